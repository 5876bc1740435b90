// Stand-in: an object of the document model that holds a parameter: the handles of its properties,
// and the schema and copy of each of its base types.
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.EnumProperty;
import com.drarovan.ramona.core.IntProperty;

public interface ParameterHolder
{
	IntProperty valueProperty();

	IntProperty rateProperty();

	IntProperty sizeProperty();

	IntProperty modeProperty();

	EnumProperty channelModeProperty();

	BooleanProperty enabledProperty();

	IntProperty holdTimeProperty();

	EnumProperty playModeProperty();

	DeviceObjectSchema getDeviceObjectSchema();

	AbstractDeviceObject copyDeviceObject();

	ModelObjectSchema getModelObjectSchema();

	com.drarovan.ramona.core.ModelObject copyModelObject();

	DocumentNodeSchema getDocumentNodeSchema();

	DocumentNode copyDocumentNode();

	SerializableObjectSchema getSerializableObjectSchema();

	SerializableObject copySerializableObject();

	UndoableObjectSchema getUndoableObjectSchema();

	UndoableObject copyUndoableObject();

	ObservableObjectSchema getObservableObjectSchema();

	ObservableObject copyObservableObject();

	IdentifiedObjectSchema getIdentifiedObjectSchema();

	IdentifiedObject copyIdentifiedObject();

	com.drarovan.ramona.core.CoreObject copyCoreObject();

	CoreObjectSchema getCoreObjectSchema();
}
