// Stand-in: who asks the application for a document task.
package unnamed;

public class TaskRequester
{
}
