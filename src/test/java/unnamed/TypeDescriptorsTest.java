/*
 * Tests type descriptors that read and write an object's fields by numeric id.
 * AssignedControllerType handles the uuid field 2795 and the int field 2796 through plain, base
 * and supplier setters. Ids that the type does not handle for a given kind of access throw
 * IllegalArgumentException, and an object of another class throws ClassCastException.
 * KnobMappingSettings reaches booleans 5857 and 5920 and the event object 7538, and calls the
 * listeners registered on an id when that value is set. The timeline descriptors set "not_engine"
 * when registered and create their model classes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/** The type descriptors and the objects they create and reach by field id. */
class TypeDescriptorsTest
{
	@Test
	void assignedControllerTypeReachesItsFieldsById()
	{
		final AssignedControllerType type = AssignedControllerType.INSTANCE;
		assertEquals(List.of("assigned_controller", 652, "control"), List.of(type.getName(), type.getId(), type.getCategory()));
		final AssignedController controller = (AssignedController) type.createInstance();
		assertSame(AssignedController.class, type.getObjectClass());

		// setIntField, setIntFieldBase and setIntFieldRef (taking a supplier) all write the index
		// in group, which is read back here through three paths.
		type.setIntField(controller, 2796, 5);
		// Id 14 reads the same value as 2796, yet setting id 14 throws further down.
		assertEquals(List.of(5, 5, 5), List.of(type.readIntField(controller, 2796), type.getIntFieldValue(controller, 2796),
			type.readIntField(controller, 14)));
		type.setIntFieldBase(controller, 2796, 7);
		assertEquals(7, controller.getIndexInGroup());
		type.setIntFieldRef(controller, 2796, () -> 8);
		assertEquals(8, controller.getIndexInGroup());

		final UUID id = UUID.randomUUID();
		type.setUuidField(controller, 2795, id);
		// The uuid is stored and returned as the same object.
		assertSame(id, type.getUuidField(controller, 2795));
		final UUID bound = UUID.randomUUID();
		// The supplier form stores the value the supplier returns.
		type.setUuidFieldRefBase(controller, 2795, () -> bound);
		assertSame(bound, controller.getAssignmentUuid());
	}

	@Test
	void idsOfOtherTypesGoToTheBaseWhichKnowsNone()
	{
		final AssignedControllerType type = AssignedControllerType.INSTANCE;
		final AssignedController controller = new AssignedController();
		// 2795 is the uuid field, so reading it as an int throws, and 2796 likewise fails when
		// read as a uuid.
		assertThrows(IllegalArgumentException.class, () -> type.readIntField(controller, 2795));
		assertThrows(IllegalArgumentException.class, () -> type.setIntField(controller, 14, 1));
		assertThrows(IllegalArgumentException.class, () -> type.getUuidField(controller, 2796));
		// An object of another class fails with a cast error even though 2796 is a valid id.
		assertThrows(ClassCastException.class, () -> type.readIntField(new CueMarkerProperties(), 2796));

		final List fields = new ArrayList();
		// addFields appends the assignment-id field and then the index-in-group field.
		type.addFields(fields);
		assertEquals(List.of(type.getAssignmentIdField(), type.getIndexInGroupField()), fields);
		assertEquals(List.of("assignment_id", 2795, "index_in_group", 2796), List.of(type.getAssignmentIdField().getName(),
			type.getAssignmentIdField().getId(), type.getIndexInGroupField().getName(), type.getIndexInGroupField().getId()));
	}

	@Test
	void knobMappingSettingsReachItsFlagsAndEventById()
	{
		final KnobMappingSettings settings = KnobMappingSettings.INSTANCE;
		final KnobMapping mapping = (KnobMapping) settings.createHandler();
		final List<Object> told = new ArrayList<>();
		settings.setListener((SettingsModelObject) mapping, 5857, (source, oldValue, newValue) -> told.add(newValue));
		settings.setBoolean((SettingsModelObject) mapping, 5857, true);
		assertTrue(settings.getBoolean((SettingsModelObject) mapping, 5857));
		assertTrue(settings.readBoolean((ModelObject) mapping, 5857));
		settings.writeFlag((ModelObject) mapping, 5857, false);
		// Both setBoolean and writeFlag notify the 5857 listener, which records true and then
		// false.
		assertEquals(List.of(true, false), told);

		settings.setBoolean((ModelObject) mapping, 5920, true);
		assertTrue(mapping.isSecondaryFlag());
		// 7538 is the event field, so reading it as a boolean throws.
		assertThrows(IllegalArgumentException.class, () -> settings.getBoolean((SettingsModelObject) mapping, 7538));

		// Id 7538 creates a TargetValueChangedEvent bound to the mapping, while a boolean id such
		// as 5857 gives null.
		final Object event = settings.createObject((ModelObject) mapping, 7538, new Object[0]);
		assertSame(mapping, assertInstanceOf(TargetValueChangedEvent.class, event).getMapping());
		assertNull(settings.createObject((ModelObject) mapping, 5857, new Object[0]));
		settings.writeListener((ModelObject) mapping, 7538, (source, oldValue, newValue) -> told.add(newValue));
		settings.setObject((ModelObject) mapping, 7538, event);
		// The listener written for 7538 receives the event as the third recorded value.
		assertSame(event, told.get(2));
	}

	@Test
	void descriptorsRegisterTheirFieldsAndAttributes()
	{
		final KnobMappingSettings settings = KnobMappingSettings.INSTANCE;
		assertEquals(List.of("knob_mapping", 1610, "mappings", KnobMapping.class), List.of(settings.getName(), settings.getId(),
			settings.getCategoryName(), settings.getValueClass()));
		// requiresEngine is true before registerSettings and false after it, so the answer depends
		// on whether registration has run.
		assertTrue(settings.requiresEngine());
		final List fields = new ArrayList();
		settings.registerSettings(fields);
		assertEquals(List.of(settings.shouldShowRelativeMappingSettings(), settings.targetValueChangedAction()), fields);
		assertFalse(settings.requiresEngine());
		assertEquals(5741, settings.mappingAction().getId());
		assertEquals(Boolean.TRUE, settings.targetValueChangedAction().getAttribute("not_engine"));

		final NoteExpressionTransposeTimeline transpose = NoteExpressionTransposeTimeline.INSTANCE;
		// Called before the property read, as collectProperties is for the decay timeline below.
		transpose.registerDefaults();
		assertEquals(Boolean.TRUE, transpose.getProperty("not_engine"));
		assertEquals(List.of("transpose_note_expression_timeline", 687, "timeline"), List.of(transpose.getName(), transpose.getId(),
			transpose.getTypeName()));
		assertInstanceOf(TransposeNoteExpressionTimelineModel.class, transpose.createTimelineObject());
		assertSame(TransposeNoteExpressionTimelineModel.class, transpose.getTargetClass());

		final DecayNoteExpressionTimeline decay = DecayNoteExpressionTimeline.INSTANCE;
		decay.collectProperties(new ArrayList());
		assertEquals(Boolean.TRUE, decay.getProperty("not_engine"));
		// The decay timeline has id 684, category "timeline", and is not listed.
		assertEquals(List.of(684, "timeline", false), List.of(decay.getId(), decay.getCategory(), decay.isListed()));
		assertInstanceOf(DecayNoteExpressionTimelineModel.class, decay.newNode());
		assertSame(DecayNoteExpressionTimelineModel.class, decay.getObjectClass());
	}
}
