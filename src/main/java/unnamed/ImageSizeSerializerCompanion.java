/*
 * Serializable interface whose JSON subtype is chosen by the filterBannerType field.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@JsonClassDiscriminator(discriminator = "filterBannerType")
@Serializable
public interface ImageSizeSerializerCompanion {
    FilterBannerFactory Companion = FilterBannerFactory.INSTANCE;
}
