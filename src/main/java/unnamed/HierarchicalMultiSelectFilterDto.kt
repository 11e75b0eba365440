/*
 * Data holder for a filter built from option groups, with an overview and the query parameter name
 * it fills.
 */
package unnamed

@SerializeWith
public data class HierarchicalMultiSelectFilterDto(
    public val filterType: String,
    public val id: String,
    public val overview: HierarchicalMultiSelectFilterOverviewDto,
    public val optionGroups: List<OptionDto>,
    public val queryParameterName: String
) : FilterDto {

    public companion object
}
