package unnamed;

/** A hardware binding to a parameter. */
public interface ParameterBinding
{
}
