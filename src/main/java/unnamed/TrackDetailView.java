package unnamed;

import com.drarovan.ramona.core.ViewContent;

/** The detail view of a track: a section view built for the track's model. */
public class TrackDetailView extends DetailSectionView
{
	public static TrackDetailView create(final DetailBinding binding, final TrackModel model)
	{
		final TrackDetailView view = new TrackDetailView();
		view.buildLayout(binding, model);
		return view;
	}

	protected TrackDetailView()
	{
	}

	@Override
	protected IconButton createContent(final ViewContent context)
	{
		return ContentWrapper.of(context, 3);
	}
}
