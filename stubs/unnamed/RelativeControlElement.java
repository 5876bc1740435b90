// Stand-in: the host-side element of a relative hardware control.
package unnamed;

public interface RelativeControlElement
{
}
