// Stand-in: what decoding a clip gives when the clip holds a device: the device.
package com.drarovan.flt.document.core.master.device;

public final class DeviceDecodeResult
{
	private DeviceDecodeResult(final Object device)
	{
		mDevice = device;
	}

	public static DeviceDecodeResult of(final Object device)
	{
		return new DeviceDecodeResult(device);
	}

	public Object getDevice()
	{
		return mDevice;
	}

	private final Object mDevice;
}
