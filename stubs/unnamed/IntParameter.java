// Stand-in: the int parameter type of the application's document model.
package unnamed;

public class IntParameter extends IntParameterBase
{
}
