/*
 * Maps a selection-mode string to a constant. Null or unrecognized strings become UNKNOWN.
 */
package at.syrodor.aza.immoaza.dto

enum class SelectType(val value: String) {
    SINGLE("single"), MULTIPLE("multiple"), SINGLE_VALUE("single_value"), UNKNOWN("");

    companion object {
        fun fromValue(value: String?): SelectType = when (value) {
            "single" -> SINGLE
            "multiple" -> MULTIPLE
            "single_value" -> SINGLE_VALUE
            else -> UNKNOWN
        }
    }
}
