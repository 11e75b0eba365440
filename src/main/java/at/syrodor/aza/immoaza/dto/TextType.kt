/*
 * Maps the type string of text markups to a constant. Markup's text-child getters use it to pick
 * hints, labels, placeholders, units and regular text.
 */
package at.syrodor.aza.immoaza.dto

enum class TextType(val value: String) {
    TITLE("title"), HINT("hint"), UNIT("unit"), PLACEHOLDER("placeholder"), REGULAR("regular"), LABEL("label"), UNKNOWN("");

    companion object {
        /**
         * Exact string match; anything else, including null, returns UNKNOWN.
         */
        fun fromValue(value: String?): TextType = when (value) {
            "title" -> TITLE
            "hint" -> HINT
            "unit" -> UNIT
            "placeholder" -> PLACEHOLDER
            "regular" -> REGULAR
            "label" -> LABEL
            else -> UNKNOWN
        }
    }
}
