/*
 * Serializable autocomplete settings: API path, character limits (one for unauthorized use), URL
 * parameters, and whether free text is allowed, with its required query parameter name.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

class AutoCompleteMetaData(
        val apiPath: String?,
        val autoCompleteCharacterLimit: Int?,
        val unauthorizedAutocompleteCharacterLimit: Int?,
        val urlParams: List<NavigatorUrlParameterInformation>?,
        val isFreeTextAllowed: Boolean,
        val freeTextQueryParam: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 2458076402756264052L
    }
}
