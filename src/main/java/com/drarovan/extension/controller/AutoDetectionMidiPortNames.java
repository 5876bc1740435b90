// Stand-in: one pair of MIDI input and output port names that identify a controller, in the public
// controller-extension API.
package com.drarovan.extension.controller;

public class AutoDetectionMidiPortNames
{
	public AutoDetectionMidiPortNames(final String[] inputNames, final String[] outputNames)
	{
		mInputNames = inputNames;
		mOutputNames = outputNames;
	}

	public String[] getInputNames()
	{
		return mInputNames;
	}

	public String[] getOutputNames()
	{
		return mOutputNames;
	}

	private final String[] mInputNames;
	private final String[] mOutputNames;
}
