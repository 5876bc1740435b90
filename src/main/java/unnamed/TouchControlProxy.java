/*
 * Proxy for a touch-sensitive hardware control on a control surface. Its setters, each guarded by
 * checkIsInitializingDriver, collect a label, label color and position, optional bounds and a
 * background light. It owns binders for the touch-begin and touch-end actions plus a touched-state
 * value. On connect it wires the action matchers and touched value to the document target, and on
 * disconnect it removes that target's bindings. captureState copies the configuration into a
 * descriptor whose touch handlers call back into sendTouchBegin and sendTouchEnd.
 */
package unnamed;

import com.drarovan.extension.api.Color;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareControl;
import com.drarovan.extension.controller.api.HardwareLight;
import com.drarovan.extension.controller.api.RelativePosition;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;

import java.util.Iterator;
import java.util.List;

public abstract class TouchControlProxy extends ControlSurfaceProxy implements HardwareControl, TouchControlNode {
    private final String controlId;
    private String label = "";
    private Color labelColor;
    private RelativePosition labelPosition;
    private final HardwareActionBinder beginTouchProxy;
    private final HardwareActionBinder endTouchProxy;
    /**
     * Set only by setBounds. Until then the coordinates stay zero and writeBounds leaves the
     * descriptor unchanged.
     */
    private boolean boundsSet;
    private double x;
    private double y;
    private double width;
    private double height;
    private LightProxy backgroundLightRef;
    private BooleanValueProxy isBeingTouchedProxy;
    private boolean inited;

    /**
     * The proxy registers itself with the surface at the end of this constructor, once this
     * class's fields are set. Subclass fields are not yet initialized at that point.
     */
    protected TouchControlProxy(ProxyHardwareSurface surface, String id) {
        super(surface);
        this.labelColor = Color.whiteColor();
        this.labelPosition = RelativePosition.INSIDE;
        this.isBeingTouchedProxy = new BooleanValueProxy(this, false);
        this.controlId = id;
        this.beginTouchProxy = new HardwareActionBinder(this, this::notifyTouchBegin);
        this.endTouchProxy = new HardwareActionBinder(this, this::notifyTouchEnd);
        surface.addControl(this);
    }

    @Override
    public String getId() {
        return this.controlId;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(String label) {
        // There is no null check here, unlike in setLabelColor and setLabelPosition.
        this.checkIsInitializingDriver();
        this.label = label;
    }

    @Override
    public Color getLabelColor() {
        return this.labelColor;
    }

    @Override
    public void setLabelColor(Color color) {
        this.checkIsInitializingDriver();
        notNull(color, "color");
        this.labelColor = color;
    }

    @Override
    public RelativePosition getLabelPosition() {
        return this.labelPosition;
    }

    @Override
    public void setLabelPosition(RelativePosition position) {
        this.checkIsInitializingDriver();
        notNull(position, "position");
        this.labelPosition = position;
    }

    @Override
    public void setBounds(double x, double y, double width, double height) {
        // atLeast and greaterThan run before any field is written. The four coordinates and
        // boundsSet are therefore updated together, and only after every check returns.
        assert SurfaceAssertHelper.check(this.isControlSurfaceThread());

        this.checkIsInitializingDriver();
        atLeast(x, 0.0D, "x");
        atLeast(y, 0.0D, "y");
        greaterThan(width, 0.0D, "width");
        greaterThan(height, 0.0D, "height");
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.boundsSet = true;
    }

    @Override
    public double getX() {
        return this.x;
    }

    @Override
    public double getY() {
        return this.y;
    }

    @Override
    public double getWidth() {
        return this.width;
    }

    @Override
    public double getHeight() {
        return this.height;
    }

    @Override
    public LightProxy backgroundLight() {
        return this.backgroundLightRef;
    }

    @Override
    public void setBackgroundLight(HardwareLight light) {
        this.checkIsInitializingDriver();
        // The light must be a non-null LightProxy. It is then marked as used as a background.
        this.backgroundLightRef = (LightProxy)light;
        this.backgroundLightRef.setUsedAsBackground(true);
    }

    @Override
    public HardwareAction beginTouchAction() {
        return this.beginTouchProxy;
    }

    @Override
    public HardwareAction endTouchAction() {
        return this.endTouchProxy;
    }

    /**
     * Passed to the begin-touch binder as its callback. It does nothing while no target is
     * connected.
     */
    private void notifyTouchBegin() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        HardwareControlTarget target = (HardwareControlTarget)this.getTarget();
        if (target != null) {
            target.touchBegan();
        }
    }

