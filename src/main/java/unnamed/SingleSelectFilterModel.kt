/*
 * Single-select filter with option groups, a nullable selected option, its query parameter name
 * and optional extra parameter maps for changes.
 */
package unnamed

data class SingleSelectFilterModel(
    override val id: String,
    val overview: SingleSelectFilterOverviewModel,
    val optionGroups: List<StatelessFilterOptionGroupModel>,
    val selectedOption: String?,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<Map<String, String>>?
) : FilterModel
