package com.drarovan.flt.control_surface.proxy;

/** A control-surface object that the surface sets up and tears down on the document thread. */
public interface ObjectThatWantsToInitAndDisposeOnEventThread
{
	void initOnEventThread();

	void disposeOnEventThread();
}
