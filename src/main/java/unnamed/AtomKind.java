package unnamed;

/** The type tag of an atom: one value that serves as each of its kinds. */
public enum AtomKind implements DescriptorKind, ObjectKind, NamedKind, LabelKind, StyleKind, ColorKind
{
	DEFAULT
}
