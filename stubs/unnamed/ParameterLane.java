// Stand-in: the automation lane of a parameter of the application's document.
package unnamed;

public interface ParameterLane
{
	void setParent(ChildProperty property, com.drarovan.ramona.core.CoreObject parent);
}
