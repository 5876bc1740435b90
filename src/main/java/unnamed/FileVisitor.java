package unnamed;

import java.io.IOException;

/** Visited with each file of a walk and the attributes read for it. */
public interface FileVisitor
{
	void visitFile(FilePath path, AttributeSet attributes) throws IOException;
}
