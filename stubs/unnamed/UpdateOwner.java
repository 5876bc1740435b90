// Stand-in: what owns a deferred value change in the application's document: the keys of the value.
package unnamed;

public class UpdateOwner
{
	public UpdateOwner(final Object primaryKey, final Object secondaryKey)
	{
		this.primaryKey = primaryKey;
		this.secondaryKey = secondaryKey;
	}

	public final Object primaryKey;
	public final Object secondaryKey;
}
