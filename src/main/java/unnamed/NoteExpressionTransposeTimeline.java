/*
 * Describes a single object type registered as "transpose_note_expression_timeline" with number
 * 687, whose objects are TransposeNoteExpressionTimelineModel timelines. It reports that no engine
 * is needed, both through requiresEngine and through a not_engine property. The property is set
 * during configuration.
 */
package unnamed;

import java.util.List;

public class NoteExpressionTransposeTimeline extends ObjectTypeDescriptor
{
    public static final NoteExpressionTransposeTimeline INSTANCE;
    
    private NoteExpressionTransposeTimeline() {
        super("transpose_note_expression_timeline", 687);
    }
    
    @Override
    public void registerDefaults() {
        this.configure(ObjectTypeDescriptor.DEFAULT_ATTRIBUTES);
    }
    
    @Override
    protected void configure(final List configuration) {
        super.configure(configuration);
        // Set after super.configure, so it is applied on top of the base configuration.
        this.setProperty("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void resetState() {
        // Adds nothing beyond the base reset.
        super.resetState();
    }
    
    @Override
    public Class getTargetClass() {
        return TransposeNoteExpressionTimelineModel.class;
    }
    
    protected TransposeNoteExpressionTimelineModel createTimeline() {
        return new TransposeNoteExpressionTimelineModel();
    }
    
    @Override
    public boolean requiresEngine() {
        return false;
    }
    
    @Override
    public String getTypeName() {
        return "timeline";
    }
    
    @Override
    protected com.drarovan.ramona.core.ModelObject createTimelineObject() {
        return this.createTimeline();
    }
    
    static {
        // The constructor is private, so this static initializer creates the only instance.
        INSTANCE = new NoteExpressionTransposeTimeline();
    }
}
