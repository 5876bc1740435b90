// Stand-in: a module of a device of the application's document, made from a definition.
package com.drarovan.flt.document.core.master.device;

public interface DeviceModule
{
	ModuleDefinition getDefinition();

	String getName();
}
