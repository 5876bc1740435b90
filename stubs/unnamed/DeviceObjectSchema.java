// Stand-in: the schema (the fields) of a model type of the application's object framework.
package unnamed;

public interface DeviceObjectSchema
{
}
