package unnamed;

/** The types of track in a document. */
public enum TrackType
{
	INSTRUMENT,
	MAIN_TRACK,
	EFFECT_TRACK,
	AUDIO,
	HYBRID
}
