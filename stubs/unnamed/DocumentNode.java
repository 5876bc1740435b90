// Stand-in: a node of the application's settings and document tree. register() registers the node
// with its document, which then hands it the document's change events and transaction commits, and
// attaches its children. Field changes are not recorded for undo here.
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ManagedObject;
import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.serial.SerialReader;

public class DocumentNode implements CoreObject, ManagedObject, com.drarovan.ramona.core.ModelObject, SerializableObject,
	UndoableObject, ObservableObject, IdentifiedObject
{
	/** @return this node as the given type; a node of another type is an invalid document */
	public Object get(final Class type) throws InvalidDocumentException
	{
		if (!type.isInstance(this))
			throw new InvalidDocumentException();
		return this;
	}

	public void setDocument(final ProjectDocument document)
	{
		mDocument = document;
	}

	public ProjectDocument getDocument()
	{
		return mDocument;
	}

	public Object getParentObject()
	{
		return mDocument;
	}

	public void register()
	{
		if (mDocument != null)
			mDocument.register(this);
		attachChildren();
	}

	protected void attachChildren()
	{
	}

	public void copyFrom(final CoreObject source)
	{
	}

	public void readFrom(final SerialReader reader)
	{
	}

	public Transaction getTransaction()
	{
		return mDocument != null ? mDocument.getTransaction() : null;
	}

	protected void onChange(final Transaction transaction)
	{
	}

	void onEvent(final ChangeEvent event)
	{
	}

	protected void notifyFieldChange(final Feature field, final Object owner, final Object value)
	{
	}

	protected void notifyFieldChange(final Feature field, final Object owner, final Object value, final boolean child)
	{
	}

	protected void adoptChild(final Object child)
	{
	}

	public Attribute getEnabledState()
	{
		return mEnabledState;
	}

	public boolean isAccessAllowed()
	{
		return !mDisposed;
	}

	public boolean isAccessible()
	{
		return !mDisposed;
	}

	public boolean isDisposed()
	{
		return mDisposed;
	}

	public void dispose()
	{
		mDisposed = true;
	}

	public DocumentNode copy()
	{
		return (DocumentNode) new Copier().copy(this);
	}

	public ManagedObject copyAsManagedObject()
	{
		return copy();
	}

	public CoreObject copyAsCoreObject()
	{
		return copy();
	}

	private ProjectDocument mDocument;
	private boolean mDisposed;
	private final BooleanAttribute mEnabledState = new BooleanAttribute(true);
}
