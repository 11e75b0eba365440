/*
 * Immutable value pairing a preview URI with an optional edit; equality and hashing cover both
 * fields.
 */
package unnamed

/**Representation of a picked image together with its optional edit.*/
public class PickedImage(
    public val previewUri: String,
    public val edit: ImageEditDataModel?
) {
    override fun toString(): String = "PickedImage(previewUri=$previewUri, edit=$edit)"

    override fun hashCode(): Int {
        var result = previewUri.hashCode()
        // A null edit adds 0, so an image without an edit hashes by previewUri alone.
        result = result * 31 + (edit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickedImage) return false
        if (previewUri != other.previewUri) return false
        if (edit != other.edit) return false
        return true
    }
}
