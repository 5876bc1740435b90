// Stand-in: the kinds of product panel of the application.
package unnamed;

public enum PanelKind
{
	STANDARD
}
