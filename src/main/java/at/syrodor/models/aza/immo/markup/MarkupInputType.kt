/*
 * Maps the type string of an INPUT element's properties to an input kind. fromValue matches the
 * exact lowercase strings, and null or any other string yields UNKNOWN. Each constant also keeps
 * its string in value.
 */
package at.syrodor.models.aza.immo.markup

enum class MarkupInputType(value: String) {
    MONEY("money"),
    TEXT("text"),
    UNIT_INTEGER("unit_integer"),
    UNIT_FLOAT("unit_float"),
    URL("url"),
    DATE("date"),
    EMAIL("email"),
    INTEGER("integer"),
    PHONE("phone"),
    FLOAT("float"),
    ALPHANUM("alphanum"),
    UNKNOWN("");

    val value: String

    companion object {
        fun fromValue(value: String?): MarkupInputType {
            return when (value) {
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

    init {
        this.value = value
    }
}
