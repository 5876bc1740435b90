// Stand-in: the GUI toolkit's builder of a track's sections: a container of its left, middle
// and right sections.
package unnamed;

import com.drarovan.flt.widget.theme.ThemeImpl;

public final class SectionBuilder
{
	public static Container build(final TrackModel model, final ThemeImpl theme, final boolean editable)
	{
		final Container sections = new Container();
		sections.add(model.getLeft());
		sections.add(model.getMiddle());
		sections.add(model.getRight());
		return sections;
	}
}
