package com.drarovan.flt.device;

/** The id of a plug-in device, in one of the forms that plug-in formats use. */
public interface PluginDeviceId
{
}
