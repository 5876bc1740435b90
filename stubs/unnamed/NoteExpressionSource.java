// Stand-in: a modulation source from note expressions.
package unnamed;

public class NoteExpressionSource extends ModulationSource
{
	public NoteExpressionSource(final String name)
	{
		super(name);
	}
}
