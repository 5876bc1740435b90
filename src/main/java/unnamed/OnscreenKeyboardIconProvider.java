/*
 * Maps each on-screen keyboard layout to its SVG icon. It returns a new descriptor on every call,
 * and null for any layout that has no icon.
 */
package unnamed;

class OnscreenKeyboardIconProvider implements IconNameProvider {
    final OnscreenKeyboardView view;

    OnscreenKeyboardIconProvider(OnscreenKeyboardView view) {
        this.view = view;
    }

    public IconDescriptor iconFor(KeyboardLayout layout) {
        switch(layout) {
            case PIANO:
                return new SvgIconDescriptor("onscreen_keyboard_piano.svg");
            case ISO_OCTAVES:
                return new SvgIconDescriptor("onscreen_keyboard_octaves.svg");
            case ISO_FOURTH:
                return new SvgIconDescriptor("onscreen_keyboard_fourths.svg");
            case DRUM:
                return new SvgIconDescriptor("onscreen_keyboard_drums.svg");
            default:
                return null;
        }
    }

    @Override
    public IconDescriptor getIconName(Object value) {
        // The value must be a KeyboardLayout, or the cast fails. A null value makes the switch
        // throw NullPointerException.
        return this.iconFor((KeyboardLayout)value);
    }
}
