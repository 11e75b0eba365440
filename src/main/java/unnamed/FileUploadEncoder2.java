/*
 * A stateless singleton encoder that writes a file payload into a TypedValueStore as two named
 * fields, filename and then contents.
 */
package unnamed;

public final class FileUploadEncoder2 implements MarkerType {
    public static final FileUploadEncoder2 INSTANCE = new FileUploadEncoder2();
    public static final EncodedField FILENAME = EncodedField.of("filename");
    public static final EncodedField CONTENTS = EncodedField.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) {
        // The payload is cast to FileData to reach its fields, so any other FilePayload type
        // throws ClassCastException.
        FilePayload payload = (FilePayload) obj;
        TypedValueStore typedValueStore = (TypedValueStore) obj2;
        typedValueStore.putObject(FILENAME, ((FileData) payload).filename);
        typedValueStore.putObject(CONTENTS, ((FileData) payload).contents);
    }
}
