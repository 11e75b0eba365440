/*
 * Describes a card widget that shows only an image at a given aspect ratio, with an optional tap
 * action, feature id and tagging data. Value equality and hashing cover all six properties, so two
 * models built from the same data compare equal.
 */
package unnamed

class ImageOnlyCardWidgetModel(override val id: String, val featureId: String?, override val taggingData: TaggingDataModel?, val aspectRatio: Float, val image: ImageModel, val onTapAction: Titled?) : WidgetModel {

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageOnlyCardWidgetModel) return false

        if (id != other.id) return false
        if (featureId != other.featureId) return false
        if (taggingData != other.taggingData) return false
        // compareTo is used instead of == so that equality on the float follows a total order. Two
        // NaN ratios count as equal, while 0.0f and -0.0f differ.
        if (aspectRatio.compareTo(other.aspectRatio) != 0) return false
        if (image != other.image) return false
        if (onTapAction != other.onTapAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (featureId?.hashCode() ?: 0)
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        // Float.hashCode works from the float's bit pattern, which agrees with the compareTo check
        // above.
        result = 31 * result + (aspectRatio.hashCode())
        result = 31 * result + image.hashCode()
        result = 31 * result + (onTapAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageOnlyCardWidgetModel(id=$id, featureId=$featureId, taggingData=$taggingData, aspectRatio=$aspectRatio, image=$image, onTapAction=$onTapAction)"
    }
}
