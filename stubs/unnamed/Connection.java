// Stand-in: a connection of the application's engine link.
package unnamed;

public interface Connection
{
	ConnectionState getState();
}
