/*
 * Singleton type description for cue marker properties that declares a label (id 7531), a color
 * (7532), an is_color_mixed flag (7533) and a weak items reference list, then dispatches typed
 * field access by numeric id. Each accessor family (write, get, change, set, add and remove
 * listener) switches on the id, handles its own ids on a CueMarkerProperties record and passes
 * every other id to the superclass. The PropertyRecord and CoreRecord overloads near the end cast
 * the record and forward here, so callers holding a general record type still reach this dispatch.
 * Field descriptors are built lazily into static fields.
 */
package unnamed;

import java.util.List;

public class CueMarkerPropertiesAtom extends PropertiesType {
	/**
	 * Static initializers run in textual order, so INSTANCE is built before the four descriptor
	 * fields below are set to null. Any descriptor created while INSTANCE was being constructed
	 * would be cleared and rebuilt on the next accessor call, and would have been given a null
	 * owner.
	 */
	public static final CueMarkerPropertiesAtom INSTANCE = new CueMarkerPropertiesAtom();
	/**
	 * Cached descriptors, each null until its accessor first runs and then reused by every later
	 * call.
	 */
	private static ReferenceListField itemsProp = null;
	private static StringField labelProp = null;
	private static ColorField colorProp = null;
	private static BooleanField mixedProp = null;

	private CueMarkerPropertiesAtom() {
		super("arranger_cue_marker_properties", 2069);
	}

	@Override
	public void addDefaults() {
		// Passes PropertiesType.PROPERTY_FIELDS itself, so the additions below go into that list
		// rather than a new one.
		this.populateParams(PropertiesType.PROPERTY_FIELDS);
	}

