// Stand-in: the type descriptor of the copyable objects of the application's object framework.
package unnamed;

public enum CopyableObjectType implements ObjectType, ComponentType, ElementType, EntityType, ItemType, RecordType, StructType,
	ValueType, NodeType
{
	INSTANCE
}
