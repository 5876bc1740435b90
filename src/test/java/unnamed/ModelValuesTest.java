/*
 * Exercises observable model values: listeners on an int parameter, a non-negative index that
 * clamps, and the copy methods of several model objects. The int parameter reports each change as
 * a FieldReference to the changed field, along with the old and new values. Copies carry the
 * values but not the listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.FieldReference;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The int and double parameters, the non-negative index and the copies of the model objects. */
class ModelValuesTest
{
	@Test
	void intParameterTellsValueAndBaseValueListeners()
	{
		final IntParameter parameter = new IntParameter();
		final List<Object> told = new ArrayList<>();
		final ValueChangeListener listener = (source, oldValue, newValue) -> told.add(List.of(source, oldValue, newValue));
		parameter.addValueListener(listener);
		parameter.addBaseValueListener(listener);
		// Setting 3 twice yields one event, so an unchanged value is not reported. Value and base
		// value events name different descriptor fields.
		parameter.setValue(3);
		parameter.setValue(3);
		parameter.setBaseValue(4);
		final IntParameterDescriptor descriptor = IntParameterDescriptor.INSTANCE;
		assertEquals(List.of(List.of(new FieldReference(parameter, descriptor.getValueField()), 0, 3),
			List.of(new FieldReference(parameter, descriptor.getBaseValueField()), 0, 4)), told);
		// After removal, setting the value adds no event, so the count stays at 2.
		parameter.removeValueListener(listener);
		parameter.setValue(5);
		assertEquals(2, told.size());

		// The copy has value 5 and base value 4 but none of the listeners, so changing its base
		// value tells no one.
		final IntParameter copy = parameter.duplicate();
		assertNotSame(parameter, copy);
		assertEquals(List.of(5, 4), List.of(copy.getValue(), copy.getBaseValue()));
		copy.setBaseValue(9);
		assertEquals(2, told.size());
		// After dispose, reading the value throws AssertionError.
		parameter.dispose();
		assertThrows(AssertionError.class, parameter::getValue);
	}

	@Test
	void nonNegativeIndexClampsBelowZeroAndTellsEachChange()
	{
		final NonNegativeIndex index = NonNegativeIndex.create();
		assertTrue(index.checkInvariants());
		final List<Object> told = new ArrayList<>();
		// Each of the three setters below notifies once, passing the index itself. A default of -1
		// is stored as 0.
		index.addListener(told::add);
		index.setValue(-5);
		index.setDefaultValue(-1);
		index.setValue(7);
		assertEquals(List.of(7, 0), List.of(index.getValue(), index.getDefaultValue()));
		assertEquals(List.of(index, index, index), told);
		// Setting -5 after 7 clamps to 0.
		index.setValue(-5);
		assertEquals(0, index.getValue());
	}

	@Test
	void modelObjectsCopyThemselves()
	{
		final DoubleValue value = new DoubleValue();
		final ValueOwner owner = new ValueOwner() {};
		value.setValue(2.5);
		value.setOwnerValue(owner);
		// toSnapshot is a new object with the same value and owner. clone keeps the runtime class
		// DoubleValue.
		final DoubleValue snapshot = value.toSnapshot();
		assertNotSame(value, snapshot);
		assertEquals(2.5, snapshot.getValue());
		assertSame(owner, snapshot.getOwner());
		assertSame(DoubleValueKind.DEFAULT, value.getKind());
		assertSame(DoubleValue.class, value.clone().getClass());

		final CopyableObject object = new CopyableObject();
		// copyElement and copyCoreNode give new instances, and each type reports a shared
		// singleton as its node type or key.
		assertInstanceOf(CopyableObject.class, object.copyDefault());
		assertNotSame(object, object.copyElement());
		assertSame(CopyableObjectType.INSTANCE, object.nodeType());

		final BridgeObject bridge = new BridgeObject();
		assertNotSame(bridge, assertInstanceOf(BridgeObject.class, bridge.copyCoreNode()));
		assertSame(BridgeObjectKey.INSTANCE, bridge.getCoreNodeKey());
	}

	@Test
	void installationIsAToggleThatCopiesItself()
	{
		// The executable path joins the vendor folder with two more name segments, giving
		// /opt/studio/studio.
		final AppInstallation installation = PluginInstallation.create("Studio", new Vendor(new File("/opt")), "studio",
			Architecture.X64, 5, "studio-5", true, "studio");
		assertTrue(installation.isActive());
		final AppInstallation copy = installation.createCopy();
		assertNotSame(installation, copy);
		assertEquals(List.of(true, "Studio", new File("/opt/studio/studio")),
			List.of(copy.isActive(), copy.getDisplayName(), copy.getExecutable()));
		// The copy is independent, so turning the original off leaves the copy active.
		installation.setActive(false);
		assertFalse(installation.isActive());
		assertTrue(copy.isActive());
		assertSame(installation.getClass(), installation.getCoreNode().getClass());
		// getCoreNode returns an object of the installation's own class, while getDefaultModel
		// throws.
		assertThrows(IllegalStateException.class, installation::getDefaultModel);
	}
}
