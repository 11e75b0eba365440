/*
 * Builds the state for one multi-select model field: each SelectOption becomes a checkbox, all
 * checkboxes go into one untitled group, and the result is a PlainFormComponentState with a search
 * filter and no error.
 */
package unnamed

internal class MultiSelectModelFactory(
    private val resourceProvider: ResourceProvider,
    private val dependencyProvider: DependencyProvider,
) : DropdownResolver {

    companion object {
        @JvmStatic
        fun createModel(
            idPrefix: String,
            models: ArrayList<SelectOption>,
            selectedValue: String?,
            selectedOptionsLabel: String?,
            isInactive: Boolean,
            isEmpty: Boolean,
            hintText: String,
        ): PlainFormComponentState {
            // With idPrefix "form1" the id becomes "form1-model", while the fieldKey stays fixed.
            val id = "$idPrefix-model"
            val fieldKey = "model"
            val label = "Modell"

            // Destructuring takes each SelectOption's first three components as value, label and
            // isOther. An option is checked when its value equals selectedValue, so with values
            // "a" and "b" and selectedValue "b" only the second is checked.
            val options = models.map { (value, optionLabel, isOther) ->
                CheckboxOptionState(
                    value == selectedValue,
                    isOther,
                    value,
                    optionLabel,
                )
            }

            val optionGroups = listOf(
                PlainListItem(
                    title = null,
                    options = options,
                    isOtherItem = false,
                ),
            )

            // Only the first field carries the hint; the others start empty.
            val filter = SelectSearchFieldState(
                hintText,
                "",
                "",
                "",
            )

            // The field is required exactly when isEmpty is true, and it starts with no error.
            return PlainFormComponentState(
                id = id,
                fieldKey = fieldKey,
                label = label,
                optionGroups = optionGroups,
                selectedOptionsLabel = selectedOptionsLabel,
                isRequired = isEmpty,
                isInactive = isInactive,
                isError = false,
                errorMessage = null,
                filter = filter,
            )
        }
    }
}
