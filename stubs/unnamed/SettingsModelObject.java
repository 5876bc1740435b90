// Stand-in: an object of the application's settings model.
package unnamed;

public interface SettingsModelObject extends com.drarovan.ramona.core.ModelObject
{
}
