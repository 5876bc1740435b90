// Stand-in: the default instance of a model type in the application's object framework.
package unnamed;

public interface DefaultInstance extends DefaultItem, DefaultNode, DefaultEntry, DefaultElement, DefaultObject, DefaultValue, DefaultModel
{
}
