// Stand-in: the proxy of a clip slot of the application's clip launcher.
package unnamed;

public class ClipSlotProxy extends ObjectProxy
{
	public ClipSlotProxy(final ClipSlotContainer parent, final int index)
	{
		super(parent, index);
	}
}
