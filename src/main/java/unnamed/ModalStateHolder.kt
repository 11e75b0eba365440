package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the search config modal's state; it starts empty until the view model fills it from its
 * arguments or the saved state.
 */
class ModalStateHolder {
    val stateFlow: MutableStateFlow<SearchConfigModalScreenState> = MutableStateFlow(
        SearchConfigModalScreenState(
            overview = SearchConfigFilterOverviewState(title = "", selectedOptionsLabel = ""),
            selectedOption = SearchConfigOptionState(id = "", title = "", url = ""),
            selectedLabelIndex = 0,
            segmentOptionsLabels = emptyList(),
            segmentOptions = emptyList(),
            sectionGroupOptions = emptyList(),
        )
    )
}
