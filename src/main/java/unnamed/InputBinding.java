package unnamed;

/** What the host runs on the document thread for an input that a control matched. */
public interface InputBinding
{
	void run();
}
