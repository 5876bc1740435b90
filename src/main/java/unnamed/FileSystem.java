package unnamed;

/** A tree of files: the local disk, an archive, or a folder of either. */
public interface FileSystem
{
	FileSystem getSubFolder(FilePath path);
}
