package unnamed;

/** An absolute matcher as the absolute controls use it. */
public interface AdjustableValueMatcher
{
	void activate();

	void bind(HardwareTarget target);

	Double matchMidi(com.drarovan.flt.control_surface.proxy.MidiInPort port, MidiEvent event);
}
