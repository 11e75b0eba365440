/*
 * A value pairing a preview URI string with optional image edit data, with equality and hashing
 * over both fields.
 */
package unnamed

class EditPictureInput(val previewUri: String, val edit: ImageEditDataModel?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is EditPictureInput) {
                return false
            }
            val that = other
            if (previewUri != that.previewUri) {
                return false
            }
            if (edit != that.edit) {
                return false
            }
            return true
        }
    }
    /**
     * The hash is previewUri's hash times 31 plus edit's hash, or 0 when edit is null. For
     * example, with no edit it is 31 × previewUri.hashCode().
     */
    override fun hashCode(): Int {
        return (edit?.hashCode() ?: 0) + previewUri.hashCode() * 31
    }
    override fun toString(): String {
        return "EditPictureInput(previewUri=" + previewUri + ", edit=" + edit + ")"
    }
}
