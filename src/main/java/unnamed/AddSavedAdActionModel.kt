/*
 * Immutable value holder for a titled action that carries a URL and a folder name. Equality, hash
 * and text form all cover the same four properties, so two instances built from the same data
 * compare equal and hash alike.
 */
package unnamed

class AddSavedAdActionModel(
    val taggingData: TaggingDataModel?,
    override val title: String,
    val url: String,
    val folderName: String,
) : Titled {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddSavedAdActionModel) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (folderName != other.folderName) {
            return false
        }
        if (taggingData != other.taggingData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the three strings together with the usual multiplier of 31. A null taggingData
        // adds 0, so it hashes the same as tagging data whose own hash is 0.
        val hash = ((title.hashCode() * 31 + url.hashCode()) * 31 + folderName.hashCode()) * 31
        val taggingData = this.taggingData
        return hash + (taggingData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AddSavedAdActionModel(title=" + title + ", url=" + url + ", folderName=" + folderName + ", taggingData=" + taggingData + ")"
    }
}
