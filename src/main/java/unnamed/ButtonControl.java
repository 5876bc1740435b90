/*
 * Hardware button proxy that merges three flags into one ComputedBooleanValue exposed by
 * isPressed. held is set by values that neither action routes, pressed by direct onPress/onRelease
 * calls, and touchedByTarget by the press and release action callbacks. findInputHandler matches
 * MIDI against the press action before the release action. createState wires on-screen press,
 * release and optional aftertouch events into the same paths, and the configuration setters
 * require driver initialization to be in progress.
 */
package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareButton;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

public class ButtonControl extends TouchControlProxy implements PressableControl, HardwareButton {
   private boolean pressed = false;
   private boolean held = false;
   /**
    * Any one of the three flags being true is enough for the button to be reported as pressed.
    */
   private boolean touchedByTarget = false;
   private final HardwareActionBinder pressAction;
   private final HardwareActionBinder releaseAction;
   private final ComputedBooleanValue pressedValue;
   private double roundedCornerRadius = 0.0;
   private AbsoluteHardwareControlAdapter aftertouchControl;

   public ButtonControl(final ProxyHardwareSurface surface, final String name) {
      super(surface, name);
      pressAction = new HardwareActionBinder(this, this::onPressedAction);
      releaseAction = new HardwareActionBinder(this, this::onReleasedAction);
      pressedValue = new ComputedBooleanValue(this, false);
   }

   /**
    * The state is recomputed before the target is notified, so a target reading isPressed inside
    * notifyPressed already sees true.
    */
   private void onPressedAction() {
      assert ThreadAssertions.check(isDocumentThread());

      final ButtonTarget target = (ButtonTarget) getTarget();
      touchedByTarget = true;
      updatePressedState();
      if (target != null) {
         target.notifyPressed();
      }
   }

   private void onReleasedAction() {
      assert ThreadAssertions.check(isDocumentThread());

      final ButtonTarget target = (ButtonTarget) getTarget();
      touchedByTarget = false;
      updatePressedState();
      if (target != null) {
         target.notifyReleased();
      }
   }

   @Override
   public HardwareAction pressedAction() {
      return pressAction;
   }

   @Override
   public HardwareAction releasedAction() {
      return releaseAction;
   }

   @Override
   public BooleanValue isPressed() {
      return pressedValue;
   }

   /**
    * held is set only when tryRouteValue returns false. For example, a press the action does not
    * route sets held, and isPressed turns true while pressed is still false.
    */
   public void onPressValue(final double value) {
      assert ThreadAssertions.check(isDocumentThread());

      if (!pressAction.tryRouteValue(value)) {
         held = true;
         updatePressedState();
      }
   }

   @Override
   public void onPress(final double value) {
      assert ThreadAssertions.check(isDocumentThread());

      // The state is updated before the value is fired, so anything the firing reaches already
      // observes pressed as true.
      pressed = true;
      updatePressedState();
      pressAction.fireValue(value);
   }

   public void onReleaseValue(final double value) {
      assert ThreadAssertions.check(isDocumentThread());

      // This mirrors onPressValue: held is cleared only when the release action does not take the
      // value.
      if (!releaseAction.tryRouteValue(value)) {
         held = false;
         updatePressedState();
      }
   }

   @Override
   public void onRelease(final double value) {
      assert ThreadAssertions.check(isDocumentThread());

      pressed = false;
      updatePressedState();
      releaseAction.fireValue(value);
   }

   /**
    * Superclass listeners are attached first. Press matchers use bind and release matchers use
    * rebind, and a null matcher means that side has no mapping and is skipped.
    */
   protected void applyTargetBindings(final ButtonTarget target) {
      super.attachTargetListeners(target);
      final PressureActionMatcher pressureMatcher = pressAction.getPressureActionMatcher();
      if (pressureMatcher != null) {
         pressureMatcher.bind(target);
      }
      final ActionMatcher actionMatcher = pressAction.getActionMatcher();
      if (actionMatcher != null) {
         actionMatcher.bind(target);
      }

      final PressureActionMatcher releasePressure = releaseAction.getPressureActionMatcher();
      if (releasePressure != null) {
         releasePressure.rebind(target);
      }
      final ActionMatcher releaseMatcher = releaseAction.getActionMatcher();
      if (releaseMatcher != null) {
         releaseMatcher.rebind(target);
      }
   }

   @Override
   protected ButtonTarget createTarget(final com.drarovan.flt.document.core.iface.TargetDocumentObject documentHandle) {
      return documentHandle.getButtonTarget();
   }

   @Override
   public Class getTargetType() {
      return ButtonTarget.class;
   }

   @Override
   public ButtonStateBuilder createState() {
      final ButtonStateBuilder builder = ButtonStateBuilder.create();
      builder.onPress(e -> onPressValue(((PressEvent) e).getValue()));
      builder.onRelease(e -> onReleaseValue(((ReleaseEvent) e).getValue()));
      // Aftertouch is wired only if setAftertouchControl ran before this builder was created.
      if (aftertouchControl != null) {
         builder.onAftertouch(e -> aftertouchControl.sendValue(((AftertouchEvent) e).getValue()));
      }
      builder.setRadius(roundedCornerRadius);
      return builder;
   }

   @Override
   protected void writeState(final ControlDescriptor settings) {
      super.writeState(settings);
      if (settings.getItems().isEmpty()) {
         settings.setId(getId());
      }
   }

   private void updatePressedState() {
      // The three flags are combined with a logical OR, so held false, pressed false and
      // touchedByTarget true gives true.
      pressedValue.setBoolValue(held | pressed | touchedByTarget);
   }

   @Override
   public void setAftertouchControl(final AbsoluteHardwareControl control) {
      checkIsInitializingDriver();
      // The cast throws ClassCastException for any control that is not an
      // AbsoluteHardwareControlAdapter.
      aftertouchControl = (AbsoluteHardwareControlAdapter) control;
   }

   @Override
   public void setRoundedCornerRadius(final double radiusInMM) {
      checkIsInitializingDriver();
      // Only radii above zero pass, so the default of 0.0 is kept only if this setter is never
      // called.
      greaterThan(radiusInMM, 0.0, "radiusInMM");
      roundedCornerRadius = radiusInMM;
   }

   @Override
   public InputHandler findInputHandler(final MidiInPort in, final MidiEvent event) {
      // The press action is tried first, so an event both actions would match becomes a press;
      // null from processInput means no match.
      final Double pressValue = pressAction.processInput(in, event);
      if (pressValue != null) {
         return new PressInputHandler(this, pressValue);
      }
      final Double releaseValue = releaseAction.processInput(in, event);
      if (releaseValue != null) {
         return new ReleaseInputHandler(this, releaseValue);
      }

      return super.findInputHandler(in, event);
   }

   @Override
   public InputBinding createHandler(InputHandler handler) {
      return null;
   }

   @Override
   protected void attachTargetListeners(final HardwareControlTarget target) {
      applyTargetBindings((ButtonTarget) target);
   }
}
