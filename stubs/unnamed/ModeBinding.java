// Stand-in: the object framework's binding of a value collector to its mode.
package unnamed;

public final class ModeBinding
{
}
