/*
 * Encodes an identified item by storing its identifier string under the "identifier" field of a
 * TypedValueStore. INSTANCE is a shared instance of the encoder.
 */
package unnamed;

public final class IdentifierEncoder implements MarkerType {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object maybeObject, Object storeObject) {
        IdentifiedItem maybe = (IdentifiedItem)maybeObject;
        TypedValueStore store = (TypedValueStore)storeObject;
        // The item is cast to IdentifiedItemImpl, so any other IdentifiedItem implementation
        // throws a ClassCastException here.
        String identifierString = ((IdentifiedItemImpl)maybe).identifier;
        store.putObject(IDENTIFIER_KEY, identifierString);
    }
}
