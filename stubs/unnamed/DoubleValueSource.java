// Stand-in: the interface of the double values of the application's object framework: their kinds
// and copies.
package unnamed;

public interface DoubleValueSource
{
	ValueKind toDefaultKind();

	ValueObject asBase();

	ObjectKind getKindDefault();

	com.drarovan.ramona.core.CopyableObject asCopy();

	KindDescriptor getKind();

	CloneableValue asCopyValue();

	com.drarovan.ramona.core.ModelObject asReference();

	TypeKind getDefaultKindValue();
}
