/*
 * Encodes a log request by writing its events under the single "logRequest" field of the target
 * store; INSTANCE is the shared encoder.
 */
package unnamed;

public final class LogRequestEncoder implements MarkerType {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) {
        ((TypedValueStore) obj2).putObject(logRequestKey, ((LogRequestData) ((LogRequest) obj)).events);
    }
}
