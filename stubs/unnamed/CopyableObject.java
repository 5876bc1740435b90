// Stand-in: the copyable object type of the application's object framework.
package unnamed;

public class CopyableObject extends CloneableBase implements com.drarovan.ramona.core.ModelComponent, ModelElement, ModelEntity,
	ModelItem, ModelRecord, ModelStruct, ModelValue, com.drarovan.ramona.core.ModelNode
{
}
