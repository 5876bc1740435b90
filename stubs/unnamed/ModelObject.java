// Stand-in: the base class of the objects of the application's document model.
package unnamed;

public class ModelObject
{
}
