package unnamed

@SerializeWith
class CharSequenceArrayValue(
    val value: Array<String>
) : Api {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharSequenceArrayValue) return false

        // Arrays are compared by content here, as hashCode also uses their content.
        if (!value.contentEquals(other.value)) return false

        return true
    }

    /**
     * Content-based, so two instances with equal element lists hash alike, consistent with equals.
     */
    override fun hashCode(): Int {
        return value.contentHashCode()
    }

    override fun toString(): String {
        return "CharSequenceArrayValue(value=${value?.contentToString()})"
    }
}
