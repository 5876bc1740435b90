// Stand-in: a plug-in device of the application's document.
package com.drarovan.flt.document.core.master.device;

public interface PluginDevice extends DeviceNode
{
}
