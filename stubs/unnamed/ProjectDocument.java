// Stand-in: the document of a project of the application. It hands its registered nodes the change
// events it is told of, and the commit of its transaction after the commit's own actions. Its views,
// which revalidate() would lay out anew, are outside this program.
package unnamed;

import com.drarovan.ramona.core.Transaction;
import java.util.ArrayList;
import java.util.List;

public class ProjectDocument
{
	public void register(final DocumentNode node)
	{
		mNodes.add(node);
	}

	public void fireEvent(final ChangeEvent event)
	{
		for (final DocumentNode node : List.copyOf(mNodes))
			node.onEvent(event);
	}

	public Transaction beginTransaction()
	{
		mTransaction = new Transaction();
		return mTransaction;
	}

	public Transaction getTransaction()
	{
		return mTransaction;
	}

	public void commit()
	{
		final Transaction transaction = mTransaction;
		mTransaction = null;
		transaction.commit();
		for (final DocumentNode node : List.copyOf(mNodes))
			node.onChange(transaction);
	}

	public void revalidate()
	{
	}

	private final List<DocumentNode> mNodes = new ArrayList<>();
	private Transaction mTransaction;
}
