// Stand-in: the accessors of an atom in the audio engine: its kinds and its copies.
package unnamed;

public interface AtomContract
{
	Object getDescriptor();

	Object createBase();

	Object getKind();

	Object createFlavor();

	Object getTypeName();

	Object createRegistry();

	Object getLabelKind();

	Object createSlot();

	Object getStyle();

	Object createWrapper();

	Object createHandle();

	Object getColorKind();
}
