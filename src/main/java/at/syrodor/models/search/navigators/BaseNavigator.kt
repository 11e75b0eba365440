/*
 * Serializable model for a search navigator that holds its id, label, selected, suggested and
 * grouped possible values, plus reset and URL construction data, and derives convenience views
 * from them. Most getters return null when a step in the chain is missing. urlParameterNamesJoined
 * and baseUrl throw instead.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

abstract class BaseNavigator : Serializable {
    var id: String? = null
    var label: String? = null
    var selectedValues: List<SelectedNavigatorValue>? = null
    var suggestedValues: List<SuggestedNavigatorValue>? = null
        /**
         * Private setters make suggestedValues, initialSuggestedValues and metadata writable only
         * inside BaseNavigator, not from subclasses or callers.
         */
        private set
    var initialSuggestedValues: List<SuggestedNavigatorValueGroup>? = null
        private set
    var groupedPossibleValues: List<GroupedPossibleNavigatorValue>? = null
    var metadata: MetaData? = null
        private set


    var navigatorSelectionType: NavigatorSelectionType = NavigatorSelectionType.UNDEFINED
    var navigatorValuesDisplayType: NavigatorValuesDisplayType =
        NavigatorValuesDisplayType.UNDEFINED
    /**
     * Starts as an empty list, not null, though it may still be set to null.
     */
    var navigatorValuesDisplayStyle: List<NavigatorValuesDisplayStyle>? = ArrayList()
    var resetAllInformation: ResetAllInformation? = null
    var urlConstructionInformation: UrlConstructionInformation? = null

    /**
     * Joins the parameter names with the default ", " separator, so names "make" and "model" give
     * "make, model". Throws if urlConstructionInformation or its urlParams is null.
     */
    val urlParameterNamesJoined: String
        get() = urlConstructionInformation!!.urlParams!!.joinToString { it.urlParameterName }

    /**
     * The uri of the base url link; throws if urlConstructionInformation, its link or the uri is
     * null.
     */
    val baseUrl: String
        get() = urlConstructionInformation?.baseUrl?.uri!!
    /**
     * Looks only at the first value of the first group and is null if either is missing, even when
     * later groups have values.
     */
    val firstPossibleSearchUrl
        get() = groupedPossibleValues?.firstOrNull()?.possibleValues?.firstOrNull()?.searchLink?.uri

    //nullable
    val resetLink
        get() = resetAllInformation?.resetAllUrl?.uri

    /**
     * Null labels are skipped. The result is null when selectedValues is null and an empty string
     * when no selected value has a label.
     */
    val selectedValuesJoined
        get() = selectedValues?.mapNotNull { it.label }?.joinToString { it }

    /**
     * Every type except NOT_SELECTABLE counts as enabled, UNDEFINED included.
     */
    val isEnabled
        get() = navigatorSelectionType !== NavigatorSelectionType.NOT_SELECTABLE

    var metaTags: List<String>? = ArrayList()
    /**
     * A null metaTags list gives false rather than null.
     */
    val isPersonalized
        get() = metaTags?.contains(PERSONALIZED) == true

    /**
     * Only the first selected value is consulted, and the result is null when there is none.
     */
    fun getValueOfFirstSelectedUrlParam(id: String?): String? {
        selectedValues?.firstOrNull()?.let {
            return it.getNavigatorValueUrlParameterByName(id)
        }
        return null
    }

    /**
     * Both a null list and an empty list give false.
     */
    val hasSelectedValues get() = selectedValues?.isNotEmpty() == true

    val allPossibleValues: List<PossibleNavigatorValue>
        get() {
            // Flattens the groups in order into a new list, skipping groups with null values, so
            // [[a, b], null, [c]] gives [a, b, c]. A null groupedPossibleValues gives an empty
            // list.
            return groupedPossibleValues?.let { list ->
                val possibleValues = ArrayList<PossibleNavigatorValue>()
                list.forEach { groupedValue ->
                    groupedValue.possibleValues?.let {
                        possibleValues.addAll(it)
                    } ?: run {
                        possibleValues.addAll(ArrayList<PossibleNavigatorValue>())
                    }
                }
                possibleValues
            } ?: run {
                ArrayList()
            }
        }


    companion object {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable as long as it
         * stays unchanged.
         */
        private const val serialVersionUID: Long = 6439656373400178183
        const val MAKE_NAVIGATOR_ID = "make"
        const val MODEL_NAVIGATOR_ID = "model"
        const val REGION_NAVIGATOR_ID = "district"
        const val CATEGORY_NAVIGATOR_ID = "searchId"
        const val LOCATION_AUTOCOMPLETE_ID = "location-autocomplete"
        const val BRAND_NAVIGATOR_ID = "Marke"
        /**
         * Same value as JOBS_REGION_NESTED_NAVIGATOR_ID, so an id of "region" matches both
         * constants.
         */
        const val AUTO_STATE_NAVIGATOR_ID = "region"
        const val STATE_NAVIGATOR_ID = "state"
        const val PROVINCE_NAVIGATOR_ID = "province"
        const val COLOR_NAVIGATOR_ID = "color"
        const val ENGINE_EFFECT_NAVIGATOR_ID = "engineeffect"
        const val PAYLIVERY_NAVIGATOR_ID = "paylivery"
        const val JOBS_KEYWORD_NAVIGATOR_ID = "keyword"
        const val JOBS_TIME_LIMIT_ID = "time-limit"
        const val JOBS_REGION_NESTED_NAVIGATOR_ID = "region"
        const val JOBS_EMPLOYMENT_TYPE_ID = "employment-type"
        const val JOBS_LOCATION_NAVIGATOR_ID = "location"
        const val JOBS_OPERATION_AREA_NESTED_NAVIGATOR_ID = "operation-area"
        private const val PERSONALIZED = "PERSONALIZED"
    }
}
