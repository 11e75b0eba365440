/*
 * Immutable slider entry holding an image, tap action, tagging data, two text models and a
 * background color, identified by itemId. equals, hashCode and toString are written out by hand
 * over all seven fields, so two items match only when every field matches.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

class MarketingBannerSliderItemModel(
    val image: MarketingImageModel?,
    val onTapAction: Titled?,
    val taggingData: TaggingDataModel?,
    val bodyText: TextModel?,
    val bodySubText: TextModel?,
    val backgroundColor: BackgroundColorModelType?,
    itemId: String,
) : SliderItem {
    /**
     * Assigned from the constructor parameter in init; it is the first field compared in equals,
     * the first hashed in hashCode and is printed as "id=" in toString.
     */
    val itemId: String

    init {
        this.itemId = itemId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MarketingBannerSliderItemModel) {
            return false
        }
        val marketingBannerSliderItemModel: MarketingBannerSliderItemModel = other
        // Fields are checked in the same order hashCode folds them, stopping at the first
        // mismatch; nullable fields compare with ==, so two nulls count as equal.
        return if (this.itemId != marketingBannerSliderItemModel.itemId) {
            false
        } else if (this.image != marketingBannerSliderItemModel.image) {
            false
        } else if (this.bodyText != marketingBannerSliderItemModel.bodyText) {
            false
        } else if (this.bodySubText != marketingBannerSliderItemModel.bodySubText) {
            false
        } else if (this.onTapAction != marketingBannerSliderItemModel.onTapAction) {
            false
        } else if (this.taggingData != marketingBannerSliderItemModel.taggingData) {
            false
        } else {
            if (this.backgroundColor != marketingBannerSliderItemModel.backgroundColor) return false
            return true
        }
    }

    override fun hashCode(): Int {
        // Each field is added and the total multiplied by 31, with null fields adding 0; for
        // example, with all six nullable fields null the result is itemId.hashCode() times 31 to
        // the sixth power, wrapping on Int overflow.
        var result = this.itemId.hashCode() * 31
        val marketingImageModel = this.image
        result = (result + (marketingImageModel?.hashCode() ?: 0)) * 31
        val textModel = this.bodyText
        result = (result + (textModel?.hashCode() ?: 0)) * 31
        val textModel2 = this.bodySubText
        result = (result + (textModel2?.hashCode() ?: 0)) * 31
        val titled = this.onTapAction
        result = (result + (titled?.hashCode() ?: 0)) * 31
        val taggingData2 = this.taggingData
        result = (result + (taggingData2?.hashCode() ?: 0)) * 31
        val backgroundColorModelType = this.backgroundColor
        return result + (backgroundColorModelType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Output lists itemId first under the label "id", then the other fields in a different
        // order from the constructor.
        val builder: java.lang.StringBuilder = StringBuilder()
        builder.append("MarketingBannerSliderItemModel(id=")
        builder.append(this.itemId)
        builder.append(", image=")
        builder.append(this.image)
        builder.append(", bodyText=")
        builder.append(this.bodyText)
        builder.append(", bodySubText=")
        builder.append(this.bodySubText)
        builder.append(", onTapAction=")
        builder.append(this.onTapAction)
        builder.append(", taggingData=")
        builder.append(this.taggingData)
        builder.append(", backgroundColor=")
        builder.append(this.backgroundColor)
        builder.append(')')
        return builder.toString()
    }
}
