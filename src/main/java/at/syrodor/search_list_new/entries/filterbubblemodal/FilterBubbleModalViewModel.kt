/*
 * Drives a modal that edits a single filter and hands the result back. The injected
 * FilterStateSource is cast to FilterScreenViewModel, whose uiState doubles as this model's
 * stateFlow and whose onEvent receives every edited filter copy. Each Action reads the current
 * filterState, checks that its type and id match the action, builds an updated copy and sends it
 * back, and does nothing on a mismatch. After every action except ApplyClick the current filter is
 * written to the SavedStateHandle, which init reads back on recreation before falling back to the
 * arguments. ApplyClick ends the flow by emitting a dismiss or result event on effects.
 */
package at.syrodor.search_list_new.entries.filterbubblemodal

import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.FilterBubbleModalResultEvent
import unnamed.CategoryTreeFilterState
import unnamed.FilterBubbleModalDismissEvent
import unnamed.EnginePowerRangeFilterState
import unnamed.FilterBubbleModalArguments
import unnamed.FilterBubbleModalResult
import unnamed.FilterBubbleModalScreenState
import unnamed.FilterScreenViewModel
import unnamed.FilterStateSource
import unnamed.GeneralUtils
import unnamed.HierarchicalFilter
import unnamed.IdentifiableParcelable
import unnamed.KeywordSearchFilterState
import unnamed.LongUnitConverter
import unnamed.MultiSelectFilterState
import unnamed.RadiusLocationSearchFilterState
import unnamed.RangeFilterState
import unnamed.RangeFilterWithToggleState
import unnamed.RangeInput
import androidx.lifecycle.SavedStateHandle
import unnamed.ScopeContexts
import unnamed.SearchConfigFilterState
import unnamed.SearchableMultiSelectFilterState
import unnamed.SegmentedFilterState
import unnamed.SegmentedMultiSelectFilterState
import unnamed.SingleSelectFilterState
import unnamed.SpecialToggleFilterState
import unnamed.TextFilterState
import unnamed.DefaultToggleFilterState

/**
 * Keeps no filter data of its own; arguments is only read in init, where it seeds the filter when
 * no saved copy exists.
 */
