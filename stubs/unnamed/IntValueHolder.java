// Stand-in: an object of the application's document model that holds an int value.
package unnamed;

public interface IntValueHolder
{
}
