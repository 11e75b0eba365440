package unnamed

import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel.Action.ButtonGroup.ApplyClick
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

public class SegmentedMultiSelectStateHolder(
    private val resourceProvider: ResourceProvider,
    private val eventListener: EventListener,
    private val imageMapper: ImageMapper,
) : SegmentedMultiSelectStateSource {

    /**
     * Starts empty with index 0; the apply button is built once here and copied unchanged by every
     * update.
     */
    private val state = MutableStateFlow(SegmentedMultiSelectScreenState(
        text = "",
        selectedIndex = 0,
        options = emptyList(),
        selectedCount = 0,
        selectedOptions = emptyList(),
        false,
        topBanner = null,
        applyButton = createApplyButton(),
    ))

    /**
     * Counts by value, so an option selected in two segments counts once: selections A, B, A
     * across segments give 2.
     */
    private fun countUniqueSelectedOptions(options: List<SegmentedMultiSelectFilterSegmentState>): Int =
        options.flatMap {
            it.options
        }
            .filter { it.isSelected }
            .distinctBy { it.value }
            .size

    /**
     * Index is stored unchecked, with no bounds test against options.
     */
    public fun setSelectedIndex(selectedIndex: Int) {
        state.update { currentState ->
            currentState.copy(selectedIndex = selectedIndex)
        }
    }

    public fun updateOptions(
        text: String,
        options: List<SegmentedMultiSelectFilterSegmentState>,
        topBanner: FilterTopBannerState?,
    ) {
        state.update { currentState ->
            currentState.copy(
                text = text,
                selectedIndex = options.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0,
                options = options,
                selectedCount = countUniqueSelectedOptions(options),
                selectedOptions = options.flatMap { it.options }.filter { it.isSelected }.distinctBy { it.value },
                topBanner = topBanner.withResolvedImage()
            )
        }
    }

    private fun createApplyButton() = ButtonData(
        text = resourceProvider.context.getString(R.string.common_apply),
        action = ApplyClick,
    )

    /**
     * Null banner stays null; a null image stays null instead of going through the mapper.
     */
    private fun FilterTopBannerState?.withResolvedImage(): FilterTopBannerState? {
        return this?.let {
            copy(image = it.image?.let(imageMapper::map))
        }
    }
}
