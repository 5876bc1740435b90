package unnamed;

/** A document task that failed. */
public class TaskException extends Exception
{
}
