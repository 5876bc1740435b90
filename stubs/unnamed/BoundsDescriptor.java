// Stand-in: the bounds of an element in the on-screen model of a hardware surface, in millimetres.
package unnamed;

public interface BoundsDescriptor
{
	void setX(double x);

	void setY(double y);

	void setWidth(double width);

	void setHeight(double height);
}
