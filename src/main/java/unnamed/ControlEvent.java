package unnamed;

/** An input handler of an absolute or relative control. */
public abstract class ControlEvent extends InputHandler
{
}
