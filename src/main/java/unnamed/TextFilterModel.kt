package unnamed

/**
 * A free text filter: the typed value goes to the search url under queryParameterName.
 */
data class TextFilterModel(
    override val id: String,
    val label: String,
    val placeholder: String,
    val queryParameterName: String,
    val selectedValue: String?,
) : FilterModel
