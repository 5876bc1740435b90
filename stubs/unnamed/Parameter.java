// Stand-in: the parameter type of the application's document model.
package unnamed;

public interface Parameter
{
	String getDisplayedValue();
}
