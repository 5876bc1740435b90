// Stand-in: the layout of the arranger panel.
package unnamed;

public class ArrangerPanelLayout
{
}
