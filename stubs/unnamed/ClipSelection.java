// Stand-in: a selection of clips in an editor.
package unnamed;

public class ClipSelection
{
}
