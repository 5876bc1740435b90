// Stand-in: the owner of a value in the application's object framework.
package unnamed;

public interface ValueOwner extends ObjectOwner
{
}
