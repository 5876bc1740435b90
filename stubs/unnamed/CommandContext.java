// Stand-in: the context of a command in the application.
package unnamed;

public interface CommandContext
{
}
