/*
 * Tests how RangeDistributor lays out Segment lists over a range. distribute works out sizes from
 * each segment's lower and upper limits (the first two constructor arguments) and its weight (the
 * third), then places the segments with gaps. layoutSegments places sizes already set by setSize
 * and moves the unused space by the alpha fraction. Gaps appear between segments but not around an
 * empty one, nor between the two segments whose fourth argument differs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import org.junit.jupiter.api.Test;

class RangeDistributorTest
{
	/**
	 * Limits 0 to Long.MAX_VALUE with weight 1, so the size is bounded only by the range.
	 */
	private static Segment free()
	{
		return new Segment(0, Long.MAX_VALUE, 1, 0);
	}

	private static void assertLaidOut(final List<Segment> segments, final long[] sizes, final long[] positions)
	{
		for (int i = 0; i < segments.size(); i++) {
			assertEquals(sizes[i], segments.get(i).getSize(), "size " + i);
			assertEquals(positions[i], segments.get(i).getPosition(), "position " + i);
		}
	}

	@Test
	void distributesWeightedSizesWithGapsAndHandsOutTheLeftover()
	{
		final List<Segment> equal = List.of(free(), free(), free());
		// 11 split three ways is 3 each with 2 left over, and the leftover goes to the last two
		// segments, giving 3, 4, 4.
		RangeDistributor.distribute(equal, 0, 11, 0, 0);
		assertLaidOut(equal, new long[] {3, 4, 4}, new long[] {0, 3, 7});

		final List<Segment> gapped = List.of(free(), free(), free());
		// Range 10 to 21 is 11. Two gaps of 2 leave 7, split as 2, 2, 3, so the positions are 10,
		// 10+2+2=14 and 14+2+2=18.
		RangeDistributor.distribute(gapped, 10, 21, 2, 0);
		assertLaidOut(gapped, new long[] {2, 2, 3}, new long[] {10, 14, 18});

		final List<Segment> weighted = List.of(new Segment(0, Long.MAX_VALUE, 3, 0), free());
		// Weights 3 and 1 split 100 into 75 and 25.
		RangeDistributor.distribute(weighted, 0, 100, 0, 0);
		assertLaidOut(weighted, new long[] {75, 25}, new long[] {0, 75});
	}

	@Test
	void sizesStayWithinEachSegmentsLimits()
	{
		final List<Segment> capped = List.of(new Segment(0, 10, 1, 0), free());
		RangeDistributor.distribute(capped, 0, 100, 0, 0);
		assertLaidOut(capped, new long[] {10, 90}, new long[] {0, 10});

		final List<Segment> crowded = List.of(new Segment(30, 40, 1, 0), free());
		RangeDistributor.distribute(crowded, 0, 40, 0, 0);
		// An equal share of 20 is raised to the first segment's lower limit of 30, which leaves 10
		// for the other segment.
		assertLaidOut(crowded, new long[] {30, 10}, new long[] {0, 30});

		assertThrows(AssertionError.class,
			() -> RangeDistributor.distribute(List.of(new Segment(5, 4, 1, 0)), 0, 10, 0, 0));
	}

	@Test
	void emptySegmentsAreRefittedWithoutTheirGap()
	{
		final List<Segment> segments = List.of(new Segment(0, 0, 1, 0), free(), free());
		// The empty segment gets size 0 and no gap, so the other two share 12−2=10 as 5 each, at
		// positions 0 and 5+2=7.
		RangeDistributor.distribute(segments, 0, 12, 2, 0);
		assertLaidOut(segments, new long[] {0, 5, 5}, new long[] {0, 0, 7});
	}

	@Test
	void slackIsPlacedByAlphaAndGapsOnlyBetweenAdjacentSegments()
	{
		final List<Segment> centred = List.of(new Segment(2, 2, 0, 0), new Segment(2, 2, 0, 0));
		// Total 4 in a range of 20 leaves 16 spare, and alpha 0.5 moves the block by 8, so the
		// positions are 8 and 10.
		RangeDistributor.distribute(centred, 0, 20, 0, 0.5);
		assertLaidOut(centred, new long[] {2, 2}, new long[] {8, 10});

		final List<Segment> right = List.of(new Segment(10, 10, 0, 0), new Segment(10, 10, 0, 0), new Segment(10, 10, 0, 0));
		right.forEach(segment -> segment.setSize(10));
		// Sizes of 30 plus two gaps of 10 make 50, leaving 10 spare, and alpha 1 moves everything
		// by 10, giving 10, 30 and 50.
		RangeDistributor.layoutSegments(right, 0, 60, 10, 1);
		assertLaidOut(right, new long[] {10, 10, 10}, new long[] {10, 30, 50});

		final List<Segment> groups = List.of(new Segment(2, 2, 0, 0), new Segment(2, 2, 0, 1));
		groups.forEach(segment -> segment.setSize(2));
		// The fourth arguments differ (0 and 1), so no gap of 5 is added and the second segment
		// sits right after the first at 2.
		RangeDistributor.layoutSegments(groups, 0, 20, 5, 0);
		assertLaidOut(groups, new long[] {2, 2}, new long[] {0, 2});
	}
}
