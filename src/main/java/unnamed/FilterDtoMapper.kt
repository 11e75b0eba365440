/*
 * Converts a serialized filter container, and every filter inside it, into UI-side models.
 * mapFilterGroup builds the container and sends each group's filters through mapFilterItem.
 * mapFilterItem dispatches on the concrete filter DTO type and builds the matching model: it
 * recurses for segmented filters, hands multi-select lists to mapCategoryNode, banners to
 * mapLabelStyle and range ends to toRange. Actions, images, destinations and option groups go to
 * the injected mappers, and several results are cast to the concrete model type the target
 * expects. The class keeps no mutable state, so calls may come in any order; the domain string
 * passes through unchanged and only picks the engine power unit.
 */
package unnamed

import at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType
import at.syrodor.dto.filter.filters.UnitLabelAlignmentDto
import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.filter.CategoryTreeNodeBehaviorModelType
import at.syrodor.models_new.filter.EnginePowerUnitModel

/**
 * Each kind of nested DTO goes to one collaborator. imageResolver turns action DTOs into results
 * that are then cast to SimpleActionModel. colorMapper handles icons and node images,
 * attributeMapper handles option images and treeNodeMapper handles navigation destinations. The
 * remaining mappers are used only at the call sites where they appear.
 */
class FilterDtoMapper(
    private val linkMapper: SubtypeContract,
    private val colorMapper: CategoryResolver,
    private val treeNodeMapper: NavigationDestinationMapper,
    private val dataMapper: SearchableFilterDataMapper,
    private val iconMapper: IconMapper,
    unusedMapper: SearchConfigMapper,
    private val imageResolver: NestedValueMapper,
    private val unitMapper: BadgeMapperImpl,
    private val pictureMapper: ImageResolverImpl,
    private val attributeMapper: FilterAttributeMapper,
    private val filterItemMapper: StatelessFilterOptionGroupMapper,
) : FilterContainerMapper {
    /**
     * Builds the whole container model from the DTO. domain reaches only mapFilterItem; titles,
     * meta and actions ignore it. A failed cast of an action or tagging result throws and aborts
     * the whole mapping, because no partial container is ever returned.
     */
    override fun mapFilterGroup(container: FilterContainerDto, domain: String): FilterContainerModel {
        val topTitle = container.topTitle
        val subTitle = container.subTitle
        // Group order and filter order are kept. filterNotNull drops null entries first, so a
        // group holding [text, null, range] yields two items. An empty or all-null group still
        // appears, with its label and an empty item list.
        val groups = container.filterGroups.map { group ->
            FilterGroupModel(
                items =  group.filters.filterNotNull().map { mapFilterItem(it, domain) },
                title =  group.label
            )
        }
        // meta itself is required. Only the search-agent action is optional; it stays null when
        // absent and is then never passed to mapDestination.
        val meta = container.meta.let { metaDto ->
            MetaModel(
                filteringBaseUrl = metaDto.filteringBaseUrl,
                loggingUrl = metaDto.loggingUrl,
                onCreateSearchAgentAction = metaDto.onCreateSearchAgentAction?.let { treeNodeMapper.mapDestination(it) }
            )
        }
        // The cast assumes imageResolver returns a SimpleActionModel for this DTO; any other
        // result throws ClassCastException. The cancel and open actions below, and every
        // resetButton mapped through imageResolver, rely on the same assumption.
        val applyAction = (imageResolver.transform(container.applyAction) as SimpleActionModel)
        // The reset-all action takes a different path: unitMapper.map is used with no cast
        // applied.
        val resetAllAction = unitMapper.map(container.resetAllAction)
        val cancelAction = (imageResolver.transform(container.cancelAction) as SimpleActionModel)
        val openFilterAction = (imageResolver.transform(container.openFilterAction) as SimpleActionModel)
        // Tagging data is optional. Null stays null; otherwise pictureMapper's result must be a
        // TaggingDataModel or the cast throws.
        val taggingData = container.taggingData?.let { pictureMapper.transform(it) as TaggingDataModel }
        // The arguments are positional, so their order must match the FilterContainerModel
        // constructor. applyAction, cancelAction and openFilterAction share one type, so swapping
        // two of them would still compile but deliver the wrong action.
        return FilterContainerModel(
            topTitle,
            subTitle,
            groups,
            meta,
            applyAction,
            resetAllAction,
            cancelAction,
            openFilterAction,
            taggingData
        )
    }

    /**
     * The when is an expression without else, so it compiles only while these branches cover every
     * SearchFilter subtype; a new filter DTO needs its own branch here. Most branches copy fields
     * one to one into the matching model. domain is read only by the engine power branch and is
     * passed on unchanged when segmented filters recurse.
     */
    fun mapFilterItem(filter: SearchFilter, domain: String): FilterModel = when(filter) {
        is MultiSelectFilterDto -> mapCategoryNode(it = filter)
        is RangeFilterDto -> filter.let { dto ->
            RangeFilterModel(
                id =  dto.id,
                label =   dto.label,
                shouldFormatValue =   dto.shouldFormatValue,
                fromInput =   toRange(dto.fromInput),
                toInput =   toRange(dto.toInput),
                prefixLabel = when(dto.unitLabelAlignment) {
                    // LEADING puts unitLabel in prefixLabel and leaves suffixLabel null, so
                    // unitLabel "km" gives prefix "km" and suffix null. TRAILING does the reverse,
                    // and any other alignment leaves both sides null, so the unit appears on at
                    // most one side.
                    UnitLabelAlignmentDto.LEADING -> {
                        val leadingLabel = dto.unitLabel
                        leadingLabel
                    }
                    else -> null
                },
                suffixLabel = when(dto.unitLabelAlignment) {
                    // This mirrors the prefix rule: only TRAILING fills suffixLabel. For example,
                    // TRAILING with "km" gives suffix "km" and prefix null.
                    UnitLabelAlignmentDto.TRAILING -> {
                        val trailingLabel = dto.unitLabel
                        trailingLabel
                    }
                    else -> null
                })
        }
        is RangeFilterWithToggleDto -> filter.let { dto ->
            RangeFilterWithToggleModel(
                id =  dto.id,
                label =   dto.label,
                shouldFormatValue =   dto.shouldFormatValue,
                fromInput =   toRange(dto.fromInput),
                toInput =   toRange(dto.toInput),
                prefixLabel = when(dto.unitLabelAlignment) {
                    // The prefix and suffix rule is the same as for the plain range filter. The
                    // toggle below is copied field by field, and its own fromValue and toValue are
                    // kept apart from fromInput and toInput.
                    UnitLabelAlignmentDto.LEADING -> {
                        val leadingLabel = dto.unitLabel
                        leadingLabel
                    }
                    else -> null
                },
                suffixLabel = when(dto.unitLabelAlignment) {
                    UnitLabelAlignmentDto.TRAILING -> {
                        val trailingLabel = dto.unitLabel
                        trailingLabel
                    }
                    else -> null
                },
                toggle = dto.toggle.let { toggle ->
                    RangeFilterToggleModel(
                        label =         toggle.label,
                        isSelected = toggle.isSelected,
                        fromValue = toggle.fromValue,
                        toValue =  toggle.toValue
                    )
                })
        }
        is HierarchicalMultiSelectFilterDto -> filter.let { dto ->
            HierarchicalMultiSelectFilterModel(
                id =     dto.id,
                overview = dto.overview.let { overview ->
                    HierarchicalMultiSelectFilterOverviewModel(
                        title = overview.title,
                        selectedOptions =  overview.selectedOptions?.map {
                            // selectedOptions is nullable, and null stays null instead of becoming
                            // an empty list. Each option that is present keeps only its label and
                            // childrenLabel.
                            HierarchicalMultiSelectFilterSelectedOptionModel(
                                label =           it.label,
                                childrenLabel = it.childrenLabel
                            )
                        },
                        resetButton = overview.resetButton?.let { (imageResolver.transform(it) as SimpleActionModel) }
                    )
                },
                optionGroups =   dto.optionGroups.map {
                    // Each option group keeps its title and option order. A present childFilter
                    // goes through mapCategoryNode, which maps no child filters of its own, so
                    // this path nests only one level deep.
                    HierarchicalMultiSelectFilterOptionGroupModel(
                        title =      it.title,

                        options =  it.options.map {
                            HierarchicalMultiSelectFilterOptionModel(
                                value =                     it.value,
                                label =                     it.label,
                                isSelected =                it.isSelected,
                                hitsLabel =                 it.hitsLabel,
                                childSelectionTitle =       it.childSelectionTitle,
                                childFilter = it.childFilter?.let { mapCategoryNode(it)}
                            )
                        }
                    )
                },
                queryParameterName =      dto.queryParameterName
            )
        }
        is EnginePowerRangeFilterDto -> filter.let { dto ->
            EnginePowerFilterModel(
                id =   dto.id,
                label = dto.label,
                from =  toRange(dto.fromInput),
                to =  toRange(dto.toInput),
                units    = listOf(EnginePowerUnitModel.PS, EnginePowerUnitModel.KW),
                // Any unit other than "kW" falls back to PS
                selectedUnit =  when(domain) {
                    "kW" -> EnginePowerUnitModel.KW
                    "PS" -> EnginePowerUnitModel.PS
                    else -> EnginePowerUnitModel.PS
                })
        }
        is TextFilterDto -> filter.let { dto ->
            TextFilterModel(
                id =               dto.id,
                label =            dto.label,
                placeholder =      dto.placeholder,
                queryParameterName = dto.queryParameterName,
                selectedValue =    dto.selectedValue
            )
        }
        is DefaultToggleFilterDto -> filter.let { dto ->
            DefaultToggleFilterModel(
                id =           dto.id,
                label =   dto.label,
                isSelected =   dto.isSelected,
                queryParameterName =  dto.queryParameterName,
                queryParameterValue = dto.queryParameterValue
            )
        }
        is SearchConfigFilterData -> filter.let { dto ->
            SearchConfigFilterModel(
                id =                  dto.id,
                overviewModel =         dto.overview.let { overview ->
                    SearchConfigFilterOverviewModel(
                        title =          overview.title,
                        selectedOptionsLabel = overview.selectedOptionsLabel
                    )
                },
                selectedOptionModel =   dto.selectedOption.let { option ->
                    SearchConfigOptionModel(
                        id = option.modelId,
                        title = option.title,
                        url =   option.url
                    )
                },
                groups = dto.optionGroups.map {
                    // optionGroups and filteredOptionGroups go through the same
                    // mapSearchConfigGroup. Both lists therefore come out with the same group
                    // model and keep their own length and order.
                    mapSearchConfigGroup(it)
                },
                filteredGroups =  dto.filteredOptionGroups.map {
                    mapSearchConfigGroup(it)
                })
        }
        is SearchableMultiSelectFilterDto -> filter.let { dto ->
            SearchableMultiSelectFilterModel(
                id =                                           dto.id,
                overviewModel =                                 dto.overview.let { overview ->
                    SearchableOverviewModel(
                        icon =                overview.resetButton?.let { dataMapper.imageMapper.transform(it) },
                        titleLabel =          overview.title,
                        selectedOptionsLabel = overview.selectedOptionsLabel
                    )
                },
                searchFieldModel =                              dto.searchField.let { searchField ->
                    SearchableSearchFieldModel(
                        icon =         dataMapper.imageMapper.transform(searchField.resetButton),
                        searchFieldPlaceholder =  searchField.placeholder,
                        searchFieldParameterName = searchField.queryParameterName,
                        searchUrl =                searchField.searchUrl
                    )
                },
                isSearchInFirstOpen =                  dto.executeSearchOnFirstOpen,

                queryParameterName = dto.queryParameterName,

                mappedSelectedOptions =                         dto.selectedOptions.map { dataMapper.optionMapper.transform(it) },

                options =                                      dto.filteredOptionGroups.map { dataMapper.groupMapper.map(it) }
            )
        }
        is RadiusLocationSearchFilterDto -> filter.let { dto ->
            RadiusLocationSearchFilterModel(
                id =          dto.id,
                overview = dto.overview.let { overview ->
                    RadiusLocationSearchFilterOverviewModel(
                        resetButton =                 overview.resetButton?.let { iconMapper.imageMapper.transform(it) },
                        title =                overview.title,
                        selectedOptionsLabel = overview.selectedOptionsLabel
                    )
                },
                searchField =  dto.searchField.let { searchField -> RadiusLocationSearchFilterSearchFieldModel(
                    resetButton =                                    iconMapper.imageMapper.transform(searchField.resetButton),
                    placeholder =                             searchField.placeholder,
                    searchUrl =                               searchField.searchUrl
                ) },
                selectedOption =  dto.selectedOption?.let {
                    // selectedOption is optional; null stays null, and otherwise locationMapper
                    // builds it. The radius slider that follows is copied value for value, so min,
                    // max, step and default are not checked against each other here.
                    iconMapper.locationMapper.map(it)
                },
                radiusSlider = dto.radiusSlider.let { slider -> RadiusSliderModel(
                    label =                     slider.label,
                    minValue =                  slider.minValue,
                    maxValue =                  slider.maxValue,
                    step =                      slider.step,
                    selectedValue =             slider.selectedValue,
                    defaultValue =              slider.defaultValue,
                    unitLabel =                 slider.unitLabel,
                    infoText =                  slider.infoText,
                    queryParameterName =        slider.queryParameterName,
                    isActive =                  slider.isActive
                )}
            )
        }
        is SegmentedFilterDto -> filter.let { dto ->
            SegmentedFilterModel(
                id =   dto.id,
                overview = dto.overview.let { overview -> SegmentedFilterOverviewModel(
                    selectedIndex = overview.selectedIndex,
                    overview =        overview.overview?.let { linkMapper.map(it) as FilterOverviewModel }
                ) },
                filters =   dto.filters.map {
                    // Each segment filter goes back through mapFilterItem with the same domain. An
                    // engine power filter inside a segment therefore still takes its unit from
                    // domain, and nested segmented filters recurse as deep as the data goes. The
                    // overview above casts linkMapper's result to FilterOverviewModel, which
                    // throws on any other type.
                    mapFilterItem(it, domain)
                }
            )
        }
        is SegmentedMultiSelectFilterDto -> filter.let { dto ->
            SegmentedMultiSelectFilterModel(
                id =           dto.id,
                overview =  dto.overview.let { overview -> SegmentedMultiSelectFilterOverviewModel(
                    resetButton =         overview.resetButton?.let { (imageResolver.transform(it) as SimpleActionModel) },
                    title =          overview.title,
                    selectedOptionsLabel = overview.selectedOptionsLabel
                ) },
                segments = dto.segments.map {
                    // Each segment keeps its own label, selection flag and query parameter name.
                    // Its options are mapped in order, with images going through attributeMapper
                    // as in mapCategoryNode.
                    SegmentedMultiSelectFilterSegmentModel(
                        label =             it.label,
                        isSelected =  it.isSelected,
                        queryParameterName = it.queryParameterName,
                        options =  it.options.map {
                            // image is optional and stays null when absent, and selectedLabel is
                            // copied as given.
                            SegmentedMultiSelectableFilterOptionModel(
                                value =              it.value,
                                label =              it.label,
                                isSelected =         it.isSelected,
                                hitsLabel =          it.hitsLabel,
                                imageModel =         it.image?.let { attributeMapper.map(it) },
                                selectedLabel =      it.selectedLabel
                            ) }
                    ) },
                topBanner = dto.topBanner?.let {
                    // topBanner shares mapLabelStyle with the multi-select filter. In the special
                    // toggle branch that follows, accentColor is converted by enum name through
                    // ColorModelType.valueOf, which throws IllegalArgumentException if no constant
                    // has the same name.
                    mapLabelStyle(it)
                })
        }
        is SpecialToggleFilterDto -> filter.let { dto ->
            SpecialToggleFilterModel(
                id =   dto.id,
                icon =          dto.icon?.let { colorMapper.transform(it) as ImageModel },
                accentColor =   dto.accentColor?.name?.let { ColorModelType.valueOf(it) },
                label =         dto.label,
                subLabel =      dto.subLabel,
                isSelected =    dto.isSelected,
                queryParameterName =  dto.queryParameterName,
                queryParameterValue = dto.queryParameterValue
            )
        }
        is CategoryTreeFilterDto -> filter.let { dto ->
            CategoryFilterModel(
                id =  dto.id,
                stateNew =  dto.overview.let { overview ->
                    CategoryTreeFilterOverviewModel(
                        title =                         overview.title,
                        selectedCategoryAncestorsLabel = overview.selectedCategoryAncestorsLabel,
                        selectedCategoryLabel =         overview.selectedCategoryLabel,
                        resetButton =                   overview.resetButton?.let { (imageResolver.transform(it) as SimpleActionModel) }
                    )
                },
                data =   dto.categoryGroups.map {
                    // categoryGroups is a list of lists, and the shape is kept: [[a, b], [c]]
                    // becomes two lists, holding two node models and one. textColor is converted
                    // by enum name, so a color with no matching ColorModelType constant makes
                    // valueOf throw; null colors and images stay null.
                    it.map { node ->
                        CategoryTreeNodeModel(
                            id =               node.id,
                            value =            node.value,
                            label =            node.label,
                            icon =             node.image?.let { colorMapper.transform(it) },
                            textColor =        node.textColor?.name?.let { ColorModelType.valueOf(it) },
                            isIndented =       node.isIndented,
                            isSelected =       node.isSelected,
                            hitsLabel =        node.hitsLabel,
                            altText =          node.altText,
                            behaviorModelType = when (node.behavior) {
                                // There is no else branch, so this when compiles only while FETCH
                                // and APPLY cover every behavior value; a new constant needs a
                                // branch here. Each DTO behavior maps to the model behavior of the
                                // same name.
                                FilterViewActionBehaviorDtoType.FETCH -> CategoryTreeNodeBehaviorModelType.FETCH
                                FilterViewActionBehaviorDtoType.APPLY -> CategoryTreeNodeBehaviorModelType.APPLY
                            })
                    }
                },
                queryParameterName =      dto.queryParameterName,
                selectedValue = dto.selectedValue)
        }
        is KeywordSearchFilterDto -> filter.let { dto ->
            KeywordSearchFilter(
                id =                 dto.id,
                label =             dto.label,
                placeholder =       dto.placeholder,
                queryParameterName = dto.queryParameterName,
                searchUrl =         dto.searchUrl,
                selectedValue =     dto.selectedValue,
                selectedValueLabel = dto.selectedValueLabel,
                resetButton =       dto.resetButton?.let { (imageResolver.transform(it) as SimpleActionModel) }
            )
        }
        is SingleSelectFilterDto -> filter.let { dto ->
            SingleSelectFilterModel(
                id = dto.id,
                overview = dto.overview.let { overview ->
                    SingleSelectFilterOverviewModel(
                        resetButton = overview.resetButton?.let { (imageResolver.transform(it) as SimpleActionModel) },
                        title = overview.title,
                        selectedOptionLabel = overview.selectedOptionLabel
                    )
                },
                optionGroups = dto.optionGroups.map {
                    filterItemMapper.map(it)
                },
                queryParameterName = dto.queryParameterName,
                additionalQueryParametersOnChange = dto.additionalQueryParametersOnChange,
                selectedOption = dto.selectedOption
            )
        }
    }

    /**
     * Serves both ends of the range, toggle range and engine power filters. It copies the
     * placeholder, parameter name and selected value unchanged, so an unset selection stays unset.
     */
    fun toRange(dto: RangeValueDto): RangeValueModel =
        RangeValueModel(
            placeholder = dto.placeholder,
            queryParameterName = dto.queryParameterName,
            selectedValue =   dto.selectedValue,
        )

    /**
     * Maps a plain multi-select filter, both for top-level items and for hierarchical child
     * filters. The parameter is named it, so inside let lambdas that use the implicit it, such as
     * the resetButton and topBanner mappings, it means the lambda value and not this DTO.
     */
    fun mapCategoryNode(it: MultiSelectFilterDto): MultiSelectFilterModel =
        MultiSelectFilterModel(
            id =      it.id,
            overview =   it.overview.let { overview -> FilterOverviewState(
                title =           overview.title,
                selectedOptionsLabel = overview.selectedOptionsLabel,
                resetButton =     overview.resetButton?.let { (imageResolver.transform(it) as SimpleActionModel) }
            ) },
            optionGroups =    it.optionGroups.map { group ->
                MultiSelectFilterOptionGroupModel(
                title =    group.title,
               options =          group.options.map { option ->
                   MultiSelectFilterOptionModel(
                       value       =    option.value,
                       label       =    option.label,
                       isSelected  =    option.isSelected,
                       hitsLabel   =    option.hitsLabel,
                       imageModel  =    option.image?.let { attributeMapper.map(it) }
                   )
               })
            },
            queryParameterName = it.queryParameterName,
            additionalQueryParametersOnChange = it.additionalQueryParametersOnChange,
            topBanner = it.topBanner?.let { mapLabelStyle(it) })

    /**
     * The when has one branch and no else, so it compiles only while that branch covers every
     * LabelStyle subtype; a new banner type needs its own branch. image and action stay null when
     * absent.
     */
    fun mapLabelStyle(banner: LabelStyle): SimpleBannerModel = when (banner) {
        is SimpleFilterBanner -> SimpleBannerModel(
            title =   banner.title,
            text =    banner.text,
            icon =    banner.image?.let { colorMapper.transform(it) },
            action =  banner.action?.let { treeNodeMapper.mapDestination(it) })
    }
}
