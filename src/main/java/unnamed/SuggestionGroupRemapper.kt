/*
 * Form state updater that re-derives checkbox-group selections from the field's current value in
 * the supplied map and clears any error.
 */
package unnamed

internal class SuggestionGroupRemapper : FormComponentStateUpdater {
    override fun update(state: FormComponentState, values: Map<String, Any?>): FormComponentState {
        // The cast throws ClassCastException for any other state type.
        val plainState = state as PlainFormComponentState
        // Marks every option whose id equals the field's current value as selected.
        val groups = plainState.groups.map { group ->
            val selectedValue = resolveFieldValue(plainState.fieldKey, values)
            val options = group.options.map { option -> option.copy(isSelected = option.id == selectedValue) }
            CheckboxGroupState(group.title, options, group.isExpanded)
        }
        // selectedValues is recomputed from the updated groups, and the error state is reset on
        // every update whatever the new selection.
        return plainState.copy(
            groups = groups,
            selectedValues = selectedValues(groups),
            hasError = false,
            errorMessage = null
        )
    }
}
