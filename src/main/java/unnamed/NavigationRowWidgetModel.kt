/*
 * Describes a navigation row widget: an id, an optional featureId, a label, an optional body,
 * badge and icon, a style and an onTapAction. It is a plain class with hand-written equals,
 * hashCode and toString covering every constructor field. The taggingData required by WidgetModel
 * is fixed at null.
 */
package unnamed

import at.syrodor.models_new.common.widget.NavigationRowStyleType

class NavigationRowWidgetModel(
    override val id: String,
    val featureId: String?,
    val label: String,
    val body: String?,
    val badge: BadgeModel?,
    val style: NavigationRowStyleType,
    val icon: ImageModel?,
    val onTapAction: Titled,
) : WidgetModel {

    /**
     * Never set from outside, so every instance reports no tagging data.
     */
    override val taggingData: TaggingDataModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationRowWidgetModel) return false
        if (id != other.id) return false
        if (featureId != other.featureId) return false
        if (label != other.label) return false
        if (body != other.body) return false
        if (badge != other.badge) return false
        if (style != other.style) return false
        if (icon != other.icon) return false
        // The eight constructor fields are compared, but taggingData is not. Nullable fields count
        // as equal when both sides are null.
        return onTapAction == other.onTapAction
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (featureId?.hashCode() ?: 0)
        // taggingData is hashed even though equals skips it. Because it is always null, it adds 0
        // here, so equal objects still get equal hashes.
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return 31 * result + onTapAction.hashCode()
    }

    override fun toString(): String {
        // Unlike equals, the string includes taggingData, which always prints as null.
        return "NavigationRowWidgetModel(" +
                "id=$id" +
                ", featureId=$featureId" +
                ", taggingData=$taggingData" +
                ", label=$label" +
                ", body=$body" +
                ", badge=$badge" +
                ", style=$style" +
                ", icon=$icon" +
                ", onTapAction=$onTapAction)"
    }
}
