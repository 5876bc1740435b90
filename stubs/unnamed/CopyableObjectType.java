// Stand-in: the type descriptor of the copyable objects of the application's object framework.
package unnamed;

public enum CopyableObjectType implements ModelObjectType, ComponentType, ModelElementType, EntityType, ItemType, RecordType, ModelStructType,
	ValueType, NodeType
{
	INSTANCE
}
