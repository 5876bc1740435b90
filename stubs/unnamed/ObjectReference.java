// Stand-in: a reference by id to an object of the application's document.
package unnamed;

public interface ObjectReference
{
	int getId();
}
