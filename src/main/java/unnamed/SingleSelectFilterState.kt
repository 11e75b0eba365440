/*
 * Parcelable and serializable state of a single-select filter: id, overview, option groups,
 * optional selected value and query parameter names.
 */
package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SingleSelectFilterState(
    override val id: String,
    val overview: SingleSelectFilterOverviewState,
    val optionGroups: List<SingleSelectFilterOptionGroupState>,
    val selectedValue: String?,
    val queryParameterName: String,
    val additionalQueryParametersOnChange: List<Map<String, String>>?,
) : IdentifiableParcelable
