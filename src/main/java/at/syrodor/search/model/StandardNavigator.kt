/*
 * Turns the navigator's possible values into NavigatorValue objects whose subclass depends on the
 * display type. A value counts as selected when its URL parameters equal those of any selected
 * value. An UNDEFINED display type aborts the whole conversion with an exception, so no partial
 * list is returned.
 */
package at.syrodor.search.model

class StandardNavigator : Navigator() {
    companion object {
        private const val serialVersionUID = 3134485803444177045L
    }

    /**
     * Throws NullPointerException when the construction info, its base URL or the URI is missing.
     */
    fun getBaseUrl(): String {
        return urlConstructionInformation?.baseUrl?.uri!!
    }

    /**
     * Returns an empty list when possibleValues is null, and otherwise one entry per possible
     * value in the same order.
     */
    fun getValues(): List<NavigatorValue> {
        val values: MutableList<NavigatorValue> = ArrayList()
        possibleValues ?: return values
        for (value in possibleValues!!) {
            // Values without parameters get an empty list, so a parameterless possible value
            // matches a parameterless selected value.
            val urlParams =
                value.urlParamRepresentationForValue?.map { UrlParameter(it.urlParameterName, it.value) }
                    ?: ArrayList()
            var selectedIndex = -1
            selectedValues?.forEachIndexed { index, selectedValue ->
                val selectedUrlParams =
                    selectedValue.urlParamRepresentationForValue?.map {
                        UrlParameter(it.urlParameterName, it.value)
                    } ?: ArrayList()
                // Uses list equality, so element order and UrlParameter equality both decide the
                // match.
                if (selectedUrlParams == urlParams) {
                    selectedIndex = index
                    // This ends only the current lambda call, so later matches overwrite
                    // selectedIndex. Only its sign is used afterwards.
                    return@forEachIndexed
                }
            }
            val selected = selectedIndex >= 0

            val navigatorValue = when (navigatorValuesDisplayType) {
                NavigatorValuesDisplayType.PRE_POST_TEXT -> {
                    // A missing prePostTextInfo or middleText throws, while preText and postText
                    // may stay null.
                    val info =
                        PrePostTextNavigatorValueInfo(value.prePostTextInfo?.preText, value.prePostTextInfo?.middleText!!, value.prePostTextInfo?.postText)
                    PrePostTextNavigatorValue(
                        info,
                        urlParams,
                        selected,
                    )
                }
                NavigatorValuesDisplayType.IMAGE -> {
                    // Takes the first image with each id, and a missing image leaves that URL
                    // null.
                    val imageUrlSvgSelectedStatus = value.images?.firstOrNull { it.id == "svg-selected" }?.uri
                    val imageUrlSvgNormalStatus = value.images?.firstOrNull { it.id == "svg-normal" }?.uri
                    val info = ImageNavigatorValueInfo(imageUrlSvgSelectedStatus, imageUrlSvgNormalStatus)
                    ImageNavigatorValue(
                        value.label!!,
                        info,
                        urlParams,
                        selected,
                    )
                }
                NavigatorValuesDisplayType.TEXT -> {
                    TextNavigatorValue(
                        value.label!!,
                        urlParams,
                        selected,
                    )
                }
                // Thrown from inside the loop, so values built for earlier entries are discarded.
                NavigatorValuesDisplayType.UNDEFINED -> throw java.lang.IllegalArgumentException(
                    "Trying to instantiate NavigatorValue with UNDEFINED display type.",
                )
            }
            values.add(navigatorValue)
        }
        return values
    }
}
