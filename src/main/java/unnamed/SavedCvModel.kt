package unnamed

/**
 * Equality and hash both cover all three fields, so two instances naming the same backend file
 * with the same name and size compare equal.
 */
class SavedCvModel(val backendUuid: String, val fileName: String, val fileSize: Long) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SavedCvModel) {
            return false
        }
        if (backendUuid != obj.backendUuid || fileName != obj.fileName || fileSize != obj.fileSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return fileSize.hashCode() + HashUtils.hashWithString(backendUuid.hashCode() * 31, fileName, 31)
    }

    override fun toString(): String {
        return StringFormatter.finishWithLong(StringBuilderFactory.create("SavedCvModel(backendUuid=", backendUuid, ", fileName=", fileName, ", fileSize="), fileSize, ")")
    }
}
