/*
 * Derives a search keyword and a NavigatorUrlInfo from state inherited from Navigator.
 */
package at.syrodor.models.search

import at.syrodor.models.filter.NavigatorUrlInfo

class TextSearchNavigator : Navigator() {

    val keyword: String?
        get() {
            val selectedValues = selectedValues ?: return null
            // Returns the first non-blank STANDARD value across the selected values in order, or
            // null if there is none.
            for (selectedValue in selectedValues) {
                val keyword = selectedValue.urlParamRepresentationForValue
                    ?.firstOrNull { it.navigatorUrlParameterType == NavigatorUrlParameterType.STANDARD && !it.value.isNullOrBlank() }
                if (keyword != null) {
                    return keyword.value
                }
            }
            return null
        }

    /**
     * Throws if any link in the chain is null or the parameter list is empty, and uses only the
     * first parameter's name.
     */
    val urlInfo: NavigatorUrlInfo
        get() = NavigatorUrlInfo(
            urlConstructionInformation!!.baseUrl!!.uri!!,
            urlConstructionInformation!!.urlParams!![0].urlParameterName
        )

    companion object {
        private const val serialVersionUID = 212233924353411711L
    }
}
