// Stand-in: a part of the cursors and commands of the application's views.
package unnamed;

public interface CommandGroup
{
}
