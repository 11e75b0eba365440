/*
 * Holds the multi-select filter screen state in a MutableStateFlow that collectors observe.
 * updateFilter swaps in a new title, option groups and top banner atomically. It derives the
 * selected count from the groups and converts the banner's image through the image lookup.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

public class MultiSelectFilterStateHolder internal constructor(
    private val imageConverter: ImageLookup
) : MultiSelectFilterStateSource {

    public val state: MutableStateFlow<MultiSelectFilterScreenState> =
        MutableStateFlow(
            MultiSelectFilterScreenState(
                title = "",
                selectedOptionsCount = 0,
                filterOptionsGroups = emptyList(),
                topBanner = null
            )
        )

    public fun updateFilter(
        title: String,
        optionsGroups: List<MultiSelectFilterOptionGroupState>,
        topBanner: FilterTopBannerState?
    ) {
        // Compare-and-set retry loop: if another thread replaced the state after it was read, the
        // copy is rebuilt from the newer value and tried again, so concurrent updates are not
        // lost.
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    current.copy(
                        title = title,
                        selectedOptionsCount = countSelectedUnique(optionsGroups),
                        filterOptionsGroups = optionsGroups,
                        topBanner = convertImage(topBanner)
                    )
                )
            ) break
        }
    }

    /**
     * Passes null through; only a banner's image is converted.
     */
    public fun convertImage(topBanner: FilterTopBannerState?): FilterTopBannerState? {
        if (topBanner == null) return null
        val image = topBanner.image
        return topBanner.copy(
            imageConfig = if (image != null) imageConverter.lookup(image) else null
        )
    }

    public fun toImageConfig(image: ImageModel): ImageConfig = imageConverter.lookup(image)

    public companion object {
        public fun countSelectedUnique(groups: List<MultiSelectFilterOptionGroupState>): Int {
            // Example: groups [a selected, b not] and [a selected, c selected] give the values a,
            // a, c, which count as 2 distinct.
            val selectedValues = groups.flatMap { group ->
                group.options.filter { it.isSelected }.map { it.value }
            }

            return selectedValues.distinct().count()
        }
    }
}
