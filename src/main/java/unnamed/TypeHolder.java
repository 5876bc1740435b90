package unnamed;

/** Holds a type; a vector type equals a holder of an equal type. */
class TypeHolder {
    DataType type;
}
