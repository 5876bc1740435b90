// Stand-in: a part that a node of the application's document model owns; it knows its owner.
package unnamed;

import com.drarovan.ramona.core.ModelElement;

public class ModelPart
{
	public void setOwner(final Feature feature, final ModelElement owner)
	{
		mOwner = owner;
	}

	public ModelElement getOwner()
	{
		return mOwner;
	}

	private ModelElement mOwner;
}
