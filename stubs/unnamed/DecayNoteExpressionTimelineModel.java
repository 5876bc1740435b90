// Stand-in: the model of a decay note-expression timeline of the application's document.
package unnamed;

public class DecayNoteExpressionTimelineModel implements com.drarovan.ramona.core.ModelNode
{
}
