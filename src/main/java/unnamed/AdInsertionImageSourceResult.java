/*
 * Immutable holder for one AdInsertionImageSource. It has a plain constructor for code and a
 * second one that takes a bitmask of decoded fields for deserialization. Equality, hashing and
 * text all come from that single field.
 */
package unnamed;

import at.syrodor.aza_new.imagesource.AdInsertionImageSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
public final class AdInsertionImageSourceResult {
    public static final AdInsertionImageSourceResultCompanion Companion = new AdInsertionImageSourceResultCompanion();
    /**
     * PUBLICATION mode lets several threads run the initializer at the same time, but only the
     * first finished value is kept.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(26))};
    public final AdInsertionImageSource source;

    public AdInsertionImageSourceResult(AdInsertionImageSource source) {
        this.source = source;
    }

    public AdInsertionImageSourceResult(int seen, AdInsertionImageSource source) {
        // Bit 0 of seen marks that source was decoded. Seen 1 or 3 passes; seen 0 or 2 reports the
        // missing field instead.
        if (1 != (seen & 1)) {
            SerializationUtils.throwMissingFields(seen, 1, AdInsertionImageSourceResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdInsertionImageSourceResult)) {
            return false;
        }
        AdInsertionImageSourceResult adInsertionImageSourceResult = (AdInsertionImageSourceResult) other;
        // Compares by reference, so two results match only when they hold the same source
        // instance.
        return source == adInsertionImageSourceResult.source;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        return "AdInsertionImageSourceResult(source=" + source + ")";
    }
}
