package com.drarovan.flt.control_surface.proxy;

import unnamed.HardwareBinding;

/** Told when the user adjusts something through one of its hardware bindings. */
public interface HardwareBindingInteractionListener
{
	void interactedWithUsingController(HardwareBinding binding);
}
