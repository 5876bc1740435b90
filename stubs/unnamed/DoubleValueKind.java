// Stand-in: the kinds of the double values of the application's object framework.
package unnamed;

public enum DoubleValueKind implements ValueKind, ObjectKind, KindDescriptor, TypeKind
{
	DEFAULT
}