	@Override
	protected void populateParams(List fields) {
		// Inherited fields go in first, so the resulting order is the superclass's fields, then
		// label, color and is_color_mixed.
		super.populateParams(fields);
		this.addField(this.label(), fields);
		this.addField(this.color(), fields);
		this.addField(this.isColorMixed(), fields);
		// The "not_engine" attribute is set on this type once its fields are in the list. color()
		// sets the same attribute on its own descriptor.
		this.setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void resetState() {
		super.resetState();
	}

	@Override
	public Class getDeviceClass() {
		return CueMarkerProperties.class;
	}

	protected CueMarkerProperties createState() {
		return new CueMarkerProperties();
	}

	@Override
	public String getCategory() {
		return "properties";
	}

	@Override
	public ReferenceListField items() {
		// Built on the first call and kept in a static field, so every later call returns the same
		// descriptor. It refers to ITEM objects with weak reference strength and has INSTANCE as
		// owner.
		if(itemsProp == null) {
			itemsProp = new ReferenceListField("items", 4135, INSTANCE, ItemTypes.ITEM, ReferenceStrength.WEAK, "item", 0, null, 392);
		}

		// Like every other check of this form here, it runs only when Java assertions are enabled;
		// otherwise the method just returns the cached field.
		assert FloatCoreModule.isCodeGenEnabled(itemsProp != null);
		return itemsProp;
	}

	public StringField label() {
		if(labelProp == null) {
			// Id 7531 is the id that the string switches below map to the label, so the two places
			// must change together. The default text is the empty string.
			labelProp = new StringField("label", 7531, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}

		assert FloatCoreModule.isCodeGenEnabled(labelProp != null);
		return labelProp;
	}

	public ColorField color() {
		if(colorProp == null) {
			// The default colour has zero red, green and blue and alpha 1, which is opaque black.
			// Id 7532 must match the colour switch cases.
			colorProp = new ColorField("color", 7532, INSTANCE, new RGBAColor(0.0F, 0.0F, 0.0F, 1.0F), 394);
			// Of the three descriptors this class adds to the list, only the colour one carries
			// "not_engine".
			colorProp.setAttribute("not_engine", Boolean.TRUE);
		}

		assert FloatCoreModule.isCodeGenEnabled(colorProp != null);
		return colorProp;
	}

	public BooleanField isColorMixed() {
		if(mixedProp == null) {
			// Defaults to false. Id 7533 must match the boolean switch cases below.
			mixedProp = new BooleanField("is_color_mixed", 7533, INSTANCE, false, 394);
		}

		assert FloatCoreModule.isCodeGenEnabled(mixedProp != null);
		return mixedProp;
	}

	// Field ids not handled here belong to the base type and go to the superclass.
	protected void writeString(CueMarkerProperties properties, int fieldId, String value) {
		// With assertions disabled these checks are skipped, and an id of 0 then reaches the
		// default branch like any other unknown id.
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Assigns the record's fields directly, bypassing setBaseText and setLabel. Id 7531 stores
		// value in label and id 3834 stores it in baseText; an id such as 7532 matches neither and
		// goes to the superclass.
		switch(fieldId) {
			case 3834:
				properties.baseText = value;
				break;
			case 7531:
				properties.label = value;
				break;
			default:
				super.writeString(properties, fieldId, value);
		}
	}

	public String getString(CueMarkerProperties properties, int fieldId) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Reads through the getters, so getString(p, 7531) returns whatever p.getLabel() returns
		// rather than the field itself.
		switch(fieldId) {
			case 3834:
				return properties.getBaseText();
			case 7531:
				return properties.getLabel();
			default:
				return super.getString(properties, fieldId);
		}
	}

	public void changeString(CueMarkerProperties properties, int fieldId, String value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Only the label id has a change case here. Id 3834, which every other string method here
		// handles, goes to the superclass like any unknown id.
		switch(fieldId) {
			case 7531:
				properties.changeLabel(value);
				break;
			default:
				// The CoreRecord cast binds this call to the superclass's CoreRecord overload.
				super.changeString((com.drarovan.ramona.core.CoreRecord) properties, fieldId, value);
		}
	}

	public void setString(CueMarkerProperties properties, int fieldId, String value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Uses the setters, whereas writeString with the same id and value assigns the field
		// directly.
		switch(fieldId) {
			case 3834:
				properties.setBaseText(value);
				break;
			case 7531:
				properties.setLabel(value);
				break;
			default:
				super.setString(properties, fieldId, value);
		}
	}

	public void addStringListener(CueMarkerProperties properties, int fieldId, FieldListener listener) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Registers the listener on one field only. It must later be removed with the same id so
		// that removeStringListener reaches the matching remove method.
		switch(fieldId) {
			case 3834:
				properties.addBaseTextListener(listener);
				break;
			case 7531:
				properties.addLabelListener(listener);
				break;
			default:
				super.addStringListener(properties, fieldId, listener);
		}
	}

