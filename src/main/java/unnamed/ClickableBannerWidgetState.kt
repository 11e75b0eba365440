/*
 * Immutable state for a clickable banner widget, holding an optional image, title, body, badge,
 * colors and tagging data, plus the navigation action it triggers. Equality and hashing cover
 * every constructor field, so two states built separately with the same content compare equal.
 * toString lists all fields.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

class ClickableBannerWidgetState(
    override val id: String,
    override val featureId: String?,
    val image: ImageConfig?,
    val imageSize: Float,
    val title: String?,
    val body: String?,
    val badge: BadgeModel2?,
    val color: ColorType?,
    val backgroundColor: BackgroundColorType?,
    val taggingData: TaggingDataModel?,
    val navigationAction: Titled
) : Identifiable2, WidgetState {
    /**
     * The label is not a separate field. It reads featureId, so it is null whenever featureId is
     * null.
     */
    override val label: String?
        get() = featureId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableBannerWidgetState) return false

        if (id != other.id) return false
        if (featureId != other.featureId) return false
        if (image != other.image) return false
        // Compares with compareTo rather than !=, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode below.
        if (imageSize.compareTo(other.imageSize) != 0) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (badge != other.badge) return false
        if (color != other.color) return false
        if (backgroundColor != other.backgroundColor) return false
        if (taggingData != other.taggingData) return false
        if (navigationAction != other.navigationAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field adds 0 to the hash, matching equals, which treats two nulls as equal.
        result = 31 * result + (featureId?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + navigationAction.hashCode()
        return result
    }


    override fun toString(): String {
        return "ClickableBannerWidgetState(id=$id, featureId=$featureId, image=$image, imageSize=$imageSize, title=$title, body=$body, badge=$badge, color=$color, backgroundColor=$backgroundColor, taggingData=$taggingData, navigationAction=$navigationAction)"
    }
}
