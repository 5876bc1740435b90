/*
 * Sizes a sequence of segments to fill the span from start to end, then positions them from left
 * to right. fitWidths shares the span, minus one gap per adjacent pair, by weight within each
 * segment's min and max. It reports whether any segment ended at size zero, and distribute then
 * refits only the nonzero segments so no gap is reserved beside empty ones. layoutSegments places
 * nonzero segments back to back with a gap between adjacent ones, shifting the whole run by alpha
 * times the unused space.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RangeDistributor
{
    public static void distribute( final Collection<Segment> segs, final long start, final long end,
        final int gap, final double alpha )
    {
        if( fitWidths( segs, start, end, gap ) )
        {
            if( gap != 0 )
            {
                final List<Segment> segments = new ArrayList<Segment>();
                for( final Segment seg : segs )
                    if( seg.getSize() > 0 )
                        segments.add( seg );
                // Refits only if something was dropped; the zero-size segments keep size 0 and
                // take no room in layout.
                if( segments.size() < segs.size() )
                    fitWidths( segments, start, end, gap );
            }
        }

        layoutSegments( segs, start, end, gap, alpha );
    }

    private static boolean fitWidths( final Collection<Segment> segs, final long start,
        final long end, final int gap )
    {
        boolean change = false;

        float totalWeights = 0.f;
        int nAdjacents = 0;
        Segment adjacent = null;
        final List<Segment> backlog = new ArrayList<Segment>();
        for( final Segment seg : segs )
        {
            assert LayoutAssertions.check( seg.getMinSize() <= seg.getMaxSize() );

            totalWeights += seg.getWeight();
            backlog.add( seg );
            if( adjacent != null && seg.isAdjacentTo( adjacent ) )
                ++nAdjacents;
            adjacent = seg;
        }

        // Example: a span of 100 with three segments, each adjacent to the one before, and gap 4
        // leaves 100 - 2*4 = 92 to share.
        long remaining = end - start - nAdjacents * gap;
        remaining = Math.max( remaining, 0 );

        while( backlog.size() > 0 )
        {
            remaining = Math.max( 0, remaining );
            long filled = 0;
            for( final Segment seg : backlog )
            {
                // With no weight left, each backlog segment gets an equal share.
                final float w = totalWeights > 0 ? seg.getWeight() / totalWeights : 1.f / backlog.size();
                final long v = LongMath.clamp( ( long )( w * remaining ), seg.getMinSize(), seg.getMaxSize() );
                seg.setSize( v );
                if( v == 0 )
                    change = true;

                filled = LongMath.add( filled, v );
            }

            // An exact fit ends the loop; otherwise segments pinned at a bound are taken out and
            // the rest are reshared.
            if( filled == remaining )
                break;

            boolean changed = false;

            final boolean grow = filled < remaining;
            final Iterator<Segment> it = backlog.iterator();
            while( it.hasNext() )
            {
                final Segment seg = it.next();
                // When under-filled, a segment at its max cannot take more; when over-filled, one
                // at its min cannot give any back.
                final long limit = grow ? seg.getMaxSize() : seg.getMinSize();
                final long value = seg.getSize();

                if( value == limit )
                {
                    it.remove();
                    remaining -= value;
                    totalWeights -= seg.getWeight();
                    changed = true;
                }
            }

            if( changed )
                continue;

            // Nothing is pinned, so the shortfall comes from truncating the float shares; it is
            // spread by giving segment i a 1/(n-i) share of what is still left. Example: 10 over
            // three equal unbounded segments gives 3, 3, 3, and the leftover 1 goes 0, 0, 1, for
            // final sizes 3, 3, 4.
            long remains = remaining - filled;
            assert LayoutAssertions.check( remains > 0 );
            for( int i = 0; i < backlog.size(); ++i )
            {
                final Segment seg = backlog.get( i );

                final long size = seg.getSize();
                final long v = ( long )( size + 1.f / ( backlog.size() - i ) * remains );
                assert LayoutAssertions.check( v >= size );
                final long cap = Math.min( seg.getMaxSize(), v );
                if( cap != seg.getSize() )
                {
                    remains -= ( cap - seg.getSize() );
                    seg.setSize( cap );
                }
            }

            break;
        }

        return change;
    }

    public static void layoutSegments( final Collection<Segment> segs, final long start, final long end,
        final int gap, final double alpha )
    {
        final long remaining = end - start;
        long offset = start;
        Segment previous = null;

        if( alpha != 0.0 )
        {
            long widths = 0;
            Segment adjacent = null;
            for( final Segment seg : segs )
            {
                widths = LongMath.add( widths, seg.getSize() );
                if( seg.getSize() > 0 )
                {
                    if( adjacent != null && seg.isAdjacentTo( adjacent ) )
                        widths = LongMath.add( widths, gap );
                    adjacent = seg;
                }
            }
            // Alpha picks where the leftover space goes, and 0 keeps the run at start. Example:
            // span 100, widths 60 and alpha 0.5 give an offset of start + 20.
            offset = Math.round( start + Math.max( 0, remaining - widths ) * alpha );
        }

        for( final Segment seg : segs )
            if( seg.getSize() > 0 )
            {
                if( previous != null && seg.isAdjacentTo( previous ) )
                    offset += gap;

                seg.setPosition( offset );
                offset += seg.getSize();
                previous = seg;
            }
            else
            {
                // Empty segments get the current offset but take no space and do not count as
                // previous for gaps.
                seg.setPosition( offset );
            }
    }
}
