/*
 * Holds the six properties of a step navigation action. The constructor takes a bit mask of the
 * properties a decoder found and accepts only a mask with all six low bits set, so every property
 * is required. typeSerializers keeps one lazy slot per property in declaration order, and only the
 * HTTP method's slot is filled.
 */
package unnamed;

import at.syrodor.dto.common.navigation.HttpMethodDto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The ad insertion's step navigation action (AdinStepNavigationAction on the wire): the request that
 * opens the next step, its skeleton and tagging data. AdinStepNavigationActionSerializer reads and
 * writes it.
 */
public final class RequestDto implements NavigationAction
{
    public static final RequestDtoCompanion Companion;
    /**
     * Only index 3, the HTTP method, needs a looked-up serializer. PUBLICATION mode may compute it
     * more than once on concurrent first reads but publishes a single result.
     */
    public static final Lazy[] typeSerializers;
    public final String navigationActionType;
    public final String title;
    public final AdInsertionDestinationSkeleton destinationSkeleton;
    public final HttpMethodDto httpMethod;
    public final TaggingDataDto taggingData;
    public final String url;
    
    static {
        Companion = new RequestDtoCompanion();
        typeSerializers = new Lazy[] { null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<HttpMethodDto>>) () -> HttpMethodDto.Companion.serializer()), null, null };
    }
    
    public RequestDto(final int n, final String navigationActionType, final String title, final AdInsertionDestinationSkeleton destinationSkeleton, final HttpMethodDto httpMethod, final TaggingDataDto taggingData, final String url) {
        // Bit i marks property i as present, so 63 (0x3F) means all six arrived. A mask of 31,
        // with url missing, fails, and the helper reports the absent fields against the
        // serializer's descriptor.
        if (63 != (n & 0x3F)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(n, 63, AdinStepNavigationActionSerializer.INSTANCE.getDescriptor());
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
     * Hands out the serializer of the step action.
     */
    public static final class RequestDtoCompanion {
        /**
         * Every call returns the same serializer instance.
         */
        public final KSerializer serializer() {
            return AdinStepNavigationActionSerializer.INSTANCE;
        }
    }
}
