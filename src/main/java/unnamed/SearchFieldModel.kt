package unnamed

/** The search field of a searchable filter: its reset button, placeholder, query parameter and search url. */
data class SearchFieldModel(
    val resetButton: SimpleActionModel,
    val placeholder: String,
    val queryParameterName: String,
    val searchUrl: String,
)
