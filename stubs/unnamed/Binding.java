// Stand-in: a default key or controller binding of a command in the application, or a binding of a
// hardware control, which knows what it binds.
package unnamed;

public interface Binding
{
	BindingSource getSource();
}
