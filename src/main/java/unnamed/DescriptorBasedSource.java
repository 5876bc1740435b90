/*
 * Abstract source that takes its name from a Descriptor and keeps that descriptor. Subclasses
 * supply item names and a presenter handle. The view-based createPresenter wraps that handle, and
 * the layout-based variant is closed off by throwing.
 */
package unnamed;

public abstract class DescriptorBasedSource extends AbstractSource
{
    private final Descriptor descriptor;
    
    protected DescriptorBasedSource(final Descriptor descriptor) {
        // The descriptor must be non-null, because getName is called on it before the field is
        // stored; a null descriptor fails here with a NullPointerException.
        super(descriptor.getName());
        this.descriptor = descriptor;
    }
    
    public abstract String nameFor(final ItemContext item);
    
    public abstract String shortNameFor(final ItemContext item);
    
    @Override
    public final Presenter createPresenter(final ViewContext context, final boolean b) {
        final PresenterHandle handle = this.createHandle(b);
        // When createHandle returns null, the shared EmptyPresenter is returned instead, so this
        // method never returns null.
        return (handle != null) ? handle : EmptyPresenter.getInstance();
    }
    
    protected abstract PresenterHandle createHandle(final boolean b);
    
    @Override
    public final LayoutPresenter createPresenter(final LayoutContext layoutContext, final LayoutOptions options, final ViewContext context, final boolean b) {
        // This method is final and always throws, so no subclass can supply layout presenters
        // through it.
        throw new IllegalStateException();
    }
    
    public Descriptor getDescriptor() {
        return this.descriptor;
    }
}
