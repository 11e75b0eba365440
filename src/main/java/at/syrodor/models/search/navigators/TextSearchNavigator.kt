/*
 * Reads a text-search navigator's keyword and the URL parts a search request needs. The keyword
 * comes from the first selected value that has a STANDARD URL parameter with a non-blank value.
 */
package at.syrodor.models.search.navigators

import at.syrodor.models.filter.NavigatorUrlInfo

class TextSearchNavigator : BaseNavigator() {

    /**
     * Searchfield keyword
     * standard urlparameter and value not blank
     */
    val keyword: String?
        /**
         * Returns the first selected keyword, or null if no keyword is selected
         *
         * @return keyword
         */
        get() = selectedValues?.let { selectedValues ->
            selectedValues.firstNotNullOfOrNull { selectedValue ->
                selectedValue.urlParamRepresentationForValue?.find { uriInfo ->
                    uriInfo.navigatorUrlParameterType == NavigatorUrlParameterType.STANDARD
                            && !uriInfo.value.isNullOrBlank()
                }?.let { uriInfo ->
                    uriInfo.value
                }
            }
        }

    val urlInfo: NavigatorUrlInfo
        get() {
            // Needs urlConstructionInformation with a base URL, its uri, and at least one URL
            // parameter, otherwise it throws. Only the first parameter's name is used.
            return NavigatorUrlInfo(
                urlConstructionInformation!!.baseUrl!!.uri!!,
                urlConstructionInformation!!.urlParams!!.get(0).urlParameterName
            )
        }

    companion object {
        private const val serialVersionUID = 212233924353411711L
    }
}
