// Stand-in: the model of a transpose note-expression timeline of the application's document.
package unnamed;

public class TransposeNoteExpressionTimelineModel implements com.drarovan.ramona.core.ModelObject
{
}
