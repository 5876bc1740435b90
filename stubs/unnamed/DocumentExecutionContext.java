// Stand-in: the context of a document transaction that the application runs a task in.
package unnamed;

public class DocumentExecutionContext extends ExecutionContext
{
}
