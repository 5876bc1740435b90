// Stand-in: a handle of an open document of the application.
package com.drarovan.flt.document.core.iface;

import unnamed.ButtonTarget;

public interface DocumentHandle
{
	ButtonTarget getButtonTarget();
}
