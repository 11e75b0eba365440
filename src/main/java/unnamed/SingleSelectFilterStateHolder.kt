package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the state of the single-select filter modal: its headline, the option groups and the
 * selected value (null while nothing is selected).
 */
class SingleSelectFilterStateHolder {
    val state: MutableStateFlow<SingleSelectFilterScreenState> =
        MutableStateFlow(SingleSelectFilterScreenState(title = "", optionGroups = emptyList(), selectedValue = null))
}
