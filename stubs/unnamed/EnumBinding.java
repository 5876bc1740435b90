// Stand-in: the binding of an enum type to its node in the application's object framework.
package unnamed;

public interface EnumBinding
{
	ModelNode resolveNode();
}
