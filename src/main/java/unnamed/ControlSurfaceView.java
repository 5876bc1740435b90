package unnamed;

public class ControlSurfaceView extends ViewBase implements ViewComponent {
    public static ControlSurfaceView create(ViewHost host) {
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

    protected ViewLayout createLayout(LayoutContext context) {
        return ViewLayout.create(this, context);
    }

    protected ViewEditor createEditor(LayoutContext context) {
        return ViewEditor.create(this, context);
    }

    protected ControlSurfaceView createView(ViewSpec spec) {
        return create(spec);
    }

    @Override
    protected ViewElement newView(ViewSpec spec) {
        return this.createView(spec);
    }

    @Override
    protected Editor newEditor(LayoutContext context) {
        return this.createEditor(context);
    }

    @Override
    protected Layout newLayout(LayoutContext context) {
        return this.createLayout(context);
    }
}
