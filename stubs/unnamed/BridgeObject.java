// Stand-in: the bridge object type of the application's object framework, a model object seen as a
// core object.
package unnamed;

public class BridgeObject extends AbstractBridgeObject
	implements com.drarovan.ramona.core.CoreObject, DataObject, StateObject, SerializableObject, com.drarovan.ramona.core.CoreNode
{
}
