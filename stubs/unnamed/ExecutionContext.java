// Stand-in: the context that the application runs a task in.
package unnamed;

public class ExecutionContext
{
}
