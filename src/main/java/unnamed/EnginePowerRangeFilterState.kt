package unnamed

import at.syrodor.convenience.common.EnginePowerUnit
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable both apply; the range inputs use RangeInput's own serializer.
 */
@Parcelize
@Serializable
data class EnginePowerRangeFilterState(
    override val id: String,
    val label: String,
    val fromInput: RangeInput,
    val toInput: RangeInput,
    val units: List<EnginePowerUnit>,
    val selectedUnit: EnginePowerUnit,
    val displayedFromValue: String,
    val displayedToValue: String,
    val displayedUnits: List<String>,
    val selectedUnitIndex: Int,
) : IdentifiableParcelable
