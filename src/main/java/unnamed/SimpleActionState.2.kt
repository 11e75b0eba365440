package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class SimpleActionState(
    val title: String,
    val taggingData: TaggingData?,
) {

    /**
     * Equality covers both fields so Compose stability checks see taggingData changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleActionState) return false

        if (title != other.title) return false
        return taggingData == other.taggingData
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null taggingData contributes 0, so it still hashes consistently with equals.
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimpleActionState(title=$title, taggingData=$taggingData)"
    }
}
