/*
 * Writes a log message's content into a typed value store under one shared "content" descriptor,
 * using a single instance made at class load.
 */
package unnamed;

public final class ContentStringEncoder implements MarkerType {
    public static final ContentStringEncoder INSTANCE;
    public static final FieldDescriptor contentDescriptor;

    static {
        ContentStringEncoder contentStringEncoder = new ContentStringEncoder();
        INSTANCE = contentStringEncoder;
        contentDescriptor = FieldDescriptor.of("content");
    }

    /**
     * Casts both arguments without checks, so a message that is not a LogMessage2 or a store that
     * is not a TypedValueStore throws ClassCastException.
     */
    @Override // unnamed.MarkerType
    public final void encode(Object message, Object store) {
        ((TypedValueStore) store).putObject(contentDescriptor, ((LogMessage2) ((Message3) message)).content);
    }
}
