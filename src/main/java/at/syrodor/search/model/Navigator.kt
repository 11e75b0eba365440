/*
 * Abstract serializable base for search navigators: id, label, URL-construction data, reset
 * information and possible, selected and suggested value lists, all with setters private to this
 * class. Derived getters recompute joined strings and flags from these fields on every access.
 */
package at.syrodor.search.model

import java.io.Serializable

abstract class Navigator : Serializable {
    var id: String? = null
        private set
    var label: String? = null
        private set
    val navigatorSelectionType = NavigatorSelectionType.UNDEFINED
    val navigatorValuesDisplayType = NavigatorValuesDisplayType.UNDEFINED
    val metaTags: MutableList<String> = ArrayList()
    var urlConstructionInformation: UrlConstructionInformation? = null
        private set
    var possibleValues : MutableList<PossibleNavigatorValue>? = null
        private set
    var selectedValues: MutableList<SelectedNavigatorValue>? = null
        private set
    var suggestedValues: MutableList<SuggestedNavigatorValue>? = null
        private set
    /**
     * Joins non-null labels with ", ": labels A, null, B give "A, B"; null when there is no
     * selection list.
     */
    val selectedValuesJoined: String? get() = selectedValues?.filter { it.label != null }?.joinToString { it.label!! }
    /**
     * Throws NullPointerException when URL construction information or its parameter list is
     * missing.
     */
    val urlParameterNamesJoined: String get() = urlConstructionInformation!!.urlParams!!.joinToString { it.urlParameterName }

    val isMultiSelect: Boolean get() = navigatorSelectionType == NavigatorSelectionType.MULTI_SELECT

    var resetAllInformation: ResetAllInformation? = null
        private set
    val hasResetLink: Boolean
        get() {
            // True only when the reset URI is present and contains a non-whitespace character.
            return !resetAllInformation?.resetAllUrl?.uri.isNullOrBlank()
        }


    val hasSelectedValues: Boolean
        get() {
            // Null and empty lists both count as no selection.
            selectedValues?.let {
                return it.isNotEmpty()
            }
            return false
        }

    /**
     * Returns the reset URI even when blank, unlike hasResetLink, which treats blank as absent.
     */
    fun getResetLink(): String? {
        resetAllInformation?.let {
            return it.resetAllUrl?.uri
        }
        return null
    }

    companion object {
        const val serialVersionUID: Long = 6439656373400178183
        const val ENGINE_EFFECT_NAVIGATOR_ID = "engineeffect"
        const val REGION_NAVIGATOR_ID = "district"
        const val STATE_NAVIGATOR_ID = "state"

    }
}
