/*
 * Pairs a title with an optional selected-filters label, which getLabel returns.
 */
package unnamed

internal data class WithTitleModel(val title: String, val selectedFiltersLabel: String?) : Labeled2 {
    override fun getLabel(): String? = selectedFiltersLabel
}
