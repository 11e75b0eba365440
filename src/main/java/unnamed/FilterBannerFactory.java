package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of {@link ImageSizeSerializerCompanion}: hands out the polymorphic serializer of the interface, with
 * the concrete type picked by the "filterBannerType" discriminator among the subclasses registered in the Json's serializers module.
 */
public final class FilterBannerFactory {
    public static final FilterBannerFactory INSTANCE = new FilterBannerFactory();

    /**
     * The interface's own annotations are handed over, so Json finds the "filterBannerType" discriminator
     * that ImageSizeSerializerCompanion declares.
     */
    private final KSerializer<ImageSizeSerializerCompanion> serializer = new PolymorphicSerializer<>(
            Reflection.getOrCreateKotlinClass(ImageSizeSerializerCompanion.class), ImageSizeSerializerCompanion.class.getAnnotations());

    private FilterBannerFactory() {
    }

    public final KSerializer<ImageSizeSerializerCompanion> serializer() {
        return serializer;
    }
}
