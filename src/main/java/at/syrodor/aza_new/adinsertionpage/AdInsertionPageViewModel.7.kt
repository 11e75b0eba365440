/*
 * Pushes a map of field values into the ad insertion page's form state so that each matching
 * component shows those values. applyValues walks every group of the page state held by the
 * repository and rebuilds each form component whose field key appears in the incoming map. Every
 * other component is added back unchanged. The rebuilt page state and a copy with hidden
 * components filtered out are written together in a single state update. Afterwards, each name in
 * hiddenFieldNames is resolved again against the new values, and the results go to
 * applyValidationResults.
 */
package at.syrodor.aza_new.adinsertionpage

import at.syrodor.aza_new.adinsertionpage.FormInputComponentState.DateFormComponentState.DateGranularity
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AdComponentState
import unnamed.AdFormComponentState
import unnamed.AdInsertionConfigProvider
import unnamed.AdInsertionExpandableGroupState
import unnamed.AdInsertionInitialArguments
import unnamed.AdInsertionRepository
import unnamed.AdInsertionService
import unnamed.AdInsertionViewState
import unnamed.AddressFieldState
import unnamed.AppUiUtils
import unnamed.BooleanModel
import unnamed.BubbleSingleSelectFormComponentState
import unnamed.BundleSingleSelectFormComponentState
import unnamed.BundleSingleSelectItemState
import unnamed.CategoryRepository
import unnamed.CheckboxOptionState
import unnamed.ColorHexCode
import unnamed.ComponentStateMapper
import unnamed.DateFormComponentState
import unnamed.DropdownResolver
import unnamed.DummyFormComponentState
import unnamed.EnginePowerFormatter
import unnamed.EnginePowerInputFieldFormComponentState
import unnamed.FieldValue
import unnamed.FormComponentModel
import unnamed.FormComponentState
import unnamed.FormItemMapper
import unnamed.FormMotorMakeModel
import unnamed.ImageUploadFormComponentState
import unnamed.KeyboardUtils
import unnamed.MotorMakeModelSelectComponentState
import unnamed.MotorMakeModelSelectFormComponentModel
import unnamed.MultiPageArguments
import unnamed.MultiSelectFormComponentState
import unnamed.MultiSelectGroupState
import unnamed.MultiSelectState
import unnamed.NameValueReadOnlyFormComponentState
import unnamed.OptionGroupState
import unnamed.OptionLabelBuilder
import unnamed.PlainFormComponentState
import unnamed.SelectionRemapper
import unnamed.TextAreaFormComponentState
import unnamed.TextFieldState
import unnamed.TextFormatter
import unnamed.ToggleFormComponentState
import unnamed.VariableResolver
import unnamed.YearMonthFormatter
import unnamed.extractMessageText
import unnamed.setText
import unnamed.typeToken
import unnamed.updateState

/**
 * ViewModel of the ad insertion page; applyValues reads its field models and current values and
 * writes the page state through the repository.
 */
class AdInsertionPageViewModel : BaseViewModel<AdInsertionViewState>() {

    /**
     * Current form values; applyValues derives the hidden component set from this map, not from
     * the values it is given, so hiding reflects the state before the new values are applied.
     */
    var formValues: Map<String, FieldValue> = emptyMap()
    var lastValues: Map<String, FieldValue> = emptyMap()
    /**
     * Field models of the form; applyValues searches them by id for dummy components and takes the
     * first make/model field from them. When this is null, dummy components keep their old content
     * and no make/model field is found.
     */
    var fields: List<FormComponentModel>? = null
    var pendingActions: ArrayList<*>? = null
    val adRepository: AdInsertionRepository
    val categoryRepository: CategoryRepository
    val arguments: AdInsertionInitialArguments
    val configProvider: AdInsertionConfigProvider
    val service: AdInsertionService
    val stateFlow: MutableStateFlow<*>

    /**
     * Names of fields that applyValues resolves again after every update; a LinkedHashSet keeps
     * insertion order, so the update map is filled in the order the names were added.
     */
    val hiddenFieldNames = LinkedHashSet<String>()
    var deferredValues: Map<String, FieldValue>? = null
    var deferredDefaults: Map<String, FieldValue>? = null

