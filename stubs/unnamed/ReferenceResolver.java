// Stand-in: resolves references by id to the objects of the application's document; here a map of
// the registered objects.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ReferenceResolver
{
	private static final ReferenceResolver INSTANCE = new ReferenceResolver();

	public static ReferenceResolver getInstance()
	{
		return INSTANCE;
	}

	public void register(final int id, final Object object)
	{
		mObjects.put(id, object);
	}

	/** @return the object the reference refers to, or null */
	public Object resolve(final ObjectReference reference)
	{
		return mObjects.get(reference.getId());
	}

	private final Map<Integer, Object> mObjects = new HashMap<>();
}
