/*
 * Maps the input type string of an input markup to a constant. Markup's option predicates compare
 * against these constants.
 */
package at.syrodor.aza.immoaza.dto

//markup types markup -> input -> inputtype
enum class MarkupInputType(val value: String) {
    MONEY("money"), TEXT("text"), UNIT_INTEGER("unit_integer"), UNIT_FLOAT("unit_float"), URL("url"), DATE("date"),
    EMAIL("email"), INTEGER("integer"), PHONE("phone"), FLOAT("float"), ALPHANUM("alphanum"), UNKNOWN("");

    companion object {
        /**
         * Matching is exact and case-sensitive. A null or unknown string, or "Money", yields
         * UNKNOWN.
         */
        fun fromValue(value: String?): MarkupInputType = when (value) {
            "money" -> MONEY
            "text" -> TEXT
            "unit_integer" -> UNIT_INTEGER
            "unit_float" -> UNIT_FLOAT
            "url" -> URL
            "date" -> DATE
            "email" -> EMAIL
            "integer" -> INTEGER
            "phone" -> PHONE
            "float" -> FLOAT
            "alphanum" -> ALPHANUM
            else -> UNKNOWN
        }
    }
}
