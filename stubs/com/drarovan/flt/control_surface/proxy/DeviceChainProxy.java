// Stand-in: the proxy of a device chain. It keeps the chain it shows and shows its selection
// notification ("<prefix>: <name>") on the control surface.
package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceChain;

public abstract class DeviceChainProxy extends ControlSurfaceDocumentObjectProxy
{
	public DeviceChainProxy(final ControlSurfaceObject parent, final String id)
	{
		super(parent);
		setKey(id);
	}

	protected abstract String getName();

	protected abstract String getAutomaticNotificationPrefix();

	protected void setDeviceChain(final DeviceChain deviceChain)
	{
		mDeviceChain = deviceChain;
	}

	protected void showSelectionNotification()
	{
		getControlSurface().showPopupNotification(getAutomaticNotificationPrefix() + ": " + getName());
	}

	DeviceChain mDeviceChain;
}
