package unnamed;

/** How a parameter treats the channels of its signal. */
public enum ChannelMode
{
	TRUE_MONO
}
