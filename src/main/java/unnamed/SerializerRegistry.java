/*
 * Builds one static registry that maps classes to their encoder singletons, for this class itself
 * and six other classes. Each class is put into the first map and removed from the second, which
 * therefore stays empty. Copies of both maps go into a TaggedDelegate created with the constant 4.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final TaggedDelegate registry;

    static {
        HashMap encoders = new HashMap();
        HashMap otherEncoders = new HashMap();
        encoders.put(SerializerRegistry.class, ClientMetricsEncoder.INSTANCE);
        // Removing each class right after its put keeps any class from sitting in both maps.
        otherEncoders.remove(SerializerRegistry.class);
        encoders.put(MetricsSnapshot.class, MetricsSnapshotEncoder.INSTANCE);
        otherEncoders.remove(MetricsSnapshot.class);
        encoders.put(LongPair.class, TimeRangeEncoder.INSTANCE);
        otherEncoders.remove(LongPair.class);
        encoders.put(SourceMetrics.class, SourceMetricsEncoder.INSTANCE);
        otherEncoders.remove(SourceMetrics.class);
        encoders.put(DroppedEventCount.class, EventsDroppedEncoder.instance);
        otherEncoders.remove(DroppedEventCount.class);
        encoders.put(GlobalCounters.class, GlobalCountersEncoder.INSTANCE);
        otherEncoders.remove(GlobalCounters.class);
        encoders.put(StorageUsage.class, StorageUsageEncoder.INSTANCE);
        otherEncoders.remove(StorageUsage.class);
        registry = new TaggedDelegate(4, new HashMap(encoders), new HashMap(otherEncoders));
    }
}
