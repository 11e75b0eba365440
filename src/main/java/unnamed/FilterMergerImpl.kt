package unnamed

/**
 * Puts an edited filter state into its container as a model (through [ModelMapper]), in place of
 * the container's filter with the same id; a container update is put in the same way. Clearing
 * puts the container's filter with that id back with its selection reset ([resetFilter]). Filters
 * with other ids, and the container's other fields, stay as they are.
 */
class FilterMergerImpl(private val modelMapper: ModelMapper) : FilterMerger {

    override fun merge(filterContainerModel: FilterContainerModel, filterModel: IdentifiableParcelable): FilterContainerModel =
        replaceFilter(filterContainerModel, filterModel.id) { modelMapper.toModel(filterModel) }

    override fun applyContainerUpdate(filterContainerModel: FilterContainerModel, filterState: IdentifiableParcelable): FilterContainerModel =
        merge(filterContainerModel, filterState)

    override fun clearFilters(filterContainerModel: FilterContainerModel, filterModel: IdentifiableParcelable): FilterContainerModel =
        replaceFilter(filterContainerModel, filterModel.id) { resetFilter(it) }

    private fun replaceFilter(
        filterContainerModel: FilterContainerModel,
        id: String,
        replace: (FilterModel) -> FilterModel,
    ): FilterContainerModel = filterContainerModel.copy(
        filterGroups = filterContainerModel.filterGroups.map { group ->
            group.copy(items = group.items.map { if (it.id == id) replace(it) else it })
        }
    )
}
