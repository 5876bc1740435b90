// Stand-in: a kind of descriptor in the application's object framework.
package unnamed;

public interface DescriptorKind
{
}
