package unnamed;

/** The attributes that a file system reads of a file. */
public enum FileAttribute
{
	LENGTH
}
