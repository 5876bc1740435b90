// Stand-in: the base of the application's parameter sources, which know the parameter they are the
// source of.
package unnamed;

public interface BaseSource
{
	void setParent(ChildProperty property, com.drarovan.ramona.core.CoreObject parent);
}
