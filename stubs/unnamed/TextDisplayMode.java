// Stand-in: how a GUI control shows itself.
package unnamed;

public enum TextDisplayMode
{
	TEXT_ONLY
}
