// Stand-in: the MIDI port names by which the host detects an extension's controller, in the public
// controller-extension API.
package com.drarovan.extension.controller;

import java.util.ArrayList;
import java.util.List;

public class AutoDetectionMidiPortNamesList
{
	public void add(final String[] inputNames, final String[] outputNames)
	{
		mPortNames.add(new AutoDetectionMidiPortNames(inputNames, outputNames));
	}

	public List<AutoDetectionMidiPortNames> getPortNames()
	{
		return mPortNames;
	}

	private final List<AutoDetectionMidiPortNames> mPortNames = new ArrayList<>();
}
