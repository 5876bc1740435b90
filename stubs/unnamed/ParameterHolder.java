// Stand-in: an object of the document model that holds a parameter.
package unnamed;

public interface ParameterHolder
{
}
