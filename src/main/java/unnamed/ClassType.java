package unnamed;

import java.util.Map;

/** Type of a class: a structure that methods can be bound to. */
final class ClassType extends StructType {
    ClassType(final String name, final Map<String, DataType> fields) {
        super(name, fields);
    }
}
