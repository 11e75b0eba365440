package unnamed

import kotlinx.serialization.Serializable

/**
 * What the ad insertion page hands the Austrian location search modal: the form field it fills,
 * the location already chosen (its id and label, which starts the search term) and the search
 * field's texts and link.
 */
@Serializable
data class AdInsertionSearchAustriaLocationArguments(
    val title: String,
    val fieldKey: String,
    val selectedLocationId: Int?,
    val searchTerm: String?,
    val searchField: TextFieldDetailsArguments,
)

/** The location search field's texts, the link it searches and the query parameter of the term. */
@Serializable
data class TextFieldDetailsArguments(
    val label: String?,
    val placeholder: String?,
    val hint: String?,
    val description: String?,
    val helpText: String?,
    val searchUrl: String,
    val queryParameterName: String,
)
