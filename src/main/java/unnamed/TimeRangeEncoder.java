/*
 * Encoder that writes a LongPair as two long fields: startMs from first and endMs from second.
 * Each field descriptor carries a ProtobufAnnotation built with its own tag.
 */
package unnamed;

import java.util.HashMap;

public final class TimeRangeEncoder implements MarkerType {
    public static final TimeRangeEncoder INSTANCE;
    public static final FieldDescriptor startMsKey;
    public static final FieldDescriptor endMsKey;

    static {
        TimeRangeEncoder timeRangeEncoder = new TimeRangeEncoder();
        INSTANCE = timeRangeEncoder;
        JsonWriter2 jsonWriter2 = JsonWriter2.create();
        // startMs gets tag 1 and endMs gets tag 2. Each annotation map is keyed by
        // ProtobufAnnotation.class and converted through toEncodedMap.
        jsonWriter2.tag = 1;
        HashMap hashMap = StringBuilderFactory.mapOf(ProtobufAnnotation.class, jsonWriter2.build());
        startMsKey = new FieldDescriptor("startMs", StringBuilderFactory.toEncodedMap(hashMap));
        JsonWriter2 jsonWriter22 = JsonWriter2.create();
        jsonWriter22.tag = 2;
        HashMap hashMap2 = StringBuilderFactory.mapOf(ProtobufAnnotation.class, jsonWriter22.build());
        endMsKey = new FieldDescriptor("endMs", StringBuilderFactory.toEncodedMap(hashMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LongPair longPair = (LongPair) obj;
        TypedValueStore store = (TypedValueStore) obj2;
        long startMs = longPair.first;
        // For example, first 1000 and second 2500 store startMs 1000 and then endMs 2500.
        store.putLong(startMsKey, startMs);
        long endMs = longPair.second;
        store.putLong(endMsKey, endMs);
    }
}
