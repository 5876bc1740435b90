// Stand-in: a step of a clip's step grid of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface NoteStep
{
	enum State
	{
		Empty, NoteSustain, NoteOn
	}

	int x();
	int y();
	int channel();
	State state();
	double velocity();
	void setVelocity(double velocity);
	double releaseVelocity();
	void setReleaseVelocity(double releaseVelocity);
	double pan();
	void setPan(double pan);
	double timbre();
	void setTimbre(double timbre);
	double pressure();
	void setPressure(double pressure);
	double gain();
	void setGain(double gain);
	double transpose();
	void setTranspose(double transpose);
	double duration();
	void setDuration(double duration);
	boolean isIsSelected();
}
