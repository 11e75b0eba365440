package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Serializable navigation action that sends an HTTP request.
 */
@SerializeWith
public final class HttpRequestInfo implements NavigationAction {

    public static final Companion3 Companion = new Companion3();
    public final String key;
    public final String url;
    public final AdInsertionDestinationSkeleton body;
    public final HttpMethodDto method;
    public final TaggingDataDto headers;
    public final String contentType;
    /**
     * Only the method field (index 3) has its own lazily built serializer; null entries use the
     * default.
     */
    public static final Lazy[] childSerializers = new Lazy[]{
            null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(23)), null, null
    };


    /**
     * Deserialization constructor. Bits 0 to 5 of mask mark which of the six fields were present,
     * and all six are required: for 63 = 0b111111, any missing bit throws.
     */
    public HttpRequestInfo(int mask, String key, String url, AdInsertionDestinationSkeleton body, HttpMethodDto method, TaggingDataDto headers, String contentType) {
        if (63 != (mask & 63)) {
            SerializationUtils.throwMissingFieldException(mask, 63, HttpRequestInfoSerializer.INSTANCE.getDescriptor());
            // Not reached, since the call above always throws; it tells the compiler this branch
            // ends.
            throw null;
        } else {
            this.key = key;
            this.url = url;
            this.body = body;
            this.method = method;
            this.headers = headers;
            this.contentType = contentType;
        }
    }

}
