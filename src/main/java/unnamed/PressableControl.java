package unnamed;

/** A hardware button as its press and release handlers call it. */
public interface PressableControl
{
	void onPress(double value);

	void onRelease(double value);
}
