// Stand-in: the type descriptor of a kind of model object in the application's object framework.
package unnamed;

public interface RecordType
{
}
