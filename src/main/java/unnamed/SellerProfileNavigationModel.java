/*
 * Deserialized navigation model for a seller profile with eight fields. Its serialization
 * constructor takes a presence mask and rejects the input unless every field was read. A static
 * array holds one lazily built serializer slot per field, and only the destination DTO at index 2
 * has an entry.
 */
package unnamed;

import at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto;

import kotlin.LazyThreadSafetyMode;

public final class SellerProfileNavigationModel implements NavigationAction {
    public static final SellerProfileNavigationModelCompanion Companion;
    public static final kotlin.Lazy[] serializers;
    public final String navigationActionType;
    public final String title;
    public final SellerProfileNavigationDestinationDto navigationDestination;
    public final String furtherAdsUrl;
    public final String sellerProfileUrl;
    public final String sellerProfileAppaUrl;
    public final int verticalId;
    public final TaggingDataDto taggingData;

    public SellerProfileNavigationModel(final int n, final String navigationActionType, final String title, final SellerProfileNavigationDestinationDto navigationDestination, final String furtherAdsUrl, final String sellerProfileUrl, final String sellerProfileAppaUrl, final int verticalId, final TaggingDataDto taggingData) {
        // All eight low bits must be set, one per field: n = 0xFF passes, while n = 0x7F
        // (taggingData missing) triggers throwMissingFieldException with expected mask 255.
        if (0xFF != (n & 0xFF)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(n, 255, SellerProfileNavigationActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
        this.navigationDestination = navigationDestination;
        this.furtherAdsUrl = furtherAdsUrl;
        this.sellerProfileUrl = sellerProfileUrl;
        this.sellerProfileAppaUrl = sellerProfileAppaUrl;
        this.verticalId = verticalId;
        this.taggingData = taggingData;
    }

    static {
        Companion = new SellerProfileNavigationModelCompanion();
        // PUBLICATION mode lets concurrent first calls each compute the serializer, and every
        // caller then sees the first stored result.
        serializers = new kotlin.Lazy[] { null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SellerProfileNavigationDestinationDto.Companion.serializer()), null, null, null, null, null };
    }
}
