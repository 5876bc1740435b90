// Stand-in: the arranger editor of the GUI.
package unnamed;

public interface ArrangerEditor
{
	ClipSelection getClipSelection();
}
