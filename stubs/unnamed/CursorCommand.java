// Stand-in: a command that a cursor of the application's views creates.
package unnamed;

public interface CursorCommand extends Command
{
}
