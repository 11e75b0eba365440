package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Deserialization-side constructor; bit i of the mask marks that field i was present.
 */
@SerializableType
public final class NavigationActionDto implements NavigationAction {
    public static final ItemSerializerCompanion Companion = new ItemSerializerCompanion();
    /**
     * Only index 3 has a lazily built serializer. The other slots are null.
     */
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ItemSerializerLambda(21)), null};
    public final String title;
    public final String url;
    public final AdInsertionDestinationSkeleton taggingData;
    public final HttpMethodDto httpMethod;
    public final String destinationUrl;

    public NavigationActionDto(int i, String str, String str2, AdInsertionDestinationSkeleton skeleton, HttpMethodDto httpMethodDto, String str3) {
        // All five fields are required, so the low five bits of the mask must all be set (0x1F =
        // 31).
        if(31 != (i & 0x1F)) {
            SerializationUtils.throwMissingFields(i, 0x1F, AdinConfirmationNavigationActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = str;
        this.url = str2;
        this.taggingData = skeleton;
        this.httpMethod = httpMethodDto;
        this.destinationUrl = str3;
    }
}
