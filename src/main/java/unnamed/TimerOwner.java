package unnamed;

/** Told on each tick of its timer. */
public interface TimerOwner
{
	void onTimer();
}
