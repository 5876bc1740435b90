// Stand-in: an object of the on-screen model that can be deleted.
package unnamed;

public interface DeletableObject
{
	void delete();
}
