/*
 * Singleton type descriptor for the decay note-expression timeline. It registers the base timeline
 * descriptor as its supertype, adds a not_engine property and creates
 * DecayNoteExpressionTimelineModel nodes. It is hidden from listings and filed under the timeline
 * category.
 */
package unnamed;

import java.util.List;

public class DecayNoteExpressionTimeline extends TimelineDescriptor {
    public static final DecayNoteExpressionTimeline INSTANCE = new DecayNoteExpressionTimeline();

    private DecayNoteExpressionTimeline() {
        // Registers under a fixed type key and numeric id.
        super("decay_note_expression_timeline", 684);
    }

    @Override
    public void initSuperTypes() {
        addSuperType(TimelineDescriptor.INSTANCE);
    }

    @Override
    protected void collectProperties(List properties) {
        super.collectProperties(properties);
        putProperty("not_engine", Boolean.TRUE);
    }

    /**
     * Adds no setup beyond the superclass.
     */
    @Override
    public void setup() {
        super.setup();
    }

    @Override
    public Class getObjectClass() {
        return DecayNoteExpressionTimelineModel.class;
    }

    protected DecayNoteExpressionTimelineModel createTimelineModel() {
        return new DecayNoteExpressionTimelineModel();
    }

    @Override
    public boolean isListed() {
        return false;
    }

    @Override
    public String getCategory() {
        return "timeline";
    }

    @Override
    protected com.drarovan.ramona.core.ModelNode newNode() {
        return this.createTimelineModel();
    }
}
