package unnamed

class AddSavedAdActionModel(
    val taggingData: TaggingData?,
    override val title: String,
    val url: String,
    val folderName: String,
) : ActionModel {

    /**
     * All four fields take part, so two models are equal only when title, url, folderName and
     * taggingData all match.
     */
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

    /**
     * Fields are folded in the same order equals checks them. A null taggingData adds 0.
     */
    override fun hashCode(): Int {
        val hash = HashHelpers.addHash(HashHelpers.addHash(title.hashCode() * 31, url, 31), folderName, 31)
        val taggingData = this.taggingData
        return hash + (taggingData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AddSavedAdActionModel(title=" + title + ", url=" + url + ", folderName=" + folderName + ", taggingData=" + taggingData + ")"
    }
}
