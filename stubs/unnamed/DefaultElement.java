// Stand-in: a default object of a model type in the application's object framework.
package unnamed;

public interface DefaultElement
{
}
