/*
 * Slider item for a marketing banner image, with value equality over id, image, onTapAction and
 * taggingData. The hashCode is built from the same four fields, so equal items hash equally.
 */
package unnamed

public class MarketingBannerImageSliderItem(
    public val image: MarketingImageModel,
    public val onTapAction: OnTapAction?,
    public val taggingData: TaggingData?,
    public val id: String,
) : SliderItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MarketingBannerImageSliderItem) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (onTapAction != other.onTapAction) {
            return false
        }
        if (taggingData != other.taggingData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields as ((id·31 + image)·31 + onTapAction)·31 + taggingData, where a null
        // field contributes 0.
        var result = id.hashCode() * 31
        result = (image.hashCode() + result) * 31
        result = (result + (onTapAction?.hashCode() ?: 0)) * 31
        return result + (taggingData?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "MarketingBannerImageSliderItemModel(id=$id, image=$image, onTapAction=$onTapAction, taggingData=$taggingData)"
}
