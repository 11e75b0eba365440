package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableClass
public final class RequestDto implements NavigationAction
{
    public static final RequestDtoCompanion Companion;
    public static final Lazy[] typeSerializers;
    public final String name;
    public final String url;
    public final AdInsertionDestinationSkeleton headers;
    public final HttpMethodDto method;
    public final TaggingDataDto params;
    public final String body;
    
    static {
        Companion = new RequestDtoCompanion();
        // Only the method field, index 3, needs a lazily built serializer; the others use
        // defaults.
        typeSerializers = new Lazy[] { null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(24)), null, null };
    }
    
    public RequestDto(final int n, final String name, final String url, final AdInsertionDestinationSkeleton headers, final HttpMethodDto method, final TaggingDataDto params, final String body) {
        // All six fields are required: the low six bits of the mask must all be set, 0x3F.
        if (63 != (n & 0x3F)) {
            SerializationUtils.throwMissingFieldException(n, 63, RequestDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
        this.headers = headers;
        this.method = method;
        this.params = params;
        this.body = body;
    }
}
