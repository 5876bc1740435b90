/*
 * View for a control surface, built only through the create factories. They construct the view,
 * initialize it with a ViewSpec, finish creation, then check invariants when assertions are on.
 * The layout, editor and view-copy hooks each hand off to a matching create factory.
 */
package unnamed;

public class ControlSurfaceView extends ViewBase implements ViewComponent {
    public static ControlSurfaceView create(ViewHost host) {
        // The host is cast to a document element to build the spec; a host of another type fails
        // with ClassCastException.
        return create(ViewSpec.of((com.drarovan.flt.document.core.iface.DocumentElement) host));
    }

    public static ControlSurfaceView create(ViewSpec spec) {
        ControlSurfaceView view = new ControlSurfaceView();
        view.initialize(spec);
        view.finishCreation();
        assert AssertHelper.check(view.checkInvariants());

        return view;
    }

    protected ControlSurfaceView() {
    }

    protected final void initialize(ViewSpec spec) {
        super.initView(spec);
        this.afterInit();
    }

    @Override
    protected ViewLayout newLayout(LayoutContext context) {
        return ViewLayout.create(this, context);
    }

    @Override
    protected ViewEditor newEditor(LayoutContext context) {
        return ViewEditor.create(this, context);
    }

    @Override
    protected ControlSurfaceView newView(ViewSpec spec) {
        return create(spec);
    }
}
