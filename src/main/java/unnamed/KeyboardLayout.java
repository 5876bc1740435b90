package unnamed;

/** How the on-screen keyboard lays out its keys. */
public enum KeyboardLayout
{
	PIANO, ISO_OCTAVES, ISO_FOURTH, DRUM
}
