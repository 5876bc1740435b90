// Stand-in: the base of the property sets of the application's object framework.
package unnamed;

public class PropertyRecord extends ModelObject implements com.drarovan.ramona.core.CoreRecord, com.drarovan.ramona.core.CoreObject
{
}
