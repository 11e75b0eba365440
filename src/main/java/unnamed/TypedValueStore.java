/*
 * Builder-style store keyed by FieldKey, with one put per value kind; each put returns a
 * TypedValueStore, so calls can be chained.
 */
package unnamed;

public interface TypedValueStore {
    TypedValueStore putBoolean(FieldKey fieldDescriptor, boolean value);
    TypedValueStore putInt(FieldKey fieldDescriptor, int value);
    TypedValueStore putDouble(FieldKey fieldDescriptor, double value);
    TypedValueStore putLong(FieldKey fieldDescriptor, long value);
    TypedValueStore putObject(FieldKey fieldDescriptor, Object another);
}
