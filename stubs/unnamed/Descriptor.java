// Stand-in: a named descriptor of the application's views.
package unnamed;

public interface Descriptor
{
	String getName();
}
