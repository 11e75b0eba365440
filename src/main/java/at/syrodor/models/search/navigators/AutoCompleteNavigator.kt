/*
 * Navigator that carries optional autocomplete settings and derives its keyword from the selected
 * values.
 */
package at.syrodor.models.search.navigators

class AutoCompleteNavigator(
    val autoCompleteMetaData: AutoCompleteMetaData?
) : BaseNavigator() {
    companion object {
        private const val serialVersionUID = 8203417583208967787L
    }

    /**
     * Takes the first selected value that has a STANDARD parameter with a non-blank value. For
     * example, with values [blank STANDARD] and [STANDARD "red"], the result is "red". It is null
     * if no value matches.
     */
    val keyword: String?
        get() = selectedValues?.firstNotNullOfOrNull { selectedValue ->
            selectedValue.urlParamRepresentationForValue
                    ?.firstOrNull { it.navigatorUrlParameterType == NavigatorUrlParameterType.STANDARD && !it.value.isNullOrBlank() }?.value
        }
}
