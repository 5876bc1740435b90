package unnamed;

/** Told when a field of an object changes. */
public interface FieldListener
{
	void fieldChanged(Object source, Object oldValue, Object newValue);
}
