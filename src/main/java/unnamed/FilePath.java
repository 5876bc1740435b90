/*
 * Immutable path made of the names below a file system's root. All parsing goes through resolve,
 * which splits on "/", drops empty and "." names and pops on "..", so stored names never include
 * those. Equality, hashing and toString all work on the list of names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A path inside a {@link FileSystem}: the names from its root, "/" between them. */
public final class FilePath
{
	public static final FilePath root = new FilePath(List.of());

	public static FilePath fromString(final String text)
	{
		return root.resolve(text);
	}

	public static FilePath parse(final String text)
	{
		return fromString(text);
	}

	private FilePath(final List<String> names)
	{
		this.names = names;
	}

	public String getName()
	{
		// The root has no names, so its name is the empty string.
		return isRoot() ? "" : names.get(names.size() - 1);
	}

	public String getBaseName()
	{
		final String name = getName();
		final int dot = name.lastIndexOf('.');
		// The dot must come after the first character: "a.tar.gz" gives base "a.tar", while
		// ".profile" keeps the whole name.
		return dot > 0 ? name.substring(0, dot) : name;
	}

	public String getExtension()
	{
		final String name = getName();
		final int dot = name.lastIndexOf('.');
		// Same rule as getBaseName: "a.tar.gz" gives "gz", and ".profile" or "README" give "".
		return dot > 0 ? name.substring(dot + 1) : "";
	}

	public boolean isRoot()
	{
		return names.isEmpty();
	}

	public FilePath getParent()
	{
		// The root has no parent and returns null.
		return isRoot() ? null : new FilePath(names.subList(0, names.size() - 1));
	}

	/** The path of the relative text below this one; "." and ".." are resolved. */
	public FilePath resolve(final String text)
	{
		final List<String> result = new ArrayList<>(names);
		// Example: a/b resolving "../c//./d" pops b, skips the empty name and ".", and yields
		// a/c/d.
		for (final String name : text.split("/"))
		{
			if (name.equals(".."))
			{
				// A ".." at the root is ignored, so resolution can never climb above the root.
				if (!result.isEmpty())
					result.remove(result.size() - 1);
			}
			else if (!name.isEmpty() && !name.equals("."))
			{
				result.add(name);
			}
		}
		// Stored as an unmodifiable list, so parents made by subList share it and it cannot change
		// under them.
		return new FilePath(List.copyOf(result));
	}

	public FilePath resolve(final FilePath path)
	{
		return resolve(path.toString());
	}

	public boolean samePath(final FilePath other)
	{
		return equals(other);
	}

	@Override
	public boolean equals(final Object object)
	{
		return object instanceof FilePath && ((FilePath) object).names.equals(names);
	}

	@Override
	public int hashCode()
	{
		return names.hashCode();
	}

	@Override
	public String toString()
	{
		return String.join("/", names);
	}

	private final List<String> names;
}
