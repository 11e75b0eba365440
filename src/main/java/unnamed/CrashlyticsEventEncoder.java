/*
 * Encodes a heap dump info object into a TypedValueStore as three entries: the trigger as an int,
 * plus two booleans saying whether heap dump collection was enabled and whether a dump was
 * generated.
 */
package unnamed;

public final class CrashlyticsEventEncoder implements MarkerType {
    public static final CrashlyticsEventEncoder INSTANCE = new CrashlyticsEventEncoder();
    public static final FieldDescriptor triggerKey = FieldDescriptor.of("trigger");
    public static final FieldDescriptor heapDumpEnabledKey = FieldDescriptor.of("isHeapDumpCollectionEnabled");
    public static final FieldDescriptor heapDumpGeneratedKey = FieldDescriptor.of("wasHeapDumpGenerated");

    @Override
    public final void encode(Object obj, Object obj2) {
        HeapDumpInfo heapDumpInfo = (HeapDumpInfo) obj;
        TypedValueStore typedValueStore = (TypedValueStore) obj2;
        // Both reads cast to HeapDumpInfoImpl, so any other HeapDumpInfo implementation fails with
        // ClassCastException.
        int trigger = ((HeapDumpInfoImpl) heapDumpInfo).trigger;
        typedValueStore.putInt(triggerKey, trigger);
        HeapDumpInfoImpl info = (HeapDumpInfoImpl) heapDumpInfo;
        typedValueStore.putBoolean(heapDumpEnabledKey, info.heapDumpCollectionEnabled);
        typedValueStore.putBoolean(heapDumpGeneratedKey, info.heapDumpGenerated);
    }
}
