package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the multi-select filter state and rebuilds it whenever new options arrive.
 */
public class MultiSelectFilterStateHolder internal constructor(
    private val repository: MultiSelectFilterStateSource,
    private val imageConverter: ImageLookup
) : MultiSelectFilterStore {

    public val state: MutableStateFlow<MultiSelectFilterState> =
        MutableStateFlow(
            MultiSelectFilterState(
                selectedValuesLabel = "",
                countSelectedValues = 0,
                options = emptyList(),
                topBanner = null
            )
        )

    public fun updateFilter(
        selectedLabel: String,
        selectedOptions: List<FilterOptionGroup>,
        topBanner: FilterTopBannerState?
    ) {
        // Compare-and-set retry loop, so a concurrent update is never overwritten by a stale copy.
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    current.copy(
                        selectedValuesLabel = selectedLabel,
                        countSelectedValues = countSelectedUnique(selectedOptions),
                        options = selectedOptions,
                        topBanner = convertImage(topBanner)
                    )
                )
            ) break
        }
    }

    /**
     * Passes null through; only a banner's image is converted, which assumes the lookup is a
     * DefaultImageLookup.
     */
    public fun convertImage(topBanner: FilterTopBannerState?): FilterTopBannerState? {
        if (topBanner == null) return null
        val image = topBanner.image
        return topBanner.copy(
            image = if (image != null) (imageConverter as DefaultImageLookup).get(image) as ImageConfig else null
        )
    }

    /**
     * The same value selected in several groups counts once, so two groups that both select "a"
     * give 1.
     */
    public fun countSelectedUnique(groups: List<FilterOptionGroup>): Int {
        val selectedValues = groups.flatMap { group ->
            group.options.filter { it.isSelected }.map { it.value }
        }

        return selectedValues.distinct().count()
    }
}
