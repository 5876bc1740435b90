// Stand-in: the interface of the bridge objects of the application's object framework: the key and copy of
// each of their base types.
package unnamed;

public interface Bridgeable
{
	ModelObjectKey getModelObjectKey();

	ModelObject copyModelObject();

	CoreObjectKey getCoreObjectKey();

	com.drarovan.ramona.core.CoreObject copyCoreObject();

	DataObjectKey getDataObjectKey();

	DataObject copyDataObject();

	ValueObjectKey getValueObjectKey();

	ValueObject copyValueObject();

	StateObjectKey getStateObjectKey();

	StateObject copyStateObject();

	SerializableObjectKey getSerializableObjectKey();

	SerializableObject copySerializableObject();

	com.drarovan.ramona.core.CoreNode copyCoreNode();

	CoreNodeKey getCoreNodeKey();
}
