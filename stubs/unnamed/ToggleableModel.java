// Stand-in: the interface of the objects of the application's object framework that can be switched on and
// off: the flag, their defaults and the objects they create.
package unnamed;

public interface ToggleableModel
{
	boolean isActive();

	DefaultItem getDefaultItem();

	ModelObject getModelObject();

	DefaultNode getDefaultNode();

	com.drarovan.ramona.core.CoreObject getCoreObject();

	DefaultEntry getDefaultEntry();

	InstallationItem getInstallationItem();

	DefaultElement getDefaultElement();

	InstallationNode getInstallationNode();

	DefaultObject getDefaultObject();

	InstallationEntry getInstallationEntry();

	DefaultValue getDefaultValue();

	InstallationElement getInstallationElement();

	com.drarovan.ramona.core.CoreNode getCoreNode();

	DefaultModel getDefaultModel();
}
