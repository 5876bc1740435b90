package unnamed;

import java.io.IOException;

/** Adds up the lengths of the files of a walk below a file. */
final class LengthCollector implements FileVisitor
{
	LengthCollector(final VirtualFile file, final long[] total)
	{
		this.file = file;
		this.total = total;
	}

	@Override
	public void visitFile(final FilePath path, final AttributeSet attributes) throws IOException
	{
		total[0] += attributes.has(FileAttribute.LENGTH) ? attributes.getLength() : file.getFileSystem().size(path);
	}

	private final VirtualFile file;
	private final long[] total;
}
