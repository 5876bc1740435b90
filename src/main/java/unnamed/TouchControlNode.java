package unnamed;

/** A hardware control as its touch handlers call it. */
public interface TouchControlNode
{
	void verifyDocumentThread();

	void triggerTouchBegin();

	void triggerTouchEnd();

	void markInited();

	void clearInited();
}
