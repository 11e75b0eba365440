/*
 * Writes a key-value model into a TypedValueStore as two fields named "key" and "value". The
 * single shared INSTANCE reuses the two descriptors built once at class load.
 */
package unnamed;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE;
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;

    static {
        INSTANCE = new KeyValueEncoder();
        KEY_FIELD = FieldDescriptor.of("key");
        VALUE_FIELD = FieldDescriptor.of("value");
    }

    @Override
    public final void encode(Object model, Object store) {
        // The model must actually be a KeyValuePair; any other KeyValueModel fails this cast.
        KeyValuePair pair = (KeyValuePair)(((KeyValueModel) model));
        TypedValueStore values = (TypedValueStore) store;
        values.putObject(KeyValueEncoder.KEY_FIELD, pair.key);
        values.putObject(KeyValueEncoder.VALUE_FIELD, pair.value);
    }
}
