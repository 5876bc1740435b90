// Stand-in: the proxy of a clip's step grid. It hands out the grid's note steps and keeps the
// changes that extensions make to them, one line per change ("velocity 1/60/0 0.8").
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClipProxy extends ControlSurfaceObject
{
	public ClipProxy(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	public com.drarovan.extension.controller.api.NoteStep getStep(final int channel, final int x, final int y)
	{
		return mSteps.computeIfAbsent(channel + "/" + x + "/" + y, key -> new NoteStep(x, y, channel, this));
	}

	void updateStepVelocity(final NoteStep step, final double velocity)
	{
		update("velocity", step, velocity);
	}

	void updateStepReleaseVelocity(final NoteStep step, final double releaseVelocity)
	{
		update("releaseVelocity", step, releaseVelocity);
	}

	void updateStepPan(final NoteStep step, final double pan)
	{
		update("pan", step, pan);
	}

	void updateStepTimbre(final NoteStep step, final double timbre)
	{
		update("timbre", step, timbre);
	}

	void updateStepPressure(final NoteStep step, final double pressure)
	{
		update("pressure", step, pressure);
	}

	void updateStepGain(final NoteStep step, final double gain)
	{
		update("gain", step, gain);
	}

	void updateStepTranspose(final NoteStep step, final double transpose)
	{
		update("transpose", step, transpose);
	}

	void updateStepDuration(final NoteStep step, final double duration)
	{
		update("duration", step, duration);
	}

	private void update(final String expression, final NoteStep step, final double value)
	{
		mUpdates.add(expression + " " + step.x() + "/" + step.y() + "/" + step.channel() + " " + value);
	}

	final List<String> mUpdates = new ArrayList<>();
	private final Map<String, NoteStep> mSteps = new HashMap<>();
}
