/*
 * Immutable state for a single-select feature item: an optional image, styled description text and
 * its colour, with equality and hashing over all three.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import at.syrodor.designsystem.color.ColorType

class SingleSelectFeatureItemState(
    val image: ImageConfig?,
    val description: AnnotatedString,
    val descriptionColor: ColorType
) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is SingleSelectFeatureItemState &&
                image == other.image &&
                description == other.description &&
                descriptionColor == other.descriptionColor
        }
    }

    override fun hashCode(): Int {
        val imageHash = image?.hashCode() ?: 0
        val descriptionHash = description.hashCode()
        // Example: a null image gives imageHash 0, so the result reduces to descriptionHash * 31
        // plus the colour hash.
        return ((((imageHash * 31) + descriptionHash) * 31) + descriptionColor.hashCode())
    }

    override fun toString() = "BundleSingleSelectFeatureItemState(image=$image, description=$description, descriptionColor=$descriptionColor)"
}
