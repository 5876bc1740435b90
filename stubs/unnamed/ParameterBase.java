// Stand-in: the base parameter type of the application's document model.
package unnamed;

public interface ParameterBase
{
}
