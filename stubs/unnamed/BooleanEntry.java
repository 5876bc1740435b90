// Stand-in: the base of the application's boolean settings entries: a key (the class's name), a
// default value and the current value, and the hooks that build, load and save its document.
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class BooleanEntry implements EntrySource
{
	protected void initBase()
	{
		mKey = getClass().getSimpleName();
		mValue = mDefaultValue;
	}

	protected void finishSetup()
	{
	}

	protected void markInitialized()
	{
		mInitialized = true;
	}

	public boolean isInitialized()
	{
		return mInitialized;
	}

	public String getKey()
	{
		return mKey;
	}

	public boolean getDefaultValue()
	{
		return mDefaultValue;
	}

	public boolean getValue()
	{
		return mValue;
	}

	public void setValue(final boolean value)
	{
		mValue = value;
	}

	public abstract DocumentNode buildParams(DocumentContext context);

	public abstract void load(DocumentNode node, SerialContext context) throws InvalidDocumentException;

	public abstract void save(DocumentNode node, SerialContext context);

	public abstract void refresh();

	public abstract void visit(Consumer consumer);

	public abstract void forEachEntry(boolean flag, BiConsumer consumer);

	private String mKey;
	private final boolean mDefaultValue = false;
	private boolean mValue;
	private boolean mInitialized;
}
