package unnamed;

/**
 * The filterBannerType field names the concrete subtype when serialized.
 */
@ClassDiscriminator(discriminator = "filterBannerType")
@SerializeWith
public interface ImageSizeSerializerCompanion {
    FilterBannerFactory Companion = FilterBannerFactory.INSTANCE;
}