    private void notifyTouchEnd() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        HardwareControlTarget target = (HardwareControlTarget)this.getTarget();
        if (target != null) {
            target.touchEnded();
        }
    }

    protected abstract HardwareControlTarget createTarget(com.drarovan.flt.document.core.iface.TargetDocumentObject documentTarget);

    /**
     * The target must have no bindings yet, which is asserted. Listeners are attached before the
     * target is given its control, and the touched value then follows the target's.
     */
    protected void attachTarget(HardwareControlTarget target) {
        assert SurfaceAssertHelper.check(target.getBindings() == null);

        this.attachTargetListeners(target);
        target.setControl(this);
        this.isBeingTouchedProxy.setTarget(target.getTouchedValue());
    }

    protected void attachTargetListeners(HardwareControlTarget target) {
        // A binder with no matcher is skipped. The boolean passed to attach is true for begin and
        // false for end.
        TouchActionMatcher beginMatcher = this.beginTouchProxy.getActionMatcher();
        if (beginMatcher != null) {
            beginMatcher.attach(target, true);
        }

        TouchActionMatcher endMatcher = this.endTouchProxy.getActionMatcher();
        if (endMatcher != null) {
            endMatcher.attach(target, false);
        }

    }

    /**
     * Reverses attachTarget: it removes each of the target's bindings, unlinks the control and
     * clears the touched value's target. A null binding list is skipped.
     */
    protected void detachTarget(HardwareControlTarget target) {
        List bindings = target.getBindings();
        if (bindings != null) {
            Iterator iterator = bindings.iterator();

            while(iterator.hasNext()) {
                ControlBinding binding = (ControlBinding)iterator.next();
                binding.remove();
            }
        }

        target.setControl(null);
        this.isBeingTouchedProxy.clearTarget();
    }

    @Override
    public void verifyDocumentThread() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

    }

    public void sendTouchBegin() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        // If tryRouteValue reports that it routed the value, nothing more is done. Otherwise a
        // connected target performs the touch begin directly.
        if (!beginTouchProxy.tryRouteValue(1d)) {
            HardwareControlTarget target = (HardwareControlTarget) this.getTarget();
            if (target != null) {
                target.performTouchBegin();
            }
        }

    }

    @Override
    public void triggerTouchBegin() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        // Fires through the binder every time, without the direct target fallback that
        // sendTouchBegin uses.
        this.beginTouchProxy.fireValue(1d);
    }

    public void sendTouchEnd() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        if (!endTouchProxy.tryRouteValue(1d)) {
            HardwareControlTarget target = (HardwareControlTarget) this.getTarget();
            if (target != null) {
                target.performTouchEnd();
            }
        }

    }

    @Override
    public void triggerTouchEnd() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        this.endTouchProxy.fireValue(1d);
    }

    @Override
    public BooleanValue isBeingTouched() {
        return this.isBeingTouchedProxy;
    }

    /**
     * Subclasses choose the descriptor type. A null descriptor means no state, and writeState is
     * then skipped.
     */
    public final ControlDescriptor captureState() {
        ControlDescriptor descriptor = this.createState();
        if (descriptor != null) {
            this.writeState(descriptor);
        }

        return descriptor;
    }

    public boolean isBounded() {
        return this.boundsSet;
    }

    /**
     * Leaves the descriptor's bounds unchanged if setBounds was never called.
     */
    public void writeBounds(BoundsDescriptor bounds) {
        if (this.boundsSet) {
            bounds.setX(this.x);
            bounds.setY(this.y);
            bounds.setWidth(this.width);
            bounds.setHeight(this.height);
        }

    }

    protected abstract ControlDescriptor createState();

    protected void writeState(ControlDescriptor descriptor) {
        descriptor.setId(this.controlId);
        descriptor.setLabel(this.label);
        // The color is converted into the descriptor's value form, while label and position are
        // copied as they are.
        descriptor.setLabelColor(ColorConversion.toColorValue(this.labelColor));
        descriptor.setLabelPosition(this.labelPosition);
        this.writeBounds(descriptor);
        // Handlers are installed only for supported actions. They go through sendTouchBegin and
        // sendTouchEnd, so binder routing and the target fallback apply to surface events too.
        if (this.beginTouchProxy.isSupported()) {
            descriptor.setTouchBeginHandler(event -> this.sendTouchBegin());
        }

        if (this.endTouchProxy.isSupported()) {
            descriptor.setTouchEndHandler(event -> this.sendTouchEnd());
        }

    }

    @Override
    public void markInited() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        // markInited and clearInited must alternate, which is checked when assertions are on;
        // marking twice without a clear trips the assertion.
        assert SurfaceAssertHelper.check(!this.inited);

        this.inited = true;
    }

    @Override
    public void clearInited() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        assert SurfaceAssertHelper.check(this.inited);

        this.inited = false;
    }

    public boolean isInited() {
        assert SurfaceAssertHelper.check(this.isDocumentThread());

        return this.inited;
    }

    public InputHandler findInputHandler(MidiInPort port, MidiEvent event) {
        // The begin action is checked first, so an event that both binders accept gets a begin
        // handler. Null means neither binder accepts the event.
        if (this.beginTouchProxy.acceptsInput(port, event)) {
            return new TouchBeginHandler(this);
        } else {
            return this.endTouchProxy.acceptsInput(port, event) ? new TouchEndHandler(this) : null;
        }
    }

    public abstract InputBinding createHandler(InputHandler handler);

    @Override
    protected void disconnectFromTarget(Object target) {
        // The target passed in must be a HardwareControlTarget.
        this.detachTarget((HardwareControlTarget)target);
    }

    @Override
    protected void connectToTarget(Object target) {
        this.attachTarget((HardwareControlTarget)target);
    }
}
