/*
 * Encodes a profiling manager info object by writing its profilingTrigger value under a single
 * "profilingTrigger" field.
 */
package unnamed;

public final class ProfilingTriggerEncoder implements MarkerType {
    public static final ProfilingTriggerEncoder instance = new ProfilingTriggerEncoder();

    public static final FieldDescriptor profilingTriggerKey = FieldDescriptor.of("profilingTrigger");

    @Override
    public void encode(Object obj, Object obj2) {
        // The cast to ProfilingManagerInfoImpl means any other ProfilingManagerInfo implementation
        // throws a ClassCastException.
        ProfilingManagerInfo profilingTriggerEncoder = (ProfilingManagerInfo)obj;
        TypedValueStore store = (TypedValueStore)obj2;
        store.putObject(
                profilingTriggerKey,
                ((ProfilingManagerInfoImpl)profilingTriggerEncoder).profilingTrigger);
    }
}
