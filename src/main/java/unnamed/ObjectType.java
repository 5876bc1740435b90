package unnamed;

import java.util.Map;

/** Type of an object: a structure described by an object descriptor. */
final class ObjectType extends StructType {
    private final ObjectDescriptor descriptor;

    ObjectType(final String name, final Map<String, DataType> fields, final ObjectDescriptor descriptor) {
        super(name, fields);
        this.descriptor = descriptor;
    }

    ObjectDescriptor getDescriptor() {
        return descriptor;
    }
}
