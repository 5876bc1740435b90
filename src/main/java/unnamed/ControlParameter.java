package unnamed;

/** A parameter that hardware controls adjust. */
public interface ControlParameter
{
}
