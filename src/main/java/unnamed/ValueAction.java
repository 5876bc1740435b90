package unnamed;

/** An input binding that an action registry performs. */
public interface ValueAction extends InputBinding
{
}
