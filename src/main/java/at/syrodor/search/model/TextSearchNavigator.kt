/*
 * Reads the current keyword and the URL information for a new text search from the inherited
 * navigator fields. Icon URLs can be read anywhere but set only inside this class.
 */
package at.syrodor.search.model

import at.syrodor.filter.items.NavigatorUrlInfo

class TextSearchNavigator : Navigator() {
    var iconUrlSvg: String? = null
        private set
    var iconUrlPng: String? = null
        private set

    /**
     * Returns the first STANDARD, non-blank parameter value, scanning selected values in order. It
     * returns null when no selected value has one.
     */
    fun getKeyword(): String? {
        selectedValues ?: return null
        for (selectedValue in selectedValues!!) {
            val info = selectedValue.urlParamRepresentationForValue
                ?.firstOrNull {
                    it.navigatorUrlParameterType == NavigatorUrlParameterType.STANDARD && !it.value.isNullOrBlank()
                }
                ?: continue
            return info.value
        }
        return null
    }

    /**
     * Throws when the base URL, URI or parameter list is missing or the list is empty. Only the
     * first parameter's name is used.
     */
    fun getUrlInfo(): NavigatorUrlInfo = NavigatorUrlInfo(
        urlConstructionInformation!!.baseUrl!!.uri!!,
        urlConstructionInformation!!.urlParams!![0].urlParameterName
    )

    companion object {
        private const val serialVersionUID = 212233924353411711L
    }
}
