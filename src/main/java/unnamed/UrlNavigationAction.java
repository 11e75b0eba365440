package unnamed;

import at.syrodor.dto.common.navigation.UrlNavigationDestinationDto;

import kotlin.LazyThreadSafetyMode;

@SerializeWith
public final class UrlNavigationAction implements NavigationAction {

    public static final UrlNavigationActionCompanion Companion = new UrlNavigationActionCompanion();
    /**
     * Only index 2 (destination) has a serializer here, built lazily once. The null slots take
     * none from this table.
     */
    public static final kotlin.Lazy[] childSerializers = {null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("at.syrodor.dto.common.navigation.UrlNavigationDestinationDto", UrlNavigationDestinationDto.values())), null, null};

    public final String url;
    public final String title;
    public final UrlNavigationDestinationDto destination;
    public final String trackingId;
    public final TaggingDataDto payload;

    public UrlNavigationAction(int seenMask, String url, String title, UrlNavigationDestinationDto destination, String trackingId, TaggingDataDto payload) {
        // Fields 0, 1, 3 and 4 are required
        if (27 != (seenMask & 27)) {
            SerializationUtils.throwMissingFields(seenMask, 27, UrlNavigationActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.title = title;
        // Destination is optional and defaults to DEEPLINK when bit 4 was not set.
        if ((seenMask & 4) == 0) {
            this.destination = UrlNavigationDestinationDto.DEEPLINK;
        } else {
            this.destination = destination;
        }
        this.trackingId = trackingId;
        this.payload = payload;
    }
}
