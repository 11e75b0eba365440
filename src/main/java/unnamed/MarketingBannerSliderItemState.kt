/*
 * Immutable state for one marketing banner slider item, compared field by field across all seven
 * constructor values. equals, hashCode and toString each cover the same fields, so a new
 * constructor field must be added to all three to keep them consistent.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

class MarketingBannerSliderItemState(
    val id: String,
    val image: MarketingImageConfig?,
    val bodyText: TextConfig?,
    val bodySubText: TextConfig?,
    val navigationAction: Titled?,
    val taggingData: TaggingDataModel?,
    val backgroundColor: BackgroundColorType?
) : SliderItemState {
    /**
     * The class is final, so the is-check admits only this exact type, which keeps equals
     * symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingBannerSliderItemState) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (bodyText != other.bodyText) return false
        if (bodySubText != other.bodySubText) return false
        if (navigationAction != other.navigationAction) return false
        if (taggingData != other.taggingData) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold seeded with id, where each null field adds 0. An item whose other
        // six fields are all null hashes to id's hash times 31^6 (887503681), and the Int overflow
        // wraps.
        var result = id.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (bodyText?.hashCode() ?: 0)
        result = 31 * result + (bodySubText?.hashCode() ?: 0)
        result = 31 * result + (navigationAction?.hashCode() ?: 0)
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MarketingBannerSliderItemState(" +
                "id=$id, " +
                "image=$image, " +
                "bodyText=$bodyText, " +
                "bodySubText=$bodySubText, " +
                "navigationAction=$navigationAction, " +
                "taggingData=$taggingData, " +
                "backgroundColor=$backgroundColor" +
                ")"
    }
}
