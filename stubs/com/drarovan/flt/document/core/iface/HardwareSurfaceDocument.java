// Stand-in: the document object of a hardware surface: it joins the controls' targets into the
// surface's target.
package com.drarovan.flt.document.core.iface;

import java.util.List;

import unnamed.HardwareSurfaceTarget;

public interface HardwareSurfaceDocument extends TargetDocumentObject
{
	HardwareSurfaceTarget createTarget(List controlTargets);
}
