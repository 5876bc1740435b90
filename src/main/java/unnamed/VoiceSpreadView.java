/*
 * Custom view that draws a filled density curve of where the model's voice values fall across its
 * normalized range. create runs init and then finishInit, and init builds three double properties
 * that each repaint the view when they fire. paint insets by 3 pixels per side, draws the curve,
 * then calls drawOverlay, which is left empty here. Nothing is drawn until setModel has supplied a
 * model.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VoiceSpreadView extends CustomView
{
   private SpreadModel model;

   public static VoiceSpreadView create()
   {
      VoiceSpreadView spreadView = new VoiceSpreadView();
      spreadView.init();
      spreadView.finishInit();
      assert ViewAssertions.check( spreadView.isInitialized() );
      return spreadView;
   }
   
   private DoubleProperty maxProp;
   private DoubleProperty valueProp;
   private DoubleProperty centerProp;
   
   protected VoiceSpreadView()
   {
      
   }

   private long seed;
   /**
    * Created as a field initializer so it exists before init registers it with the properties.
    */
   private EventListener changeListener = new SpreadChangeListener( this );
   private VoiceList voices;

   protected final void init()
   {
      super.initView();
      initLayout();
      reseed();
      valueProp = new DoubleProperty( 0. );
      maxProp = new DoubleProperty( 1. );
      centerProp = new DoubleProperty ( 0.);
      valueProp.addListener( changeListener );
      maxProp.addListener( changeListener );
      centerProp.addListener( changeListener );
   }

   public void setVoices( final VoiceList voices )
   {
      this.voices = voices;
   }
   
   @Override
   protected Size getPreferredSize()
   {
      return createSize( 240, 120 );
   }

   @Override
   protected Size getMinimumSize()
   {
      return Size.empty();
   }

   public double spreadCurve( final double x, final double a )
   {
      // An inverted parabola 1 - a·x², floored at zero; with a = 4000 it reaches zero at x =
      // sqrt(1/4000), about 0.0158 of the range.
      return Math.max( 0., Math.max( 0., 1. - Math.abs( x * a * x  ) ) );
   }

   @Override
   protected void paint( final GraphicsContext r )
   {
      super.paint( r );
      int b = 3;
      drawSpread( r, b, b, getWidth() - 6, getHeight() - 6 );
      drawOverlay( r, b, b, getWidth() - 6, getHeight() - 6 );
   }

   protected void drawOverlay( final GraphicsContext r, final long p_oX, final long p_oY, final long w, final long h )
   {
      
   }

   protected void drawSpread( final GraphicsContext r, final long p_oX, final long p_oY, final long w, final long h )
   {
      if ( model == null )
         return;

      double xstep = 0.25;
      // Samples every quarter pixel; at the preferred width, 240 - 6 = 234 gives 936 samples.
      int steps = ( int )( w / xstep );
      double dStep = 1. / steps;
      double[] t = new double[ steps ];
      int vsize = voices.getVoices().size();
      
      List<DoubleProperty> voiceValues = new ArrayList<DoubleProperty>( vsize );
      
      for( com.drarovan.ramona.core.AtomComponent voice : voices.getVoices() )
      {
         double p = model.getVoiceValue( voice );
         voiceValues.add( new DoubleProperty( p ) );
      }
      
      ValueRange range = model.getRange();

      double a = 4000.;
      for( DoubleProperty val : voiceValues )
      {
         double p = range.toNormalized( val.getValue() );
         // Each voice touches only the 10 samples on either side of its own, clipped to the array.
         // At 936 samples that is about 0.0107 of the range, so there the window, not the curve,
         // sets the outer edge.
         int k = ( int )( p * steps );
         int dotSize = 10;
         int mi = Math.max( 0, k - dotSize );
         int ma = Math.min( steps, k + dotSize );

         for( int j = mi; j < ma; j++ )
         {
            double dist = Math.abs( j * dStep - p );
            double s = spreadCurve( dist, a );
            t[ j ] += s;
         }
      }

      // Sample height is h·(1 - t/scale) from the top, so t of 0 sits on the bottom edge; with 4
      // voices, scale is 2 and t = 1 lands halfway.
      double scale = 0.5 * vsize;

      r.moveTo( p_oX, p_oY + h );
      for( int i = 0; i < steps; i++ )
      {
         final double p = 1. - t[ i ] / scale;
         r.lineTo( p_oX + i * xstep, p_oY + h * p );
      }
      r.lineTo( p_oX + w, p_oY + h );
      r.setColor( getStyle().getForegroundColor().resolve( this ).withAlpha( 0.4f ) );
      // fillPreserve keeps the path so the stroke below outlines the same shape at full opacity.
      r.fillPreserve();
      r.setLineWidth( 1.5 );

      r.setColor( getStyle().getForegroundColor().resolve( this ) );
      r.stroke();

   }

   public void setModel( final SpreadModel model )
   {
      this.model = model;
      // init must already have run, since valueProp is created there, and model must be non-null.
      valueProp.setValue( model.getCurrentValue() );
   }

   public DoubleProperty getMaxProp()
   {
      return maxProp;
   }
   
   public DoubleProperty getCenterProp()
   {
      return centerProp;
   }

   public void reseed()
   {
      // Picks a fresh random seed, exposed through getSeed, and repaints.
      seed = new Random().nextLong();
      repaint();
   }
   
   public long getSeed()
   {
      return seed;
   }
}
