package unnamed;

import at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto;

import kotlin.LazyThreadSafetyMode;

@SerializeWith
public final class SellerProfileNavigationModel implements NavigationAction {
    public static final SellerProfileNavigationModelCompanion Companion;
    public static final kotlin.Lazy[] serializers;
    public final String label;
    public final String subtitle;
    public final int sortOrder;
    public final String title;
    public final String taggingData;
    public final SellerProfileNavigationDestinationDto destination;
    public final String trackingKey;
    public final TaggingDataDto extraData;

    public SellerProfileNavigationModel(final int n, final String title, final String taggingData, final SellerProfileNavigationDestinationDto destination, final String subtitle, final String trackingKey, final String label, final int sortOrder, final TaggingDataDto extraData) {
        // All eight fields are required: the low eight bits of n must all be set (0xFF = 255),
        // otherwise a missing-field exception naming the absent fields is thrown.
        if (0xFF != (n & 0xFF)) {
            SerializationUtils.throwMissingFieldException(n, 255, SellerProfileNavigationActionSerializer.INSTANCE.getDescriptor());
            // Unreachable; the helper always throws, and this keeps the compiler from seeing a
            // fall-through.
            throw null;
        }
        this.title = title;
        this.taggingData = taggingData;
        this.destination = destination;
        this.subtitle = subtitle;
        this.trackingKey = trackingKey;
        this.label = label;
        this.sortOrder = sortOrder;
        this.extraData = extraData;
    }

    static {
        Companion = new SellerProfileNavigationModelCompanion();
        // One lazily created serializer per field in descriptor order; only index 2 needs a
        // non-default serializer, created at most once per publication race.
        serializers = new kotlin.Lazy[] { null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(29)), null, null, null, null, null };
    }
}
