// Stand-in: what the application makes a binding from.
package unnamed;

public class BindingSpec
{
}
