package unnamed

/**
 * Puts an edited filter state back into its filter container, in place of the filter with the
 * same id; a container update (a filter whose change reshapes the container) is put in the same way.
 */
interface FilterMerger {
    fun merge(filterContainerModel: FilterContainerModel, filterModel: IdentifiableParcelable): FilterContainerModel

    fun applyContainerUpdate(filterContainerModel: FilterContainerModel, filterState: IdentifiableParcelable): FilterContainerModel
}
