/*
 * Singleton encoder tied to a "clientMetrics" field descriptor; encode never writes anything and
 * always throws the exception that StringBuilderFactory.unsupportedValue builds for the value.
 */
package unnamed;

public final class ClientMetricsEncoder implements MarkerType {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringBuilderFactory.unsupportedValue(value);
    }
}