	public void removeStringListener(CueMarkerProperties properties, int fieldId, FieldListener listener) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		switch(fieldId) {
			case 3834:
				properties.removeBaseTextListener(listener);
				break;
			case 7531:
				properties.removeLabelListener(listener);
				break;
			default:
				super.removeStringListener(properties, fieldId, listener);
		}
	}

	protected void writeBoolean(CueMarkerProperties properties, int fieldId, boolean value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Direct assignment again: 4807 sets baseFlag and 7533 sets colorMixed without going
		// through their setters.
		switch(fieldId) {
			case 4807:
				properties.baseFlag = value;
				break;
			case 7533:
				properties.colorMixed = value;
				break;
			default:
				super.writeBoolean(properties, fieldId, value);
		}
	}

	public boolean getBoolean(CueMarkerProperties properties, int fieldId) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		switch(fieldId) {
			case 4807:
				return properties.isBaseFlag();
			case 7533:
				return properties.isColorMixed();
			default:
				// Calling super with the PropertyRecord cast runs the inherited overload. Calling
				// this class's own PropertyRecord override instead would cast back and call this
				// method again, looping forever.
				return super.getBoolean((PropertyRecord) properties, fieldId);
		}
	}

	public void changeBoolean(CueMarkerProperties properties, int fieldId, boolean value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Only 7533 has a change case here; 4807 goes to the superclass with all other ids.
		switch(fieldId) {
			case 7533:
				properties.changeColorMixed(value);
				break;
			default:
				super.changeBoolean((com.drarovan.ramona.core.CoreRecord) properties, fieldId, value);
		}
	}

	public void setBoolean(CueMarkerProperties properties, int fieldId, boolean value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// For example, setBoolean(p, 7533, true) calls p.setColorMixed(true), whereas
		// writeBoolean(p, 7533, true) assigns p.colorMixed.
		switch(fieldId) {
			case 4807:
				properties.setBaseFlag(value);
				break;
			case 7533:
				properties.setColorMixed(value);
				break;
			default:
				super.setBoolean(properties, fieldId, value);
		}
	}

	public void addBooleanListener(CueMarkerProperties properties, int fieldId, FieldListener listener) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// As with the string listeners, 4807 and 7533 each attach to their own field and must be
		// removed with the same id.
		switch(fieldId) {
			case 4807:
				properties.addBaseFlagListener(listener);
				break;
			case 7533:
				properties.addColorMixedListener(listener);
				break;
			default:
				super.addBooleanListener((PropertyRecord) properties, fieldId, listener);
		}
	}

	public void removeBooleanListener(CueMarkerProperties properties, int fieldId, FieldListener listener) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		switch(fieldId) {
			case 4807:
				properties.removeBaseFlagListener(listener);
				break;
			case 7533:
				properties.removeColorMixedListener(listener);
				break;
			default:
				super.removeBooleanListener((PropertyRecord) properties, fieldId, listener);
		}
	}

	protected void writeColor(CueMarkerProperties properties, int fieldId, RGBAColor value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// Colour has one id of its own, 7532, which sets the color field directly; every other id
		// is passed up.
		switch(fieldId) {
			case 7532:
				properties.color = value;
				break;
			default:
				super.writeColor(properties, fieldId, value);
		}
	}

	public RGBAColor getColor(CueMarkerProperties properties, int fieldId) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		switch(fieldId) {
			// For 7532 this returns p.getColor() rather than reading the color field directly.
			case 7532:
				return properties.getColor();
			default:
				return super.getColor(properties, fieldId);
		}
	}

	public void changeColor(CueMarkerProperties properties, int fieldId, RGBAColor value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// changeColor, setColor and writeColor differ only in what they reach on the record:
		// changeColor, setColor or direct assignment.
		switch(fieldId) {
			case 7532:
				properties.changeColor(value);
				break;
			default:
				super.changeColor(properties, fieldId, value);
		}
	}

	public void setColor(CueMarkerProperties properties, int fieldId, RGBAColor value) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		switch(fieldId) {
			case 7532:
				properties.setColor(value);
				break;
			default:
				super.setColor(properties, fieldId, value);
		}
	}

	public void addColorListener(CueMarkerProperties properties, int fieldId, FieldListener listener) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		// A listener added here for 7532 is removed through removeColorListener with the same id.
		switch(fieldId) {
			case 7532:
				properties.addColorListener(listener);
				break;
			default:
				super.addColorListener(properties, fieldId, listener);
		}
	}

	public void removeColorListener(CueMarkerProperties properties, int fieldId, FieldListener listener) {
		assert FloatCoreModule.isCodeGenEnabled(properties != null);
		assert FloatCoreModule.isCodeGenEnabled(fieldId != 0);
		switch(fieldId) {
			case 7532:
				properties.removeColorListener(listener);
				break;
			default:
				super.removeColorListener(properties, fieldId, listener);
		}
	}

	@Override
	protected ModelObject createModel() {
		// Returns a new CueMarkerProperties on each call, the same record type that createInstance
		// yields and that getDeviceClass names.
		return this.createState();
	}

	// The base type's overloads forward to the CueMarkerProperties versions above.
	@Override
	public void removeBooleanListener(PropertyRecord record, int fieldId, FieldListener listener) {
		// The cast to the more specific type binds the call to the CueMarkerProperties method
		// above, not back to this override. A record of any other type makes the cast throw
		// ClassCastException.
		this.removeBooleanListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void addBooleanListener(PropertyRecord record, int fieldId, FieldListener listener) {
		this.addBooleanListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void setBoolean(PropertyRecord record, int fieldId, boolean value) {
		this.setBoolean((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public boolean getBoolean(PropertyRecord record, int fieldId) {
		return this.getBoolean((CueMarkerProperties) record, fieldId);
	}

	@Override
	protected void writeBoolean(PropertyRecord record, int fieldId, boolean value) {
		this.writeBoolean((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public void removeStringListener(PropertyRecord record, int fieldId, FieldListener listener) {
		this.removeStringListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void addStringListener(PropertyRecord record, int fieldId, FieldListener listener) {
		this.addStringListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void setString(PropertyRecord record, int fieldId, String value) {
		this.setString((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public String getString(PropertyRecord record, int fieldId) {
		return this.getString((CueMarkerProperties) record, fieldId);
	}

	@Override
	protected void writeString(PropertyRecord record, int fieldId, String value) {
		this.writeString((CueMarkerProperties) record, fieldId, value);
	}

	/**
	 * Colour access and every change method are forwarded only from these CoreRecord overloads.
	 * The PropertyRecord group above covers only string and boolean get, set, write and listener
	 * methods.
	 */
	@Override
	public void removeColorListener(com.drarovan.ramona.core.CoreRecord record, int fieldId, FieldListener listener) {
		this.removeColorListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void addColorListener(com.drarovan.ramona.core.CoreRecord record, int fieldId, FieldListener listener) {
		this.addColorListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void setColor(com.drarovan.ramona.core.CoreRecord record, int fieldId, RGBAColor value) {
		this.setColor((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public void changeColor(com.drarovan.ramona.core.CoreRecord record, int fieldId, RGBAColor value) {
		this.changeColor((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	protected void writeColor(com.drarovan.ramona.core.CoreRecord record, int fieldId, RGBAColor value) {
		this.writeColor((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public RGBAColor getColor(com.drarovan.ramona.core.CoreRecord record, int fieldId) {
		return this.getColor((CueMarkerProperties) record, fieldId);
	}

	@Override
	public void removeStringListener(com.drarovan.ramona.core.CoreRecord record, int fieldId, FieldListener listener) {
		this.removeStringListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void addStringListener(com.drarovan.ramona.core.CoreRecord record, int fieldId, FieldListener listener) {
		this.addStringListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void setString(com.drarovan.ramona.core.CoreRecord record, int fieldId, String value) {
		this.setString((CueMarkerProperties) record, fieldId, value);
	}

	/**
	 * A change request through a CoreRecord reaches changeString above, so for id 3834 it still
	 * ends in the superclass.
	 */
	@Override
	public void changeString(com.drarovan.ramona.core.CoreRecord record, int fieldId, String value) {
		this.changeString((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	protected void writeString(com.drarovan.ramona.core.CoreRecord record, int fieldId, String value) {
		this.writeString((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public String getString(com.drarovan.ramona.core.CoreRecord record, int fieldId) {
		return this.getString((CueMarkerProperties) record, fieldId);
	}

	@Override
	public void removeBooleanListener(com.drarovan.ramona.core.CoreRecord record, int fieldId, FieldListener listener) {
		this.removeBooleanListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void addBooleanListener(com.drarovan.ramona.core.CoreRecord record, int fieldId, FieldListener listener) {
		this.addBooleanListener((CueMarkerProperties) record, fieldId, listener);
	}

	@Override
	public void setBoolean(com.drarovan.ramona.core.CoreRecord record, int fieldId, boolean value) {
		this.setBoolean((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public void changeBoolean(com.drarovan.ramona.core.CoreRecord record, int fieldId, boolean value) {
		this.changeBoolean((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	protected void writeBoolean(com.drarovan.ramona.core.CoreRecord record, int fieldId, boolean value) {
		this.writeBoolean((CueMarkerProperties) record, fieldId, value);
	}

	@Override
	public boolean getBoolean(com.drarovan.ramona.core.CoreRecord record, int fieldId) {
		return this.getBoolean((CueMarkerProperties) record, fieldId);
	}

	@Override
	protected com.drarovan.ramona.core.CoreObject createInstance() {
		// Same as createModel: a fresh CueMarkerProperties on each call.
		return this.createState();
	}
}
