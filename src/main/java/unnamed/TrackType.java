package unnamed;

/** The types of track in a document. */
public enum TrackType
{
	INSTRUMENT, AUDIO, HYBRID
}
