package unnamed;

import com.drarovan.flt.control_surface.proxy.CueMarkerBankProxy;

import java.util.HashMap;

/** The arranger's cue-marker banks by their size. */
public class CueMarkerBankMap extends HashMap<Integer, CueMarkerBankProxy>
{
}
