/*
 * Immutable state for one image upload field in a form: its identity, upload target, resize
 * constraint, current images and error display. Equality and hashing cover all ten fields, so a
 * changed image list or error flag yields an unequal state. The companion copy rebuilds a state
 * with new images or error data and carries the other seven fields over unchanged.
 */
package unnamed

import java.util.ArrayList

class ImageUploadFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val addIcon: ImageConfig?,
    val allowsDocument: Boolean,
    val isRequired: Boolean,
    val uploadUrl: String,
    val constraint: ImageResizingConfig,
    val images: List<ImageItemState>,
    val isError: Boolean,
    val errorMessage: String?,
) : FormComponentState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageUploadFormComponentState) return false

        if (id != other.id) return false
        if (fieldKey != other.fieldKey) return false
        if (addIcon != other.addIcon) return false
        if (allowsDocument != other.allowsDocument) return false
        if (isRequired != other.isRequired) return false
        if (uploadUrl != other.uploadUrl) return false
        if (constraint != other.constraint) return false
        if (images != other.images) return false
        if (isError != other.isError) return false
        // Two null error messages compare equal here, and a null message hashes as 0 below.
        return errorMessage == other.errorMessage
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fieldKey.hashCode()
        result = 31 * result + (addIcon?.hashCode() ?: 0)
        result = 31 * result + allowsDocument.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + uploadUrl.hashCode()
        result = 31 * result + constraint.hashCode()
        // List equality and hashing rely on the elements' own equals and hashCode, taken in order,
        // so the same images in a different order give an unequal state.
        result = 31 * result + images.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageUploadFormComponentState(" +
            "id=$id, " +
            "fieldKey=$fieldKey, " +
            "addIcon=$addIcon, " +
            "allowsDocument=$allowsDocument, " +
            "isRequired=$isRequired, " +
            "uploadUrl=$uploadUrl, " +
            "constraint=$constraint, " +
            "images=$images, " +
            "isError=$isError, " +
            "errorMessage=$errorMessage" +
            ")"
    }

    companion object {
        /**
         * Copies [state]; bits 0x80, 0x100 and 0x200 of [mask] keep the state's own images,
         * error flag and error message instead of the given ones.
         */
        @JvmStatic
        fun copy(
            state: ImageUploadFormComponentState,
            images: ArrayList<ImageItemState>?,
            isError: Boolean,
            errorMessage: String?,
            mask: Int,
        ): ImageUploadFormComponentState {
            // The 0x80 bit selects the existing list; when it is clear, images must be non-null or
            // the !! throws NullPointerException, while mask 0x80 with images null keeps
            // state.images.
            val newImages: List<ImageItemState> = if ((mask and 0x80) != 0) state.images else images!!
            // Mask 0x300 keeps both the old error flag and message, and mask 0x380 keeps all
            // three, so the result equals the input.
            val newIsError = if ((mask and 0x100) != 0) state.isError else isError
            val newErrorMessage = if ((mask and 0x200) != 0) state.errorMessage else errorMessage
            return ImageUploadFormComponentState(
                state.id,
                state.fieldKey,
                state.addIcon,
                state.allowsDocument,
                state.isRequired,
                state.uploadUrl,
                state.constraint,
                newImages,
                newIsError,
                newErrorMessage,
            )
        }
    }
}
