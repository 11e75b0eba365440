/*
 * Serializable pair of a count and a ZonedDateTime for kotlinx.serialization. The plain
 * constructor is for direct use, and the mask-checking one is for decoding.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.LazyThreadSafetyMode;

@JsonSerializable
public final class ZonedTimestamp {
    public static final ZonedTimestampCompanion Companion = new ZonedTimestampCompanion();
    public final int count;
    public final ZonedDateTime timestamp;

    /**
     * One entry per property in declaration order: count needs none, and the timestamp entry is
     * built lazily in PUBLICATION mode, so concurrent first calls may each create one but all see
     * a single stored result.
     */
    public static final kotlin.Lazy[] typeSerializers =
            new kotlin.Lazy[]{
                    null,
                    kotlin.LazyKt.lazy(
                            LazyThreadSafetyMode.PUBLICATION, new IndexedValueProvider(28))
            };

    public ZonedTimestamp(int count, ZonedDateTime timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    public ZonedTimestamp(int seenMask, int count, ZonedDateTime timestamp) {
        // Bits 0 and 1 mark count and timestamp as decoded, and both are required; seenMask 1
        // gives 1 & 3 = 1, which is not 3, so the missing field is reported.
        if (3 != (seenMask & 3)) {
            SerializationUtils.throwMissingFields(seenMask, 3, ZonedTimestampSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        this.timestamp = timestamp;
    }
}
