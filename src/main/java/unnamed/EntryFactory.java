package unnamed;

/** Makes the entry that shows something in a file browser. */
public interface EntryFactory
{
	FileEntry createEntry(String name, EntryContext context);
}