class FilterBubbleModalViewModel(
    scopeContexts: ScopeContexts,
    arguments: FilterBubbleModalArguments,
    val savedState: SavedStateHandle,
    val stateHolder: FilterStateSource
) : BaseViewModel<FilterBubbleModalViewModel.Action>(scopeContexts) {
    /**
     * Shared with the wrapped model, so screen updates come from its onEvent calls and not from
     * anything assigned here.
     */
    val stateFlow: StateFlow<FilterBubbleModalScreenState>
    /**
     * Built with default settings, so it has no replay or buffer: an event emitted while nobody
     * collects is dropped, and with a collector present handleAction suspends until the event is
     * taken.
     */
    val effects: MutableSharedFlow<Any>

    init {
        // The cast fails at construction if stateHolder is any other FilterStateSource. The later
        // casts in onAction rely on this having succeeded.
        val vq = stateHolder as FilterScreenViewModel
        stateFlow = vq.uiState
        effects = MutableSharedFlow()
        // savedState restore
        val u = savedState.get<IdentifiableParcelable>("key.filter_state")
        // Runs after stateFlow is assigned, so the first pushed filter already flows through the
        // shared uiState.
        vq.onEvent(u ?: arguments.filterState)
    }

    /**
     * Inputs from the modal UI. Most carry the id of the filter they target, which the handlers
     * compare with the current filter's id before changing anything.
     */
    sealed interface Action {
        data object ApplyClick : Action
        data class EnginePowerRangeFilterUpdated(
            val filterId: String,
            val value: RangeInput,
            val newValue: String
        ) : Action

        data class EnginePowerRangeUnitClick(
            val filterId: String,
            val newUnit: EnginePowerUnit?,
            val fromInput: String,
            val toInput: String,
        ) : Action

        data class RangeFilterUpdated(
            val filterId: String,
            val value: RangeInput,
            val newValue: String
        ) : Action

        data class DefaultToggleFilterUpdated(
            val filterId: String,
            val isSelected: Boolean
        ) : Action

        data class SpecialToggleFilterUpdated(
            val filterId: String,
            val isSelected: Boolean
        ) : Action

        data class TextFilterUpdated(
            val filterId: String,
            val newValue: String
        ) : Action

        data class RangeFilterWithToggleUpdated(
            val filterId: String,
            val value: RangeInput,
            val newValue: String
        ) : Action

        /**
         * Carries a whole filter state instead of an id, and its handler sends a copy of this
         * object rather than of the current state.
         */
        data class RangeFilterWithToggleSwitch(
            val filter: RangeFilterWithToggleState,
            val isSelected: Boolean
        ) : Action
    }

    /**
     * Each branch reads uiState.value fresh instead of caching it, and the state backup runs only
     * after the branch has finished.
     */
    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.ApplyClick -> {
                // Read at click time, so the result reflects every edit already sent through
                // onEvent.
                val filter = (stateHolder as FilterScreenViewModel).uiState.value.filterState
                // Selection-style filters only emit the dismiss event, and so does a null state. Toggle,
                // range and text filters hand back their edited state through the result event.
                // Because the when must be exhaustive, a new filter state type has to be placed in
                // one of these groups.
                when (filter) {
                    is MultiSelectFilterState,
                    is SegmentedFilterState,
                    is SegmentedMultiSelectFilterState,
                    is HierarchicalFilter,
                    is SearchableMultiSelectFilterState,
                    is RadiusLocationSearchFilterState,
                    is CategoryTreeFilterState,
                    is KeywordSearchFilterState,
                    is SearchConfigFilterState,
                    is SingleSelectFilterState,
                    null -> {
                        effects.emit(FilterBubbleModalDismissEvent)
                    }

                    is DefaultToggleFilterState,
                    is EnginePowerRangeFilterState,
                    is RangeFilterState,
                    is RangeFilterWithToggleState,
                    is SpecialToggleFilterState,
                    is TextFilterState -> {
                        // Wraps the very state object read above, so the receiver gets the edited
                        // values as they stand.
                        effects.emit(FilterBubbleModalResultEvent(FilterBubbleModalResult(filter)))
                    }
                }
            }

            is Action.RangeFilterUpdated -> {
                val filterId = action.filterId
                val value = action.value
                val newValue = action.newValue

                val vq = stateHolder as FilterScreenViewModel
                val filterState = vq.uiState.value.filterState
                if (filterState is RangeFilterState && filterState.id == filterId) {
                    // Empty or non-numeric text clears the bound: "" and "12a" both give null,
                    // while "1500" gives 1500.
                    val fromNewValue = if (action.newValue.isEmpty()) null else action.newValue.toLongOrNull()
                    // The bound is picked by comparing query parameter names, trying the from
                    // input first; a name matching neither leaves updatedFilterState null and
                    // nothing is sent. The copy starts from the action's RangeInput, so its other
                    // fields replace the stored ones.
                    val updatedFilterState = when (value.queryParameterName) {
                        filterState.fromInput.queryParameterName ->
                            filterState.copy(fromInput = value.copy(selectedValue = fromNewValue))

                        filterState.toInput.queryParameterName ->
                            filterState.copy(toInput = value.copy(selectedValue = fromNewValue))

                        else -> null
                    }

                    updatedFilterState?.let {
                        vq.onEvent(updatedFilterState)
                    }
                }
            }

            is Action.DefaultToggleFilterUpdated -> {
                val filterId = action.filterId
                val isSelected = action.isSelected
                val vq = stateHolder as FilterScreenViewModel
                // A safe cast: when the current filter has another type it yields null and the
                // action is ignored.
                val filterState = (vq.uiState.value.filterState) as? DefaultToggleFilterState
                if (filterState != null && filterState.id == filterId) {
                    val updatedFilterState = filterState.copy(isSelected = isSelected)
                    vq.onEvent(updatedFilterState)
                }
            }

            is Action.SpecialToggleFilterUpdated -> {
                val filterId = action.filterId
                val isSelected = action.isSelected
                val vq = stateHolder as FilterScreenViewModel
                val filterState = (vq.uiState.value.filterState) as? SpecialToggleFilterState
                if (filterState != null && filterState.id == filterId) {
                    val updatedFilterState = filterState.copy(isSelected = isSelected)
                    vq.onEvent(updatedFilterState)
                }
            }

            is Action.TextFilterUpdated -> {
                val filterId = action.filterId
                val newValue = action.newValue

                val vq = stateHolder as FilterScreenViewModel
                val filterState = vq.uiState.value.filterState
                if (filterState is TextFilterState && filterState.id == filterId) {
                    // Clearing the field stores null rather than an empty string, so an empty text
                    // counts as no selection.
                    val updatedFilterState = filterState.copy(selectedValue = newValue.ifEmpty { null })
                    vq.onEvent(updatedFilterState)
                }
            }

            is Action.EnginePowerRangeFilterUpdated -> {
                val filterId = action.filterId
                val value = action.value
                val newValue = action.newValue

                val vq = stateHolder as FilterScreenViewModel
                val filterState = vq.uiState.value.filterState
                if (filterState is EnginePowerRangeFilterState && filterState.id == filterId) {
                    // The stored range value is always converted into KW whatever unit is
                    // selected, while displayedFromValue and displayedToValue keep the raw text in the
                    // selected unit. Only the text is shown, and only the KW value goes into the
                    // query.
                    val fromNewValue = vq.converter.convert(
                        newValue.toLongOrNull(),
                        filterState.selectedUnit,
                        EnginePowerUnit.KW
                    )
                    // The raw newValue is kept as the displayed text even when it does not parse
                    // as a number, while the converted value goes into the input.
                    val updatedFilterState = when (value.queryParameterName) {
                        filterState.fromInput.queryParameterName ->
                            filterState.copy(
                                fromInput = value.copy(selectedValue = fromNewValue),
                                displayedFromValue = newValue
                            )

                        filterState.toInput.queryParameterName ->
                            filterState.copy(toInput = value.copy(selectedValue = fromNewValue), displayedToValue = newValue)

                        else -> null
                    }
                    updatedFilterState?.let {
                        vq.onEvent(updatedFilterState)
                    }
                }
            }

            is Action.EnginePowerRangeUnitClick -> {
                val filterId = action.filterId
                val newUnit = action.newUnit
                val fromInput = action.fromInput
                val toInput = action.toInput

                val vq = stateHolder as FilterScreenViewModel
                val converter = vq.converter
                val filterState = vq.uiState.value.filterState
                // A null unit, another filter type or a different id ends the action with no
                // change.
                if (filterState is EnginePowerRangeFilterState && filterState.id == filterId && newUnit != null) {
                    // A unit missing from the filter's units list gives -1 and is ignored, so
                    // selectedUnitIndex only ever receives an index that exists in units.
                    val currentUnitIndex = filterState.units.indexOf(newUnit)
                    if (currentUnitIndex >= 0) {
                        val unitConverter = converter
                        // Both displayed values are converted from the still-selected unit to the
                        // new one, using the text passed in the action rather than the stored
                        // displayed values. fromInput and toInput stay as they are, so the query
                        // values do not change when only the unit changes.
                        val updatedFilterState =
                            filterState.copy(
                                selectedUnit = newUnit,
                                displayedFromValue = GeneralUtils.toStringOrEmpty(
                                    unitConverter.convert(
                                        fromInput.toLongOrNull(),
                                        filterState.selectedUnit,
                                        newUnit
                                    )
                                ),
                                displayedToValue = GeneralUtils.toStringOrEmpty(
                                    unitConverter.convert(
                                        toInput.toLongOrNull(),
                                        filterState.selectedUnit,
                                        newUnit
                                    )
                                ),
                                selectedUnitIndex = currentUnitIndex,
                            )
                        vq.onEvent(updatedFilterState)
                    }
                }
            }

            is Action.RangeFilterWithToggleUpdated -> {
                val filterId = action.filterId
                val value = action.value
                val newValue = action.newValue

                val vq = stateHolder as FilterScreenViewModel
                val filterState = vq.uiState.value.filterState

                if (filterState is RangeFilterWithToggleState && filterState.id == filterId) {
                    val newInputTextValue = newValue.toLongOrNull()
                    // Only a positive number counts: "5" gives true and turns the toggle off,
                    // while "0", "-3", "" and "abc" give false and keep the toggle as it was. Only
                    // the edited bound is checked, never the other one.
                    val areRangeValuesValid = (newInputTextValue ?: 0L) > 0L

                    val newToggleState =
                        if (areRangeValuesValid)
                            filterState.toggle.copy(isSelected = false)
                        else {
                            filterState.toggle
                        }

                    // Same from-first name matching as the plain range filter; the new toggle goes
                    // into whichever bound is edited.
                    val updatedFilterState = when (value.queryParameterName) {
                        filterState.fromInput.queryParameterName -> {
                            filterState.copy(
                                fromInput = value.copy(selectedValue = newInputTextValue),
                                toggle = newToggleState
                            )
                        }

                        filterState.toInput.queryParameterName ->
                            filterState.copy(toInput = value.copy(selectedValue = newInputTextValue), toggle = newToggleState)

                        else -> null
                    }
                    updatedFilterState?.let {
                        vq.onEvent(updatedFilterState)
                    }
                }
            }

            is Action.RangeFilterWithToggleSwitch -> {
                val filter = action.filter
                val isSelected = action.isSelected

                val vq = stateHolder as FilterScreenViewModel
                val filterState = vq.uiState.value.filterState

                // Only the id of the action's filter is checked against the current state; the
                // toggle, both cleared bounds and every other field come from the action's filter
                // and replace the current ones.
                if (filterState is RangeFilterWithToggleState && filterState.id == filter.id) {
                    val newToggleState = filter.toggle.copy(isSelected = isSelected)

                    vq.onEvent(filter.copy(
                        fromInput = filter.fromInput.copy(selectedValue = null),
                        toInput = filter.toInput.copy(selectedValue = null),
                        toggle = newToggleState
                    ))
                }
            }
        }

        // savedState backup
        when (action) {
            is Action.ApplyClick -> {}
            else -> {
                // Runs after every action but ApplyClick, including ones the handler ignored, so
                // the stored copy mirrors the filter as it stands after the handler. It reads
                // uiState through the FilterStateSource interface, without the cast used above.
                val filterState =
                    stateHolder.uiState.value.filterState
                savedState["key.filter_state"] = filterState
            }
        }
    }
}
