// Stand-in: the base of the value objects of the application's object framework: a value owned by
// an owner.
package unnamed;

public class ValueObject
{
	public ObjectOwner getOwnerValue()
	{
		return mOwner;
	}

	public void setOwnerValue(final ObjectOwner owner)
	{
		mOwner = owner;
	}

	private ObjectOwner mOwner;
}
