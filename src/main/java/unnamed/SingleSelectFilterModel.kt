package unnamed

/**
 * Single choice filter; selectedOption is null when nothing is chosen, extra parameters may be
 * absent.
 */
data class SingleSelectFilterModel(
    override val id: String,
    val overview: SingleSelectFilterOverviewModel,
    val optionGroups: List<SingleSelectOptionGroupModel>,
    val selectedOption: String?,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<QueryParameter.Parameter>?
) : FilterModel
