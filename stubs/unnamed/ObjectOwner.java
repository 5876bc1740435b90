// Stand-in: the owner of a model object in the application's object framework.
package unnamed;

public interface ObjectOwner
{
}
