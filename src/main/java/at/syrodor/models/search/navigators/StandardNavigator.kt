/*
 * Turns a navigator's grouped possible values into display objects, and marks each one as selected
 * when its URL parameters equal those of a selected value. The values getter walks the groups in
 * order. It puts a label header before each group's values, then calls getValues. getValues picks
 * the concrete value type from navigatorValuesDisplayType and recurses into children when this is
 * a NestedNavigator. addParentInfoToSelectedValues writes parent data from possible values onto
 * the selected values. It changes objects that clone shares, because clone copies the lists but
 * not their elements.
 */
package at.syrodor.models.search.navigators

/**
 * Standard navigator, extension of the base navigator
 */
open class StandardNavigator : BaseNavigator(), Cloneable {

    /**
     * Builds a navigator value list from all the information of the grouped possible values
     * @return navigator values
     */
    val values: List<NavigatorValue>
        get() {
            val navigatorValues = mutableListOf<NavigatorValue>()
            // With no groups the getter returns an empty list, never null.
            if (groupedPossibleValues == null) return navigatorValues
            groupedPossibleValues?.forEach { groupedValue ->
                val subList = if (groupedValue.possibleValues.orEmpty().isNotEmpty()) {
                    // This runs only when the group has at least one possible value, so a labelled
                    // group with no values adds no header either.
                    buildList {
                        // A null or empty label adds no header. For example, label "Size" with two
                        // values yields three entries: the header, then the two values.
                        groupedValue.label?.takeIf { label -> label.isNotEmpty() }?.let {
                            add(
                                GroupedLabelNavigatorValue(
                                    label = it
                                )
                            )
                        }
                        // Values keep the order of the group's possibleValues, and each group's
                        // entries follow the previous group's.
                        addAll(getValues(groupedValue.possibleValues))
                    }
                } else {
                    emptyList()
                }
                navigatorValues.addAll(subList)
            }
            return navigatorValues
        }

    /**
     * Copies the parent id and parent label of the matching possible value to each selected value,
     * but only if exactly one possible value of a group matches.
     */
    fun addParentInfoToSelectedValues() {
        // With no selections there is nothing to fill in.
        val selectedValues = this.selectedValues ?: return
        for (selectedValue in selectedValues) {
            val urlParams = selectedValue.urlParamRepresentationForValue ?: continue
            // Only the first URL parameter's value is compared, and a selected value with no
            // parameters is skipped.
            val urlParamValue = urlParams.firstOrNull()?.let { it.value } ?: continue
            // Each group is checked separately. If several groups each have exactly one match, the
            // last of them decides the parent info that remains.
            groupedPossibleValues?.forEach { groupedPossibleNavigatorValue ->
                val possibleValues = groupedPossibleNavigatorValue.possibleValues
                val matchingPossibleValues = possibleValues?.let { possibleNavigatorValues ->
                    possibleNavigatorValues.filter { possibleNavigatorValue ->
                        possibleNavigatorValue.urlParamRepresentationForValue?.firstOrNull()?.value == urlParamValue
                    }
                }
                // Two or more matches in one group count as ambiguous and leave the selected value
                // unchanged. For example, two possible values with the same parameter value give a
                // list of size 2, so that group is skipped.
                matchingPossibleValues?.takeIf { values -> values.isNotEmpty() && values.size == 1 }
                    ?.firstOrNull()?.let { possibleNavigatorValue ->
                        selectedValue.parentId = possibleNavigatorValue.parentId
                        selectedValue.parentLabel = possibleNavigatorValue.parentLabel
                    }
            }
        }
    }

    /**
     * This always builds a plain StandardNavigator, so a subclass instance, such as one the
     * NestedNavigator branch of getValues relies on, loses its type in the copy.
     */
    public override fun clone(): StandardNavigator {
        return StandardNavigator().apply {
            id = this@StandardNavigator.id
            label = this@StandardNavigator.label
            // The clone gets new lists, so adding or removing entries does not affect the
            // original. The elements are the same objects, so setting parent info on the clone's
            // selected values also changes the original's.
            groupedPossibleValues =
                if (this@StandardNavigator.groupedPossibleValues != null)
                    this@StandardNavigator.groupedPossibleValues!!.toMutableList() else null
            selectedValues =
                if (this@StandardNavigator.selectedValues != null) this@StandardNavigator.selectedValues!!.toMutableList() else null
            navigatorSelectionType = this@StandardNavigator.navigatorSelectionType
            // These fields, including metaTags, keep the same references as the original.
            urlConstructionInformation = this@StandardNavigator.urlConstructionInformation
            resetAllInformation = this@StandardNavigator.resetAllInformation
            navigatorValuesDisplayType = this@StandardNavigator.navigatorValuesDisplayType
            navigatorValuesDisplayStyle = this@StandardNavigator.navigatorValuesDisplayStyle
            metaTags = this@StandardNavigator.metaTags
        }
    }

