package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A palette class that manages state indices for an underlying List of colors.
 */
public class ColorPalette
{
   /**
    * Construct a color palette over the given colors
    */
   public ColorPalette( final List<RgbColor> theColors )
   {
      assert ColorAssertions.check( theColors != null );
      assert ColorAssertions.check( !theColors.isEmpty() );
      colors = theColors;
   }

   /**
    * Get the current index of the iterator
    *
    * @return The current index of the iterator
    */
   public int getIndex()
   {
      return index;
   }

   /**
    * Set the current index of the iterator
    *
    * @param idx Set the current index of the iterator
    */
   public void setIndex( final int idx )
   {
      index = idx;
   }

   /**
    * Get the next color. Advances the current index and wraps around the end
    * of the index
    *
    * @return The next color
    */
   public RgbColor next()
   {
      index = ( index + 1 ) % colors.size();
      return colors.get( index );
   }


   /**
    * Remember the current position to push as current restore point. Push and
    * Pop is balanced with {@link #pop()}
    */
   public void push()
   {
      assert ColorAssertions.check( depth >= 0 );

      if( depth == 0 )
         savedIndex = index;

      depth += 1;

      assert ColorAssertions.check( isActive() );
   }

   /**
    * Restore the previous index position.  Pop is balance with {@link #push()} calls.
    */
   public void pop()
   {
      assert ColorAssertions.check( isActive() );
      assert ColorAssertions.check( depth > 0 );

      depth -= 1;

      if( depth == 0 )
      {
         index = savedIndex;
         savedIndex = -1;
      }
   }

   /**
    * @return <code>true</code> iff this is pushed (and not popped yet),
    *         <code>false</code> otherweise
    */
   public boolean isActive()
   {
      return depth > 0;
   }

   private int index = 0;
   private int savedIndex = -1;
   private int depth;
   private final List<RgbColor> colors;

   private static RgbColor gray84 = RgbColor.fromRgb( 84, 84, 84 );
   private static RgbColor gray122 = RgbColor.fromRgb( 122, 122, 122 );
   private static RgbColor gray201 = RgbColor.fromRgb( 201, 201, 201 );

   private static RgbColor slateBlue = RgbColor.fromRgb( 134, 137, 172 );
   private static RgbColor indigo = RgbColor.fromRgb( 87, 97, 198 );
   private static RgbColor periwinkle = RgbColor.fromRgb( 132, 138, 224 );

   private static RgbColor brown = RgbColor.fromRgb( 163, 121, 67 );
   private static RgbColor tan = RgbColor.fromRgb( 198, 159, 112 );

   private static RgbColor red = RgbColor.fromRgb( 217, 46, 36 );
   private static RgbColor orange = RgbColor.fromRgb( 255, 87, 6 );
   private static RgbColor gold = RgbColor.fromRgb( 217, 157, 16 );
   private static RgbColor olive = RgbColor.fromRgb( 115, 152, 20 );
   private static RgbColor green = RgbColor.fromRgb( 0, 157, 71 );
   private static RgbColor coral = RgbColor.fromRgb( 236, 97, 87 );
   private static RgbColor tangerine = RgbColor.fromRgb( 255, 131, 62 );
   private static RgbColor amber = RgbColor.fromRgb( 228, 183, 78 );
   private static RgbColor lime = RgbColor.fromRgb( 160, 192, 76 );
   private static RgbColor emerald = RgbColor.fromRgb( 62, 187, 98 );
   private static RgbColor teal = RgbColor.fromRgb( 0, 166, 148 );
   private static RgbColor sky = RgbColor.fromRgb( 0, 153, 217 );
   private static RgbColor violet = RgbColor.fromRgb( 149, 73, 203 );
   private static RgbColor pink = RgbColor.fromRgb( 217, 56, 113 );

   private static RgbColor aqua = RgbColor.fromRgb( 67, 210, 185 );
   private static RgbColor azure = RgbColor.fromRgb( 68, 200, 255 );
   private static RgbColor lilac = RgbColor.fromRgb( 188, 118, 240 );
   private static RgbColor rose = RgbColor.fromRgb( 225, 102, 145 );

   public static final List<RgbColor> accentColors = Arrays.asList( violet, pink, red, orange, gold,
      olive, green, teal, sky );

   public static final List<RgbColor> allColors = Arrays.asList( gray84, gray122, gray201,
      slateBlue, brown, tan, indigo, periwinkle, violet, pink, red, orange, gold, olive, green,
      teal, sky, lilac, rose, coral, tangerine, amber, lime, emerald, aqua, azure );

   public static final List<RgbColor> allColorsPlus = Arrays.asList( gray84, gray122, gray201,
      slateBlue, brown, tan, indigo, periwinkle, violet, pink, red, orange, gold, olive, green,
      teal, sky, lilac, rose, coral, tangerine, amber, lime, emerald, aqua, azure,
      RgbColor.DEFAULT );
}
