package unnamed

/**
 * Puts an edited filter state back into its filter container, in place of the filter with the
 * same id; a container update (a filter whose change reshapes the container) is put in the same way.
 * Clearing puts the filter back with no selection.
 */
interface FilterMerger {
    fun merge(filterContainerModel: FilterContainerModel, filterModel: IdentifiableParcelable): FilterContainerModel

    fun applyContainerUpdate(filterContainerModel: FilterContainerModel, filterState: IdentifiableParcelable): FilterContainerModel

    fun clearFilters(filterContainerModel: FilterContainerModel, filterModel: IdentifiableParcelable): FilterContainerModel
}
