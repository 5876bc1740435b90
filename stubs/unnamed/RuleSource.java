// Stand-in: what a file rule of the application applies to: its path, target path and attributes.
package unnamed;

public interface RuleSource
{
	String getPath();

	String getTargetPath();

	java.util.Collection getAttributes();
}
