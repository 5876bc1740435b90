package unnamed;

/** A hardware binding as a relative control tells it of its increments. */
public interface ControlObserver extends Binding
{
}
