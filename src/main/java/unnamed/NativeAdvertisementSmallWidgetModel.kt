/*
 * Holds the data for a small native advertisement widget: a main image, an icon with its own tap
 * action, title texts, an advertiser name and logo, a main tap action and tracking data. equals,
 * hashCode and toString give it value semantics over every constructor field, as a data class
 * would. When a field is added or removed, all three must change together, or equal objects could
 * hash differently or print incompletely.
 */
package unnamed

class NativeAdvertisementSmallWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val image: ImageModel,
    val dsaIconImage: ImageModel,
    val dsaIconOnTapAction: Titled,
    val title: String,
    val subTitle: String?,
    val companyName: String,
    val companyLogo: ImageModel?,
    val onTapAction: Titled,
    val impressionTracking: ArrayList<Any?>,
    val visibilityTrackingData: VisibilityTrackingData
) : WidgetModel {
    /**
     * Compares fields in declaration order and returns false at the first difference.
     * impressionTracking counts as equal when both lists hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdvertisementSmallWidgetModel) return false
        if (id != other.id) return false
        if (featureId != other.featureId) return false
        if (taggingData != other.taggingData) return false
        if (image != other.image) return false
        if (dsaIconImage != other.dsaIconImage) return false
        if (dsaIconOnTapAction != other.dsaIconOnTapAction) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (companyName != other.companyName) return false
        if (companyLogo != other.companyLogo) return false
        if (onTapAction != other.onTapAction) return false
        if (impressionTracking != other.impressionTracking) return false
        if (visibilityTrackingData != other.visibilityTrackingData) return false
        return true
    }

    /**
     * Folds each field hash as result*31 + hash, with null fields adding 0, so objects that are
     * equal under equals get equal hashes. With only id and a null featureId it would be
     * id.hashCode()*31. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (featureId?.hashCode() ?: 0)
        result = result * 31 + (taggingData?.hashCode() ?: 0)
        result = result * 31 + image.hashCode()
        result = result * 31 + dsaIconImage.hashCode()
        result = result * 31 + dsaIconOnTapAction.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (subTitle?.hashCode() ?: 0)
        result = result * 31 + companyName.hashCode()
        result = result * 31 + (companyLogo?.hashCode() ?: 0)
        result = result * 31 + onTapAction.hashCode()
        result = result * 31 + impressionTracking.hashCode()
        result = result * 31 + visibilityTrackingData.hashCode()
        return result
    }

    /**
     * Prints every field in data-class style, in declaration order, with null values shown as
     * null.
     */
    override fun toString(): String {
        return buildString {
            append("NativeAdvertisementSmallWidgetModel(id=")
            append(id)
            append(", featureId=")
            append(featureId)
            append(", taggingData=")
            append(taggingData)
            append(", image=")
            append(image)
            append(", dsaIconImage=")
            append(dsaIconImage)
            append(", dsaIconOnTapAction=")
            append(dsaIconOnTapAction)
            append(", title=")
            append(title)
            append(", subTitle=")
            append(subTitle)
            append(", companyName=")
            append(companyName)
            append(", companyLogo=")
            append(companyLogo)
            append(", onTapAction=")
            append(onTapAction)
            append(", impressionTracking=")
            append(impressionTracking)
            append(", visibilityTrackingData=")
            append(visibilityTrackingData)
            append(')')
        }
    }
}
