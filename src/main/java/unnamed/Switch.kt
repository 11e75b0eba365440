package unnamed

/**
 * As a data class, equality covers title, fieldId and value together.
 */
data class Switch(
    val title: String,
    val fieldId: String,
    val value: Boolean
) : FormItem()
