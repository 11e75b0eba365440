package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The ad insertion's "enter multi-page form" navigation action (AdinEnterMultiPageFormNavigationAction
 * on the wire): the request that opens the form, its skeleton and tagging data. Its serializer,
 * AdinEnterMultiPageFormNavigationActionSerializer, is a raw GeneratedSerializer, so the class names it
 * through its companion rather than through @Serializable(with = ...), which wants a typed one.
 */
public final class NetworkRequestDto implements NavigationAction {
    public static final NetworkRequestDtoCompanion Companion = new NetworkRequestDtoCompanion();
    /**
     * Only the fourth property, httpMethod, has a lazily created serializer; the null slots mean
     * default handling.
     */
    public static final Lazy[] serializers = {
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<HttpMethodDto>>) () -> HttpMethodDto.Companion.serializer()),
            null,
            null
    };
    public final String navigationActionType;
    public final String title;
    public final AdInsertionDestinationSkeleton destinationSkeleton;
    public final HttpMethodDto httpMethod;
    public final TaggingDataDto taggingData;
    public final String url;

    /**
     * i is the presence bitmask from deserialization; 63 covers all six fields, so every field is
     * required.
     */
    public NetworkRequestDto(int i, String navigationActionType, String title, AdInsertionDestinationSkeleton destinationSkeleton, HttpMethodDto httpMethod, TaggingDataDto taggingData, String url) {
        if (63 != (i & 63)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 63, AdinEnterMultiPageFormNavigationActionSerializer.INSTANCE.getDescriptor());
            // Not reached; the helper always throws, and this line only satisfies the compiler.
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
        this.destinationSkeleton = destinationSkeleton;
        this.httpMethod = httpMethod;
        this.taggingData = taggingData;
        this.url = url;
    }

    /**
     * Hands out the serializer of the enter-form action.
     */
    public static final class NetworkRequestDtoCompanion {
        public final KSerializer serializer() {
            return AdinEnterMultiPageFormNavigationActionSerializer.INSTANCE;
        }
    }
}
