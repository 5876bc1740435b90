// Stand-in: the interface of the copyable objects of the application's object framework: the type and copy
// of each of their base types.
package unnamed;

public interface CopyableModel
{
	ModelObjectType objectType();

	ModelObject copyObject();

	ComponentType componentType();

	com.drarovan.ramona.core.ModelComponent copyComponent();

	ModelElementType elementType();

	ModelElement copyElement();

	EntityType entityType();

	ModelEntity copyEntity();

	ItemType itemType();

	ModelItem copyItem();

	RecordType recordType();

	ModelRecord copyRecord();

	ModelStructType structType();

	ModelStruct copyStruct();

	ValueType valueType();

	ModelValue copyValue();

	com.drarovan.ramona.core.ModelNode copyNode();

	NodeType nodeType();
}
