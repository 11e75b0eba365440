/*
 * Wraps one string as a FieldValue, compared by value.
 */
package unnamed

data class TextModel2(
    val value: String
) : FieldValue {
    override fun toString(): String = "TextModel(value=$value)"
}
