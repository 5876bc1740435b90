// Stand-in: an object held in a slot of the application's object framework.
package unnamed;

public interface SlotObject
{
}
