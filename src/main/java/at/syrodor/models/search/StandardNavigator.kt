/*
 * Turns the inherited possible and selected values into display-ready navigator values and can
 * copy itself. The values getter builds one subtype per possible value, choosing it by
 * navigatorValuesDisplayType. A value is marked selected when its URL parameter list equals that
 * of any selected value. clone creates new value lists but shares their elements and every other
 * reference. addParentInfoToSelectedValues changes the selected values in place.
 */
package at.syrodor.models.search

class StandardNavigator : Navigator(), Cloneable {
    val baseUrl: String
        get() = urlConstructionInformation?.baseUrl?.uri!!

    val values: List<NavigatorValue>
        get() {
            // A null possibleValues yields an empty list rather than null.
            return possibleValues?.let { possibleValues ->
                ArrayList<NavigatorValue>(possibleValues.size).apply {
                    val selectedValues = selectedValues
                    // Destructuring is positional: hits is the second component, label the third,
                    // and the first and ninth are ignored.
                    for ((_, hits, label, images, prePostTextInfo, urlParamsRepresentationForValue, parentId, parentLabel, _) in possibleValues) {
                        val urlParameters = urlParamsRepresentationForValue?.map { UrlParameter(it.urlParameterName, it.value) } ?: ArrayList()
                        // Lists are compared by content and order. A selected value without a
                        // representation maps to an empty list, which matches a possible value
                        // that also has none.
                        val isSelected = selectedValues?.map { it.urlParamRepresentationForValue?.map { UrlParameter(it.urlParameterName, it.value) } ?: ArrayList() }?.indexOf(urlParameters)?.let { it >= 0 } ?: false
                        val value: NavigatorValue = when (navigatorValuesDisplayType) {
                            // This requires prePostTextInfo and its middleText to be non-null,
                            // otherwise it throws.
                            NavigatorValuesDisplayType.PRE_POST_TEXT -> PrePostTextNavigatorValue(PrePostTextNavigatorValueInfo(prePostTextInfo!!.preText, prePostTextInfo.middleText!!, prePostTextInfo.postText), urlParameters, isSelected)
                            NavigatorValuesDisplayType.IMAGE -> {
                                // A missing image id leaves that uri null instead of failing.
                                val imageSelected = images?.firstOrNull { it.id == "svg-selected" }
                                val imageNormal = images?.firstOrNull { it.id == "svg-normal" }
                                val imageInfo = ImageNavigatorValueInfo(imageSelected?.uri, imageNormal?.uri)
                                ImageNavigatorValue(label!!, imageInfo, urlParameters, isSelected)
                            }
                            NavigatorValuesDisplayType.LABEL -> LabelNavigatorValue(label!!)
                            // Hit counts are dropped only for the navigator whose id is "color".
                            NavigatorValuesDisplayType.TEXT -> TextNavigatorValue(label!!, urlParameters, isSelected, if (id != "color") hits else null)
                            NavigatorValuesDisplayType.TEXT_WITH_LABEL -> TextNavigatorValue(label!!, urlParameters, isSelected, if (id != "color") hits else null)
                            // One UNDEFINED display type makes the whole getter throw, rather than
                            // skipping that value.
                            NavigatorValuesDisplayType.UNDEFINED -> throw IllegalArgumentException("Trying to instantiate NavigatorValue with UNDEFINED display type.")
                        }
                        add(value)
                    }
                }
            } ?: ArrayList()
        }

    public override fun clone() = StandardNavigator().also {
        it.id = id
        it.label = label
        it.possibleValues = possibleValues?.toList()
        it.selectedValues = selectedValues?.toList()
        it.navigatorSelectionType = navigatorSelectionType
        it.urlConstructionInformation = urlConstructionInformation
        it.resetAllInformation = resetAllInformation
        it.navigatorValuesDisplayType = navigatorValuesDisplayType
        it.navigatorValuesDisplayStyle = navigatorValuesDisplayStyle
        it.metaTags = metaTags
    }

    // add parent info from the single matching possible value to each selected value
    fun addParentInfoToSelectedValues() {
        // Matching uses only the first URL parameter's value. Selected values without one are
        // skipped, and zero or several matches leave the parent info unchanged.
        selectedValues?.forEach { selectedValue ->
            selectedValue.urlParamRepresentationForValue?.firstOrNull()?.value?.let { selectedValueId ->
                possibleValues?.filter { it.urlParamRepresentationForValue?.firstOrNull()?.value == selectedValueId }
                    ?.takeIf { it.isNotEmpty() && it.size == 1 }?.firstOrNull()?.let { pv ->
                        selectedValue.parentId = pv.parentId
                        selectedValue.parentLabel = pv.parentLabel
                    }
            }
        }
    }

    companion object {
        private const val serialVersionUID = 3134485803444177045L
    }
}
