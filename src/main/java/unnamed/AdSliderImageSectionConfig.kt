/*
 * Holds the settings for one image section of an ad slider (image source, style, aspect ratio,
 * badges and an optional error drawable resource) as an immutable value with hand-written
 * equality, hashing and text form.
 */
package unnamed

import at.syrodor.designsystem.slideritems.ImageStyleType

public class AdSliderImageSectionConfig(
    public val imageConfig: ImageConfig,
    public val imageStyle: ImageStyleType,
    public val imageAspectRatio: Float,
    public val badges: List<BadgeModel2>,
    public val errorDrawableResource: Int?
) {
    /**
     * The logoState, isFavorite and showFavoriteIcon entries are fixed text, not properties, so
     * they print the same for every instance.
     */
    override fun toString(): String {
        return "AdSliderImageSectionConfig(logoState=null, imageConfig=$imageConfig, imageStyle=$imageStyle, imageAspectRatio=$imageAspectRatio, badges=$badges, isFavorite=false, showFavoriteIcon=false, errorDrawableResource=$errorDrawableResource)"
    }

    override fun hashCode(): Int {
        var result = imageConfig.hashCode()
        result = 31 * result + imageStyle.hashCode()
        result = 31 * result + imageAspectRatio.hashCode()
        result = 31 * result + badges.hashCode()
        // Both constant false terms add the same amount to every hash, so they never separate
        // instances, and equals ignores them.
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + (errorDrawableResource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSliderImageSectionConfig) return false

        if (imageConfig != other.imageConfig) return false
        if (imageStyle != other.imageStyle) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Float.hashCode behaves.
        if (imageAspectRatio.compareTo(other.imageAspectRatio) != 0) return false
        if (badges != other.badges) return false
        if (errorDrawableResource != other.errorDrawableResource) return false

        return true
    }

}
