/*
 * Describes a divider widget with an ID, an optional feature ID, label, body and icon, and a
 * color, which never carries tagging data and is compared by value.
 */
package unnamed

import at.syrodor.models_new.common.widget.ColorModelType

class SpecialTextDividerWidgetModel(
    override val id: String,
    val featureId: String?,
    val label: String?,
    val body: String?,
    val icon: ImageModel?,
    val color: ColorModelType
) : WidgetModel {
    /**
     * Always returns null, so tagging data can never tell two instances apart.
     */
    override val taggingData: TaggingDataModel?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialTextDividerWidgetModel) return false

        if (id != other.id) return false
        if (featureId != other.featureId) return false
        if (label != other.label) return false
        if (body != other.body) return false
        if (icon != other.icon) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (featureId?.hashCode() ?: 0)
        // taggingData is always null and so always adds 0, which keeps equal instances on equal
        // hashes even though equals leaves it out.
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        // color is hashed through its own hashCode, matching the comparison in equals.
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        // Includes taggingData, which always prints as null.
        return "SpecialTextDividerWidgetModel(id=$id, featureId=$featureId, taggingData=$taggingData, label=$label, body=$body, icon=$icon, color=$color)"
    }
}
