package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.LazyThreadSafetyMode;

@SerialModel
public final class NetworkRequestDto implements NavigationAction {
    public static final NetworkRequestDtoCompanion Companion = new NetworkRequestDtoCompanion();
    /**
     * Only the fourth property, httpMethod, has a lazily created serializer; the null slots mean
     * default handling.
     */
    public static final kotlin.Lazy[] serializers = {
            null,
            null,
            null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(22)),
            null,
            null
    };
    public final String url;
    public final String label;
    public final AdInsertionDestinationSkeleton destination;
    public final HttpMethodDto httpMethod;

    public final TaggingDataDto trackingData;
    public final String body;

    /**
     * i is the presence bitmask from deserialization; 63 covers all six fields, so every field is
     * required.
     */
    public NetworkRequestDto(int i, String str, String str2, AdInsertionDestinationSkeleton adInsertionDestinationSkeleton, HttpMethodDto httpMethodDto, TaggingDataDto taggingDataDto, String str3) {
        if (63 != (i & 63)) {
            SerializationUtils.throwMissingFields(i, 63, AdinEnterMultiPageFormNavigationActionSerializer.INSTANCE.getDescriptor());
            // Not reached; the helper always throws, and this line only satisfies the compiler.
            throw null;
        }
        this.url = str;
        this.label = str2;
        this.destination = adInsertionDestinationSkeleton;
        this.httpMethod = httpMethodDto;
        this.trackingData = taggingDataDto;
        this.body = str3;
    }
}