    fun applyValues(values: Map<String, FieldValue>) {
        // Computed once, before the state update, so the same hidden set is used both for
        // filtering the page content and for resolving hidden fields at the end.
        val hidden = hiddenComponents(formValues)
        val currentFields = fields
        // The cast throws ClassCastException if the repository is another implementation; the page
        // state and the component mapper are read from this concrete type.
        val repository = adRepository as AdInsertionPageRepository
        val componentMapper = repository.componentMapper
        // update replaces the state with the value the lambda returns; in kotlinx the lambda can
        // run again if another writer changes the state in the meantime, so the rebuild always
        // starts from the latest state.
        repository.state.update { state ->
            val newPageState = state.adInsertionPageState?.let { pageState ->
                pageState.copy(
                    content = pageState.content.copy(
                        groups = pageState.content.groups.map { group ->
                            val oldComponents = group.components
                            // Components are rebuilt in their original order; each is either
                            // replaced by new state or added back as the same instance.
                            val newComponents = ArrayList<AdComponentState>()
                            oldComponents.forEach {
                                when (it) {
                                    is AdFormComponentState -> {
                                        val content = it.content
                                        // Only components whose field key is in values change;
                                        // with values holding just one key, every component with
                                        // another key keeps its old instance.
                                        if (content.fieldKey in values) {
                                            // This cast also throws on another mapper type; the
                                            // mapper supplies the formatters, resolvers and
                                            // remappers used by the branches below.
                                            val mapper = componentMapper as ComponentStateMapper
                                            // Most branches return new copies, but the date,
                                            // engine power, address and text area branches write
                                            // into the component's text field state and return the
                                            // same content object.
                                            val newContent = when (content) {
                                                is TextFieldState -> content.copy(
                                                    value = (mapper.textFormatter as TextFormatter).format(
                                                        content.fieldKey,
                                                        values
                                                    ),
                                                )

                                                is BubbleSingleSelectFormComponentState -> {
                                                    // Single selection: an option is marked selected
                                                    // only when its value equals the text resolved for
                                                    // the field key, and every other option is cleared.
                                                    // For options "a", "b", "c" and a resolved "b", only
                                                    // "b" ends selected; if nothing matches, no option
                                                    // is selected.
                                                    val newOptions = ArrayList<CheckboxOptionState>()
                                                    content.options.forEach { option ->
                                                        val expectedSelected = KeyboardUtils.resolveText(content.fieldKey, values) == option.value
                                                        newOptions.add(
                                                            option.copy(
                                                                isSelected = expectedSelected
                                                            )
                                                        )
                                                    }
                                                    content.copy(
                                                        options = newOptions
                                                    )
                                                }

                                                is BundleSingleSelectFormComponentState -> {
                                                    // Same single-select rule as the bubble variant, but
                                                    // each item is built anew, copying every property
                                                    // except isSelected.
                                                    val newOptions = ArrayList<BundleSingleSelectItemState>()
                                                    content.options.forEach { item ->
                                                        val expectedSelected = KeyboardUtils.resolveText(content.fieldKey, values) == item.value
                                                        newOptions.add(
                                                            BundleSingleSelectItemState(
                                                                value = item.value,
                                                                label = item.label,
                                                                price = item.price,
                                                                isSelected = expectedSelected,
                                                                badge = item.badge,
                                                                description = item.description,
                                                                visibility = item.visibility,
                                                                features = item.features
                                                            )
                                                        )
                                                    }
                                                    // The component is rebuilt from id, field key and
                                                    // the new options only.
                                                    BundleSingleSelectFormComponentState(
                                                        id = content.id,
                                                        fieldKey = content.fieldKey,
                                                        options = newOptions
                                                    )
                                                }

                                                is DateFormComponentState -> {
                                                    // Only MONTH granularity writes text, using
                                                    // formatYearMonth on the date resolved for the key;
                                                    // DAY leaves the text field untouched.
                                                    when (content.granularity) {
                                                        DateGranularity.DAY -> {}
                                                        DateGranularity.MONTH -> content.textFieldState.setText(
                                                            YearMonthFormatter.formatYearMonth(
                                                                content.fieldKey.let { key ->
                                                                    KeyboardUtils.resolveDate(key, values)
                                                                }
                                                            )
                                                        )
                                                    }
                                                    // Returned unchanged because any update happened
                                                    // inside its text field state.
                                                    content
                                                }

                                                is DummyFormComponentState -> {
                                                    // The field model is matched by component id, not by
                                                    // field key, and the item mapper converts it with
                                                    // the new values.
                                                    val currentField = currentFields?.firstOrNull { field -> field.id == content.id }
                                                    val converted = currentField?.let { field ->
                                                        (mapper.itemMapper as FormItemMapper).convert(field, values)
                                                    }
                                                    // The old content is kept if no field is found, if
                                                    // the conversion gives null, or if it gives another
                                                    // state type.
                                                    converted as? DummyFormComponentState ?: content
                                                }

                                                is EnginePowerInputFieldFormComponentState -> {
                                                    // The incoming value is handled as kilowatts, while
                                                    // the shown text is in the component's selected
                                                    // unit.
                                                    val powerFormatter = mapper.powerFormatter as EnginePowerFormatter
                                                    val selectedUnit = content.selectedUnit
                                                    val powerState = content.textFieldState
                                                    val newValue =
                                                        KeyboardUtils.resolveText(content.fieldKey, values) ?: ""
                                                    // The shown text is converted to kilowatts so that
                                                    // both sides are compared in one unit.
                                                    val oldValue = powerFormatter.format(
                                                        value = powerState.content.text.toString(),
                                                        from = selectedUnit,
                                                        to = EnginePowerUnit.KW
                                                    )
                                                    // Text is rewritten only when the converted shown
                                                    // value differs from the new one, so text that
                                                    // already stands for that value keeps its current
                                                    // form. For a new value "100", the field gets
                                                    // format("100", KW to selectedUnit), unless
                                                    // converting the shown text back to kilowatts
                                                    // already gives "100".
                                                    if (oldValue != newValue) {
                                                        powerState.updateState(
                                                            value = powerFormatter.format(
                                                                value = newValue,
                                                                from = EnginePowerUnit.KW,
                                                                to = selectedUnit
                                                            )
                                                        )
                                                    }
                                                    content
                                                }

                                                is ImageUploadFormComponentState -> content

                                                is AddressFieldState -> {
                                                    // The text comes from resolveDate for the key; a
                                                    // null result clears the field to an empty string.
                                                    content.textFieldState.setText(
                                                        KeyboardUtils.resolveDate(content.fieldKey, values) ?: ""
                                                    )
                                                    content
                                                }

                                                is MotorMakeModelSelectComponentState -> {
                                                    // This remapper comes from the dropdown resolver and
                                                    // is separate from the mapper's own remapper used
                                                    // for plain components.
                                                    val dropdownResolver = mapper.dropdownResolver as DropdownResolver
                                                    val resolver = dropdownResolver.remapper as SelectionRemapper
                                                    val componentId = content.fieldKey
                                                    // The first make/model field model in fields is
                                                    // used; with no such field, only an existing model
                                                    // list can be remapped.
                                                    val field = currentFields?.filterIsInstance<MotorMakeModelSelectFormComponentModel>()?.firstOrNull()
                                                    // Resolves the stored make/model pair for the
                                                    // component's key from values; when nothing is
                                                    // stored, both ids below are null.
                                                    val baseState = dropdownResolver.modelFactory.resolve(
                                                        values,
                                                        componentId,
                                                        typeToken(FormMotorMakeModel::class)
                                                    ) as FormMotorMakeModel?
                                                    val makeId = baseState?.make
                                                    val modelId = baseState?.model

                                                    // The make is searched across all make groups, and
                                                    // the model only within the make that was found.
                                                    val selectedMake = field?.makeGroups?.flatMap { it.makes }?.firstOrNull { it.id == makeId }
                                                    val selectedModel = selectedMake?.models?.firstOrNull { it.id == modelId }
                                                    val firstMakeGroup = field?.makeGroups?.firstOrNull()
                                                    // The filter placeholder comes from the first make
                                                    // group only, and is empty when there are no groups.
                                                    val filterPlaceholder = firstMakeGroup?.placeholder ?: ""

                                                    // Make and model selections are remapped from the
                                                    // sub-map stored under the key, or from an empty map
                                                    // when it is missing.
                                                    val resolvedValues = KeyboardUtils.resolveMap(componentId, values) ?: emptyMap()

                                                    // The cast throws if remapSelection returns
                                                    // something other than a plain component state.
                                                    val makeSelection = resolver.remapSelection(content.makes, resolvedValues) as PlainFormComponentState
                                                    val models = content.models
                                                    // There are three cases. With a stored model id and
                                                    // an existing model list, that list is remapped.
                                                    // Otherwise, when both the field and the stored make
                                                    // are found, a new model dropdown is built from that
                                                    // make's models. Otherwise, the model list becomes
                                                    // null. For example, a stored make "m1" with no
                                                    // model id gives a new dropdown of m1's models with
                                                    // nothing selected.
                                                    val modelSelection = if (modelId != null && models != null) {
                                                        resolver.remapSelection(models, resolvedValues) as PlainFormComponentState
                                                    } else if (field != null && selectedMake != null) {
                                                        // selectedMakeId is passed as null, so only the
                                                        // model id marks a selection in the new dropdown.
                                                        DropdownResolver.modelSelect(
                                                            label = field.label,
                                                            options = selectedMake.models,
                                                            selectedMakeId = null,
                                                            selectedModelId = selectedModel?.id,
                                                            showFilter = field.showFilter,
                                                            isError = field.isError,
                                                            placeholder = filterPlaceholder
                                                        )
                                                    } else {
                                                        // Without a list to remap or a make to build one
                                                        // from, any shown model list is dropped.
                                                        null
                                                    }

                                                    content.copy(
                                                        makes = makeSelection,
                                                        models = modelSelection
                                                    )
                                                }

                                                is MultiSelectFormComponentState -> {
                                                    // Options whose value is in the resolved list are
                                                    // selected and the rest are cleared; a missing list
                                                    // clears every option. For selected ["x", "z"] and
                                                    // options x, y, z, only y ends unselected.
                                                    val selectedValues = KeyboardUtils.resolveList(content.fieldKey, values) ?: emptyList()
                                                    val newOptions = ArrayList<MultiSelectGroupState>()
                                                    content.optionGroups.forEach { group ->
                                                        val groupOptions = group.options
                                                        val newGroupOptions = ArrayList<CheckboxOptionState>()
                                                        groupOptions.forEach { option ->
                                                            val selected = option.value in selectedValues
                                                            newGroupOptions.add(option.copy(isSelected = selected))
                                                        }
                                                        // Each group keeps its title and expanded state;
                                                        // only its options are rebuilt.
                                                        newOptions.add(
                                                            MultiSelectGroupState(
                                                                group.title,
                                                                newGroupOptions,
                                                                group.isExpanded
                                                            )
                                                        )
                                                    }
                                                    // The summary label is rebuilt from the new groups
                                                    // so that it matches the selections.
                                                    content.copy(
                                                        optionGroups = newOptions,
                                                        selectedOptionsLabel = OptionLabelBuilder.buildLabel(newOptions),
                                                    )
                                                }

                                                is NameValueReadOnlyFormComponentState -> content

                                                is MultiSelectState -> {
                                                    // Each option in every group is selected only when
                                                    // its value equals the single resolved text, so
                                                    // options sharing that value in several groups are
                                                    // all selected.
                                                    val newOptions = ArrayList<OptionGroupState>()

                                                    content.optionGroups.forEach { group ->
                                                        val groupOptions = group.options
                                                        val newGroupOptions = ArrayList<ColorHexCode>()

                                                        // Resolved once per group, always with the same key
                                                        // and values.
                                                        val selectedValue = KeyboardUtils.resolveText(content.fieldKey, values)

                                                        groupOptions.forEach { option ->
                                                            val selected = option.value == selectedValue
                                                            newGroupOptions.add(
                                                                ColorHexCode(
                                                                    option.value,
                                                                    option.label,
                                                                    selected,
                                                                    option.details
                                                                )
                                                            )
                                                        }

                                                        newOptions.add(
                                                            OptionGroupState(
                                                                group.title,
                                                                newGroupOptions,
                                                                group.isExpanded
                                                            )
                                                        )
                                                    }
                                                    // The label is rebuilt by getSelectedLabel from the
                                                    // new groups.
                                                    content.copy(
                                                        optionGroups = newOptions,
                                                        selectedOptionsLabel = AppUiUtils.getSelectedLabel(newOptions)
                                                    )
                                                }

                                                is PlainFormComponentState -> {
                                                    // Plain components are remapped against the whole
                                                    // values map, unlike the make/model branch, which
                                                    // uses a sub-map.
                                                    val remappedContent = (mapper.remapper as SelectionRemapper).remapSelection(content, values)
                                                    remappedContent
                                                }

                                                is TextAreaFormComponentState -> {
                                                    val textAreaState = content.textFieldState
                                                    // Same pattern as the address branch: text from
                                                    // resolveDate, with null written as an empty string.
                                                    val newValue = KeyboardUtils.resolveDate(content.fieldKey, values)
                                                    textAreaState.setText(newValue ?: "")
                                                    content
                                                }

                                                is ToggleFormComponentState -> {
                                                    // Only a BooleanModel whose value is true turns the
                                                    // toggle on; a missing entry or another value type
                                                    // gives false.
                                                    val boolResult = values[content.fieldKey] as? BooleanModel
                                                    val newToggleContent = ToggleFormComponentState(
                                                        content.id,
                                                        content.fieldKey,
                                                        content.label,
                                                        boolResult?.value == true
                                                    )

                                                    newToggleContent
                                                }
                                            }

                                            // Each changed content is wrapped in a new component
                                            // state in the same position.
                                            newComponents.add(AdFormComponentState(newContent))
                                        } else {
                                            newComponents.add(it)
                                        }
                                    }

                                    else -> newComponents.add(it)
                                }
                            }
                            // withComponents receives the original group and the rebuilt list;
                            // whether its result is an expandable group decides if the read-only
                            // pass below runs.
                            val remapped = AdInsertionPageRepository.withComponents(group, newComponents)

                            // If this is an expandable group, also update readonly field values
                            val finalGroup = if (remapped is AdInsertionExpandableGroupState) {
                                // This pass updates every read-only name/value component in the
                                // group, including those whose key is not in values, because it
                                // does not check the key as the first pass does.
                                val updatedComponents = remapped.components.map { component ->
                                    if (component is AdFormComponentState) {
                                        val content = component.content

                                        when (content) {
                                            is NameValueReadOnlyFormComponentState -> {
                                                val variableResolver =
                                                    (componentMapper as ComponentStateMapper).variableResolver as VariableResolver
                                                // A null result is shown as "—" with the last
                                                // constructor argument set to true; a found string
                                                // is shown with it false.
                                                val freshValue = variableResolver.resolveString(content.fieldKey, values)
                                                AdFormComponentState(
                                                    NameValueReadOnlyFormComponentState(
                                                        content.id,
                                                        content.fieldKey,
                                                        content.label,
                                                        freshValue ?: "—",
                                                        freshValue == null
                                                    )
                                                )
                                            }
                                            else -> component
                                        }
                                    } else {
                                        component
                                    }
                                }
                                remapped.copy(components = updatedComponents)
                            } else {
                                remapped
                            }

                            finalGroup
                        }
                    ),
                )
            }
            // The page state and its filtered copy are written in one step so they always match;
            // when there is no page state, both become null.
            state.copy(
                adInsertionPageState = newPageState,
                filteredAdInsertionPageContentState = newPageState?.let {
                    // Filtering uses the hidden set computed before the update, from formValues.
                    AdInsertionPageRepository.filterHiddenComponents(
                        content = it.content,
                        hiddenComponents = hidden,
                    )
                },
            )
        }
        // Each hidden field name maps to its resolved state, or to null when findFieldById finds
        // nothing; null entries stay in the map.
        val updatesMap = mutableMapOf<String, FormComponentState?>()
        hiddenFieldNames.forEach { fieldName ->
            val field = findFieldById(fieldName)
            updatesMap[fieldName] = field?.let {
                resolveFormField(
                    it,
                    values,
                    hidden.fieldKeys
                )
            }
        }
        // Since every name adds an entry, even a null one, this call happens exactly when
        // hiddenFieldNames is not empty.
        if (updatesMap.isNotEmpty()) {
            applyValidationResults(updatesMap)
        }
    }
}
