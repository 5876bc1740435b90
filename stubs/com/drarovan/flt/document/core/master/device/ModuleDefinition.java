// Stand-in: the definition a modulator or device module of the application is made from.
package com.drarovan.flt.document.core.master.device;

import java.util.UUID;

public interface ModuleDefinition
{
	UUID getId();
}
