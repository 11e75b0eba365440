/*
 * Holds the segmented multi-select screen state in a MutableStateFlow that starts empty, with only
 * the apply button filled in. updateOptions replaces the title, segments and banner, and derives
 * from the segments the selected segment, the distinct selected options and their count.
 * setSelectedIndex then changes only the selected segment. Banner and option images are turned
 * into drawable configs through imageLookup.
 */
package unnamed

import at.syrodor.R
import at.syrodor.designsystem.slideritems.ImageStyleType
import at.syrodor.search_list_new.entries.segmentedmultiselect.ApplyClick
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

public class SegmentedMultiSelectStateHolder(
    private val resourceProvider: ResourceProvider,
    private val imageLookup: ImageLookup,
) : SegmentedMultiSelectStateSource {

    /**
     * createApplyButton can run here because constructor properties are already assigned when this
     * initializer runs.
     */
    public val state: MutableStateFlow<SegmentedMultiSelectScreenState> = MutableStateFlow(SegmentedMultiSelectScreenState(
        title = "",
        selectedSegmentIndex = 0,
        segments = emptyList(),
        selectedOptionsCount = 0,
        selectedOptions = emptyList(),
        resetSelectedOptionsScrollPosition = false,
        topBanner = null,
        applyButton = createApplyButton(),
    ))

    public fun setSelectedIndex(selectedIndex: Int) {
        // update retries its lambda until its compare-and-set succeeds, so concurrent changes are
        // not lost.
        state.update { currentState ->
            currentState.copy(selectedSegmentIndex = selectedIndex)
        }
    }

    public fun updateOptions(
        title: String,
        segments: List<SegmentedMultiSelectFilterSegmentState>,
        topBanner: FilterTopBannerState?,
    ) {
        state.update { currentState ->
            currentState.copy(
                title = title,
                selectedSegmentIndex = segments.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0,
                segments = segments,
                selectedOptionsCount = countUniqueSelectedOptions(segments),
                selectedOptions = segments.flatMap { it.options }.filter { it.isSelected }.distinctBy { it.value },
                topBanner = withResolvedImage(topBanner)
            )
        }
    }

    public fun createApplyButton(): ButtonData = ButtonData(
        text = resourceProvider.context.getString(R.string.common_apply),
        type = ApplyClick,
    )

    /**
     * Null banner stays null; a null image stays null instead of going through the lookup.
     */
    public fun withResolvedImage(topBanner: FilterTopBannerState?): FilterTopBannerState? {
        return topBanner?.let {
            it.copy(imageConfig = it.image?.let(imageLookup::lookup))
        }
    }

    /** The drawn image of an option: its image looked up, at its design-system size and style. */
    public fun toImageConfig(image: FilterOptionImageModel): CheckboxFilterImageConfig = CheckboxFilterImageConfig(
        imageLookup.lookup(image.image),
        ImageSizeMapper().transform(image.imageSize) as Float,
        ImageStyleType.valueOf(image.imageStyle.name),
    )

    public companion object {
        // Uses the same pipeline as selectedOptions, so the count equals that list's size, and an
        // empty list gives 0.
        public fun countUniqueSelectedOptions(options: List<SegmentedMultiSelectFilterSegmentState>): Int =
            options.flatMap {
                it.options
            }
                .filter { it.isSelected }
                .distinctBy { it.value }
                .size
    }
}
