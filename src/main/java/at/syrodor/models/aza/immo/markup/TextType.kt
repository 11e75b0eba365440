/*
 * Names kinds of text, each paired with a lowercase string, and converts a string back to its
 * kind.
 */
package at.syrodor.models.aza.immo.markup

enum class TextType(val value: String) {
    TITLE("title"),
    HINT("hint"),
    UNIT("unit"),
    PLACEHOLDER("placeholder"),
    REGULAR("regular"),
    LABEL("label"),
    INFO("info"),
    UNKNOWN("");
    
    companion object {
        /**
         * Matching is exact and case-sensitive, so null or any unlisted string yields UNKNOWN; for
         * example, "Title" gives UNKNOWN.
         */
        fun fromValue(value: String?): TextType {
            return when (value) {
                TITLE.value -> TITLE
                HINT.value -> HINT
                UNIT.value -> UNIT
                PLACEHOLDER.value -> PLACEHOLDER
                REGULAR.value -> REGULAR
                LABEL.value -> LABEL
                INFO.value -> INFO
                else -> UNKNOWN
            }
        }
    }
}
