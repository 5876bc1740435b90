package com.drarovan.flt.device;

/** A plug-in device id that is a number. */
public final class IntPluginDeviceId implements PluginDeviceId
{
	public IntPluginDeviceId(final int id)
	{
		this.id = id;
	}

	public int getIntId()
	{
		return id;
	}

	private final int id;
}