    /**
     * Builds a navigator value list from all the information of the possible values
     * @param possibleValues
     * @return navigator values
     */
    fun getValues(possibleValues: List<PossibleNavigatorValue>?): List<NavigatorValue> {
        val navigatorValues = mutableListOf<NavigatorValue>()
        possibleValues?.forEach { possibleNavigatorValue ->
            val urlUnions = possibleNavigatorValue.urlParamRepresentationForValue?.map {
                uriQueryParamUri -> UrlParameter(uriQueryParamUri.urlParameterName, uriQueryParamUri.value)
            } ?: emptyList()
            // Lists are compared in order and by count. A possible value with no parameters
            // therefore counts as selected when some selected value also has none, since two empty
            // lists are equal.
            val isSelected = selectedValues?.any {
                (it.urlParamRepresentationForValue?.map {
                    uriQueryParamSelected -> UrlParameter(uriQueryParamSelected.urlParameterName,
                    uriQueryParamSelected.value) } ?: emptyList()) == urlUnions } ?: false
            // TEXT and TEXT_WITH_LABEL produce the same kind of object.
            val navigatorValue = when (navigatorValuesDisplayType) {
                NavigatorValuesDisplayType.TEXT, NavigatorValuesDisplayType.TEXT_WITH_LABEL -> {
                    if (this is NestedNavigator) {
                        val children =
                            possibleNavigatorValue.children?.takeIf { it.isNotEmpty() }?.let {
                                // The recursive call builds children with this same navigator's
                                // display type, and anything other than
                                // TextNavigatorValueWithChildren is dropped.
                                getValues(it).filterIsInstance<TextNavigatorValueWithChildren>()
                            }.orEmpty()
                        if (children.isNotEmpty()) {
                            // The selected value is found by label, not by URL parameters. If none
                            // matches, every child ends up deselected.
                            val selectedTextNavigatorValue =
                                selectedValues?.find { it.label == possibleNavigatorValue.label }
                            val selectedValueChildren = selectedTextNavigatorValue?.children
                            // This replaces the isSelected that the recursive call set. A child is
                            // selected only if one of the selected value's children has URL
                            // parameters equal to the child's.
                            children.forEach { child ->
                                val childrenWithSelectedState = selectedValueChildren.let {
                                    it != null && it.isNotEmpty() && it.any {
                                            child.urlParameters == it.urlParamRepresentationForValue?.map {
                                        uriQueryParamChild -> UrlParameter(uriQueryParamChild.urlParameterName, uriQueryParamChild.value) }
                                    }
                                }
                                child.isSelected = childrenWithSelectedState
                            }
                        }
                        // A null label throws here. Hits are always null for a navigator whose id
                        // is "color".
                        TextNavigatorValueWithChildren(
                            possibleNavigatorValue.label!!,
                            urlUnions,
                            isSelected,
                            hits = when (id) {
                                "color" -> null
                                else -> possibleNavigatorValue.hits
                            },
                            possibleNavigatorValue.searchLink.uri,
                            children,
                            possibleNavigatorValue.metaTags.orEmpty()
                        )
                    } else {
                        TextNavigatorValue(
                            possibleNavigatorValue.label!!,
                            urlUnions,
                            isSelected,
                            hits = when (id) {
                                "color" -> null
                                else -> possibleNavigatorValue.hits
                            },
                            possibleNavigatorValue.searchLink.uri,
                            possibleNavigatorValue.metaTags.orEmpty()
                        )
                    }
                }

                // Images are looked up by fixed ids, and a missing image gives a null uri.
                NavigatorValuesDisplayType.IMAGE -> {
                    val svgSelected =
                        possibleNavigatorValue.images?.find { image -> image.id == "svg-selected" }?.uri
                    val svgNormal =
                        possibleNavigatorValue.images?.find { image -> image.id == "svg-normal" }?.uri
                    ImageNavigatorValue(
                        possibleNavigatorValue.label!!,
                        ImageNavigatorValueInfo(svgSelected, svgNormal),
                        urlUnions,
                        isSelected,
                    )
                }

                // A LABEL value carries only its text, with no URL parameters or selection state.
                NavigatorValuesDisplayType.LABEL -> {
                    LabelNavigatorValue(possibleNavigatorValue.label!!)
                }

                // prePostTextInfo and its middleText must be non-null, otherwise this throws.
                NavigatorValuesDisplayType.PRE_POST_TEXT -> {
                    val prePostTextNavigatorValueInfo =
                        PrePostTextNavigatorValueInfo(
                            possibleNavigatorValue.prePostTextInfo!!.preText,
                            possibleNavigatorValue.prePostTextInfo!!.middleText!!,
                            possibleNavigatorValue.prePostTextInfo!!.postText
                        )
                    PrePostTextNavigatorValue(
                        prePostTextNavigatorValueInfo,
                        urlUnions.toMutableList(),
                        isSelected
                    )
                }

                // One UNDEFINED display type stops the whole list from being built.
                NavigatorValuesDisplayType.UNDEFINED -> {
                    throw IllegalArgumentException("Trying to instantiate NavigatorValue with UNDEFINED display type.")
                }
            }
            navigatorValues.add(navigatorValue)
        }
        return navigatorValues
    }

    companion object {
        private const val serialVersionUID = 3134485803444177045L
    }
}
