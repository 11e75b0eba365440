package unnamed

/**
 * Immutable attribute record whose equality compares all five fields; parameterName may be null.
 */
data class UserAttributeModel(
    val displayName: String,
    val displayCategory: String,
    val attributeName: String,
    val parameterName: String?,
    val attributeValues: List<Any>
)
