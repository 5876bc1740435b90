// Stand-in: the GUI toolkit's rule for a component's size along one axis, as a segment to lay out.
package unnamed;

public abstract class SizeRule
{
	abstract long preferred(long natural);

	abstract Segment segment(long natural, float weight);
}
