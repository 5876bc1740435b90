package unnamed;

/** The colour, and so the kind, of an envelope: phase, pitch or logic. */
public enum EnvelopeColor
{
	PURPLE, ORANGE, YELLOW
}
