/*
 * Holds the six fields of a deserialized navigation action. The constructor takes a bitmask of
 * which fields were present and refuses to build an instance unless all six are. childSerializers
 * supplies the HttpMethodDto serializer lazily at that field's position.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The ad insertion's multi-page form submit action (AdinMultiPageFormSubmitNavigationAction on the
 * wire): the request that submits the form, its skeleton and tagging data.
 * AdinMultiPageFormSubmitNavigationActionSerializer reads and writes it.
 */
public final class HttpRequestInfo implements NavigationAction {

    public static final HttpRequestInfoCompanion Companion = new HttpRequestInfoCompanion();
    public final String navigationActionType;
    public final String title;
    public final AdInsertionDestinationSkeleton destinationSkeleton;
    public final HttpMethodDto httpMethod;
    public final TaggingDataDto taggingData;
    public final String url;
    /**
     * Slot 3 matches httpMethod, the fourth field, and the other slots are null. PUBLICATION mode
     * lets threads race to build the serializer, but all of them see one published value.
     */
    public static final Lazy[] childSerializers = new Lazy[]{
            null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0<kotlinx.serialization.KSerializer<HttpMethodDto>>) () -> HttpMethodDto.Companion.serializer()), null, null
    };


    public HttpRequestInfo(int mask, String navigationActionType, String title, AdInsertionDestinationSkeleton destinationSkeleton, HttpMethodDto httpMethod, TaggingDataDto taggingData, String url) {
        // 63 is binary 111111, one bit per field in declaration order, so mask 55 (bit 8 clear)
        // reaches throwMissingFieldException with httpMethod missing.
        if (63 != (mask & 63)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 63, AdinMultiPageFormSubmitNavigationActionSerializer.INSTANCE.getDescriptor());
            // The helper always throws; this line ends the branch so the final fields need not be
            // assigned on it.
            throw null;
        } else {
            this.navigationActionType = navigationActionType;
            this.title = title;
            this.destinationSkeleton = destinationSkeleton;
            this.httpMethod = httpMethod;
            this.taggingData = taggingData;
            this.url = url;
        }
    }

    /**
     * Hands out the serializer of the form submit action.
     */
    public static final class HttpRequestInfoCompanion {
        public final kotlinx.serialization.KSerializer serializer() {
            return AdinMultiPageFormSubmitNavigationActionSerializer.INSTANCE;
        }
    }
}
