package unnamed

/**
 * Maps filter states back to filter models (FilterModelMapper): a whole state, a child filter's
 * selection attached to its hierarchical parent option, and an engine power limit converted to kW.
 */
interface ModelMapper {
    fun toModel(filter: IdentifiableParcelable): FilterModel

    fun updateSelectedOption(
        filterModel: HierarchicalMultiSelectFilterModel,
        childFilter: MultiSelectFilterState,
        optionValue: String?
    ): HierarchicalMultiSelectFilterModel

    fun convertEnginePower(filter: EnginePowerFilterModel, rangeValue: RangeValueModel, value: Long?): RangeValueModel
}
