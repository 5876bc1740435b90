// Stand-in: the registry of the object types of the application's object framework; its root type
// collects the fields that the types register.
package unnamed;

public class TypeRegistry
{
	public static final TypeRegistry INSTANCE = new TypeRegistry();

	public ObjectTypeDescriptor getRoot()
	{
		return mRoot;
	}

	private final ObjectTypeDescriptor mRoot = new ObjectTypeDescriptor("object", 0);
}
