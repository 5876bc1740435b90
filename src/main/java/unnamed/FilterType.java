package unnamed;

/** The modes of a filter device. */
public enum FilterType
{
	LOW_PASS,
	HIGH_PASS,
	BAND_PASS,
	NOTCH,
	PEAK,
	ALL_PASS,
	LOW_SHELF,
	HIGH_SHELF
}
