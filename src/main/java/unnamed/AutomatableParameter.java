// Stand-in: the automatable parameter type of the application's document; its children come from its
// subclasses.
package unnamed;

public abstract class AutomatableParameter extends AbstractAutomatableParameter
{
}
