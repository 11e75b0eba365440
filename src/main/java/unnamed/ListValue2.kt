package unnamed

/**
 * A list value of a form field (a JSON array), holding one FieldValue per element in order; null
 * elements are kept.
 */
data class ListValue2(
    val value: List<FieldValue?>
) : FieldValue
