package unnamed;

/** The options of a walk through a folder (VirtualFile passes none). */
public enum WalkOption
{
}
