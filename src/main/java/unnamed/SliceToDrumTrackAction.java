/*
 * Action whose slice target is a drum device on a new instrument track, built on first demand:
 * getSliceTarget creates the track, selects it, inserts the device at the front of its chain and
 * caches the device's slice target for later calls. getTrack returns null until getSliceTarget has
 * run.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DrumDevice;
import com.drarovan.ramona.core.Operation;

public class SliceToDrumTrackAction extends SliceActionBase
{
  private final AppContext context;
  private SliceTarget slice;
  
  public SliceToDrumTrackAction ( final AppContext appContext )
  {
    context = appContext;
  }

  @Override
  public ActionGroup getActionGroup()
  {
    return context.getDefaultActionGroup();
  }

  @Override
  public Operation createOperation( final int n )
  {
    // Records the target for n, then wraps this action in an operation.
    target = SliceTarget.of( n );
    return new ActionOperation( this );
  }
  
  @Override
  public String getName()
  {
    return AppServices.localize( "action.slice_to_drum_track.name" );
  }

  @Override
  public SliceTarget getSliceTarget()
  {
    if( slice == null )
    {
      drumTrack = context.createTrack( TrackType.INSTRUMENT );
      context.select( ( Selectable )drumTrack );

      final DrumDevice device = DrumDeviceFactory.create();
      drumTrack.getDeviceChain().insertDevice( device, 0, false, null );
      assert ActionAssertions.check( device.getTrack() == drumTrack );
      slice = DrumDeviceFactory.getSliceTarget( device );
    }

    return slice;
  }

  @Override
  protected Track getTrack()
  {
    return drumTrack;
  }

  private Track drumTrack;
}
