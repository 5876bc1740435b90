// Stand-in: the curve along which the application moves a value to a new one (none is named here).
package unnamed;

public enum UpdateCurve
{
}
