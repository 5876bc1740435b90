// Stand-in: a default key or controller binding of a command in the application.
package unnamed;

public interface Binding
{
}
