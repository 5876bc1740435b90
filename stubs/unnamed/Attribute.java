// Stand-in: an observable attribute (a flag) of an object of the application's document model.
package unnamed;

public interface Attribute
{
}
