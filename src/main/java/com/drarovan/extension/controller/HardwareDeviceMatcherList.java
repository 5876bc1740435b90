// Stand-in: the device matchers an extension lists, in the public controller-extension API. Each
// entry is one set of matchers that together recognise one device.
package com.drarovan.extension.controller;

import java.util.ArrayList;
import java.util.List;

public class HardwareDeviceMatcherList
{
	public void add(final HardwareDeviceMatcher... deviceMatchers)
	{
		mList.add(deviceMatchers);
	}

	public List<HardwareDeviceMatcher[]> getList()
	{
		return mList;
	}

	private final List<HardwareDeviceMatcher[]> mList = new ArrayList<>();
}
