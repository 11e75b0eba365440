package unnamed;

import at.syrodor.dto.common.widget.ImageSizeDtoType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * A marketing banner's image (at.syrodor.dto.common.widget.marketing_banner.MarketingImageDto on the
 * wire), written from its serializer (MarketingImageDtoSerializer, which builds it from the fields it
 * read): the image may be null, the padding flag is false when absent, size and aspect ratio are
 * required.
 */
public final class MarketingImageDto {

    /** The serializer of element 2 (image size). */
    public static final Lazy[] lazySerializers = {
            null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<ImageSizeDtoType>>) () -> ImageSizeDtoType.Companion.serializer()),
            null
    };

    public final ImageDto image;
    public final boolean hasPadding;
    public final ImageSizeDtoType imageSize;
    public final float aspectRatio;

    public MarketingImageDto(int seenMask, ImageDto image, boolean hasPadding, ImageSizeDtoType imageSize, float aspectRatio) {
        // Elements 0, 2 and 3 are required (mask 13).
        if (13 != (seenMask & 13)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 13, MarketingImageDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.image = image;
        this.hasPadding = (seenMask & 2) == 0 ? false : hasPadding;
        this.imageSize = imageSize;
        this.aspectRatio = aspectRatio;
    }
}
