package unnamed

/**
 * Class for creating a [BubbleSingleSelectFormComponentState]
 * It looks for a key [fieldFacetName] in the advert values [advertValueMap]
 * and preselects the value found.
 */
class SelectableListBuilder: ListItemFactory {

    /**
     * Stateless factory, so it lives in the companion and needs no instance.
     */
    companion object {
        /**
         * Creates a list of single select checkbox options.
         * Every option whose [PlainModel.value] matches the advert value
         * for [fieldFacetName] is preselected.
         */
        fun createSelectionList(
            id: String,
            label: String,
            fieldFacetName: String,
            options: ArrayList<PlainModel>,
            isRequired: Boolean,
            preselectFirstItem: Boolean?,
            advertValueMap: Map<String, String>
        ): BubbleSingleSelectFormComponentState {
            // The lookup in advertValueMap runs once per option; with no value found, no option
            // matches unless an option's value is itself null, so nothing is preselected.
            val checkboxOptionStates = options.map {
                // Argument order is checked state, other, value, label; the first one is true only
                // for an exact equality match on value.
                CheckboxOptionState(
                    AdvertValueUtils.findValue(fieldFacetName, advertValueMap) == it.value,
                    it.other,
                    it.value,
                    it.label
                )
            }
            // The last two arguments are always false and null here; only preselectFirstItem comes
            // from the caller, so any preselection beyond the advert value match is left to the
            // state.
            return BubbleSingleSelectFormComponentState(
                id,
                fieldFacetName,
                label,
                checkboxOptionStates,
                isRequired,
                preselectFirstItem,
                false,
                null
            )
        }
    }
}
