// Stand-in: what a parameter setter of the application writes to.
package unnamed;

public interface SetterTarget
{
}
