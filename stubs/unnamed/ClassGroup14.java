// Stand-in: group 14 of the classes that the program registers at its start; here classes of this part.
package unnamed;

final class ClassGroup14
{
	static Class<?>[] getClasses()
	{
		return new Class<?>[] {TrackIndexComparator.class, CollectionPair.class, CollectionRenderer.class, ListenerAdapter.class, DeferredToggleAction.class};
	}
}
