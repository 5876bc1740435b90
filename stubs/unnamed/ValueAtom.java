// Stand-in: an atom of the audio engine that holds a value and its default.
package unnamed;

public interface ValueAtom
{
	double getValue();

	double getDefaultValue();
}
