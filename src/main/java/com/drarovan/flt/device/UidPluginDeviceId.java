package com.drarovan.flt.device;

/** A plug-in device id that is a unique id text. */
public final class UidPluginDeviceId implements PluginDeviceId
{
	public UidPluginDeviceId(final String uid)
	{
		this.uid = uid;
	}

	public String getUid()
	{
		return uid;
	}

	private final String uid;
}
