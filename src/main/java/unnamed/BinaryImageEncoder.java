/*
 * Writes a binary image record into a TypedValueStore under four fixed keys. The base address and
 * size go in as longs, the name as an object, and the uuid as bytes encoded with the
 * PayloadData.utf8 charset.
 */
package unnamed;

public final class BinaryImageEncoder implements MarkerType {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldDescriptor baseAddressKey = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor sizeKey = FieldDescriptor.of("size");
    public static final FieldDescriptor nameKey = FieldDescriptor.of("name");
    public static final FieldDescriptor uuidKey = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object object, Object data) {
        // The model must really be a BinaryImageData, because every field is read through that
        // cast. Any other BinaryImageModel fails with ClassCastException.
        BinaryImageModel model = (BinaryImageModel) object;
        TypedValueStore store = (TypedValueStore) data;
        long baseAddress = ((BinaryImageData) model).baseAddress;
        store.putLong(baseAddressKey, baseAddress);
        BinaryImageData image = (BinaryImageData) model;
        long size = image.size;
        store.putLong(sizeKey, size);
        String name = image.name;
        store.putObject(nameKey, name);
        String uuid = image.uuid;
        // A null uuid is stored as null instead of being encoded.
        byte[] bytes = uuid != null ? uuid.getBytes(PayloadData.utf8) : null;
        store.putObject(uuidKey, bytes);
    }
}
