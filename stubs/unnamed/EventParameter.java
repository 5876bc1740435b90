// Stand-in: a parameter of an event field of the application's object framework.
package unnamed;

public interface EventParameter
{
}
