// Stand-in: the key of the bridge objects of the application's object framework.
package unnamed;

public enum BridgeObjectKey implements ModelObjectKey, CoreObjectKey, DataObjectKey, ValueObjectKey, StateObjectKey,
	SerializableObjectKey, CoreNodeKey
{
	INSTANCE
}
