package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentTarget;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * The control surface's queue of callbacks to an extension: proxies queue them as the document
 * changes, and the extension's thread runs them in order with {@link #flushCallbacks()}. It also
 * knows the document the surface works on, whether the extension's driver is still initializing,
 * and the interactions and popup notifications it has shown.
 */
public class ProxyDispatcher
{
	public boolean isInitializingDriver()
	{
		return mInitializingDriver;
	}

	/** The host sets this once the extension's driver has finished its initialization. */
	public void setInitializingDriver(final boolean initializingDriver)
	{
		mInitializingDriver = initializingDriver;
	}

	public Document getDocument()
	{
		return mDocument;
	}

	public void setDocument(final Document document)
	{
		mDocument = document;
	}

	/** The document as the target of the surface's controls, or null. */
	public DocumentTarget getDocumentTarget()
	{
		return mDocument instanceof DocumentTarget ? (DocumentTarget) mDocument : null;
	}

	/** Called when the user has interacted with an object through a hardware control. */
	public void notifyInteraction(final Object object)
	{
		mLastInteraction = object;
	}

	public Object getLastInteraction()
	{
		return mLastInteraction;
	}

	public void showPopupNotification(final String text)
	{
		mPopupNotifications.add(text);
	}

	public List<String> getPopupNotifications()
	{
		return mPopupNotifications;
	}

	public void queueCallback(final Runnable callback)
	{
		synchronized (mCallbacks)
		{
			mCallbacks.add(callback);
		}
	}

	public void flushCallbacks()
	{
		Runnable callback;
		while ((callback = poll()) != null)
			callback.run();
	}

	private Runnable poll()
	{
		synchronized (mCallbacks)
		{
			return mCallbacks.poll();
		}
	}

	private final Queue<Runnable> mCallbacks = new ArrayDeque<>();
	private boolean mInitializingDriver = true;
	private Document mDocument;
	private Object mLastInteraction;
	private final List<String> mPopupNotifications = new ArrayList<>();
}
