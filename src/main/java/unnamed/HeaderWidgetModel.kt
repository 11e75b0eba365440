/*
 * Value model for a header widget, compared field by field over all ten constructor properties.
 * taggingData is a computed property, not stored, and always null. toString and hashCode both list
 * it third, while equals leaves it out.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.HeaderVariantType

class HeaderWidgetModel(override val id: String, val featureId: String?,
         val title: String, val variant: HeaderVariantType, val subTitle: String?, val icon: ImageModel?,
         val backgroundColor: BackgroundColorModelType?, val counterBadge: BadgeModel?, val onTapAction: Titled?,
         val dismissAction: HasTitle?) : WidgetModel {

    /**
     * Every instance returns null here, which is why equals never compares it.
     */
    override val taggingData: TaggingDataModel?
        get() = null

    /**
     * Returns false at the first constructor property that differs and true only when all ten
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeaderWidgetModel) {
            return false
        }
        val headerWidgetModel: HeaderWidgetModel = other
        if (id != headerWidgetModel.id) {
            return false
        }
        if (featureId != headerWidgetModel.featureId) {
            return false
        }
        if (title != headerWidgetModel.title) {
            return false
        }
        if (variant != headerWidgetModel.variant) {
            return false
        }
        if (subTitle != headerWidgetModel.subTitle) {
            return false
        }
        if (icon != headerWidgetModel.icon) {
            return false
        }
        if (backgroundColor != headerWidgetModel.backgroundColor) {
            return false
        }
        if (counterBadge != headerWidgetModel.counterBadge) {
            return false
        }
        if (onTapAction != headerWidgetModel.onTapAction) {
            return false
        }
        if (dismissAction != headerWidgetModel.dismissAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result: Int = id.hashCode()
        // With featureId, subTitle and every later nullable field null, the result is
        // id.hashCode()*31^10 + title.hashCode()*31^7 + variant.hashCode()*31^6, in wrapping Int
        // arithmetic.
        var tmp: Int = result * 31 + (featureId?.hashCode() ?: 0)
        // taggingData is always null and contributes 0
        tmp = tmp * 31
        tmp = tmp * 31 + title.hashCode()
        tmp = tmp * 31 + variant.hashCode()
        tmp = tmp * 31 + (subTitle?.hashCode() ?: 0)
        tmp = tmp * 31 + (icon?.hashCode() ?: 0)
        tmp = tmp * 31 + (backgroundColor?.hashCode() ?: 0)
        tmp = tmp * 31 + (counterBadge?.hashCode() ?: 0)
        tmp = tmp * 31 + (onTapAction?.hashCode() ?: 0)
        return tmp * 31 + (dismissAction?.hashCode() ?: 0)
    }

    /**
     * Prints taggingData as null in third place, the same slot its zero takes in hashCode.
     */
    override fun toString(): String {
        return "HeaderWidgetModel(id=" + id + ", featureId=" + featureId + ", taggingData=" + taggingData + ", title=" + title + ", variant=" + variant + ", subTitle=" + subTitle + ", icon=" + icon + ", backgroundColor=" + backgroundColor + ", counterBadge=" + counterBadge + ", onTapAction=" + onTapAction + ", dismissAction=" + dismissAction + ")"
    }
}
