/*
 * Translates arpeggiator modes between enum constants and the lowercase, hyphenated strings a
 * control surface reads and writes, as the enum-specific part of a settable enum attribute proxy.
 * The two switch statements are mirror images, so each listed constant survives a round trip, for
 * example UP_THEN_DOWN to "up-then-down" and back to UP_THEN_DOWN. Anything either switch does not
 * list is passed to the superclass conversion.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;

import unnamed.ArpeggiatorMode;

/**
 * Any mode added to one switch must also be added to the other, or the round trip for that mode
 * falls through to the superclass in one direction only.
 */
public class ArpeggiatorModeProxy extends SettableEnumAttributeProxy<ArpeggiatorMode> {
    /**
     * The default value is passed unchanged to the superclass; the arpeggiator proxy supplies UP.
     */
    public ArpeggiatorModeProxy(ControlSurfaceObject parent, ArpeggiatorMode defaultValue) {
        super(parent, defaultValue);
    }

    /**
     * Maps each listed constant to its hyphenated name, for example DOWN_UP to "down-up".
     */
    protected String convertEnumValueToString(ArpeggiatorMode value) {
        String result;
        // Switching on a null enum reference throws NullPointerException before any case is tried,
        // so value must be non-null.
        switch (value) {
            case ALL:
                result = "all";
                break;
            case UP:
                result = "up";
                break;
            case UP_DOWN:
                result = "up-down";
                break;
            case UP_THEN_DOWN:
                result = "up-then-down";
                break;
            case DOWN:
                result = "down";
                break;
            case DOWN_UP:
                result = "down-up";
                break;
            case DOWN_THEN_UP:
                result = "down-then-up";
                break;
            case FLOW:
                result = "flow";
                break;
            case RANDOM:
                result = "random";
                break;
            case CONVERGE_UP:
                result = "converge-up";
                break;
            case CONVERGE_DOWN:
                result = "converge-down";
                break;
            case DIVERGE_UP:
                result = "diverge-up";
                break;
            case DIVERGE_DOWN:
                result = "diverge-down";
                break;
            case THUMB_UP:
                result = "thumb-up";
                break;
            case THUMB_DOWN:
                result = "thumb-down";
                break;
            case PINKY_UP:
                result = "pinky-up";
                break;
            case PINKY_DOWN:
                result = "pinky-down";
                break;
            // Covers any constant not named above by using the superclass text form.
            default:
                result = super.convertEnumValueToString(value);
        }

        return result;
    }

    /**
     * Matching is exact and case-sensitive, so "Up" or " up" reaches the default branch rather
     * than UP; a null string throws NullPointerException at the switch.
     */
    @Override
    protected ArpeggiatorMode convertStringValueToEnumValue(String value) {
        ArpeggiatorMode result;
        switch (value) {
            case "all":
                result = ArpeggiatorMode.ALL;
                break;
            case "up":
                result = ArpeggiatorMode.UP;
                break;
            case "up-down":
                result = ArpeggiatorMode.UP_DOWN;
                break;
            case "up-then-down":
                result = ArpeggiatorMode.UP_THEN_DOWN;
                break;
            case "down":
                result = ArpeggiatorMode.DOWN;
                break;
            case "down-up":
                result = ArpeggiatorMode.DOWN_UP;
                break;
            case "down-then-up":
                result = ArpeggiatorMode.DOWN_THEN_UP;
                break;
            case "flow":
                result = ArpeggiatorMode.FLOW;
                break;
            case "random":
                result = ArpeggiatorMode.RANDOM;
                break;
            case "converge-up":
                result = ArpeggiatorMode.CONVERGE_UP;
                break;
            case "converge-down":
                result = ArpeggiatorMode.CONVERGE_DOWN;
                break;
            case "diverge-up":
                result = ArpeggiatorMode.DIVERGE_UP;
                break;
            case "diverge-down":
                result = ArpeggiatorMode.DIVERGE_DOWN;
                break;
            case "thumb-up":
                result = ArpeggiatorMode.THUMB_UP;
                break;
            case "thumb-down":
                result = ArpeggiatorMode.THUMB_DOWN;
                break;
            case "pinky-up":
                result = ArpeggiatorMode.PINKY_UP;
                break;
            case "pinky-down":
                result = ArpeggiatorMode.PINKY_DOWN;
                break;
            // Unlisted strings are left to the superclass, which decides what happens to unknown
            // text.
            default:
                result = super.convertStringValueToEnumValue(value);
        }

        return result;
    }
}
