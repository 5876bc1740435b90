// Stand-in: the display settings of a device's slots: which nested chain is selected in the editor.
package unnamed;

public class SlotDisplaySettings
{
	public void select(final NestedDeviceChain chain)
	{
		mSelected.setValue(chain);
	}

	public Attribute getIsSelectedAttribute()
	{
		return mSelected;
	}

	private final Attribute mSelected = new Attribute(null);
}
