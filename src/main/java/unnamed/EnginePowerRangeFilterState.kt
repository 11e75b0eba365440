package unnamed

import at.syrodor.convenience.common.EnginePowerUnit
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable both apply; range inputs use RangeValueStateSerializer because
 * RangeInput needs a custom serializer for state encoding.
 */
@Parcelize
@Serializable
data class EnginePowerRangeFilterState(
    override val id: String,
    val label: String,
    @Serializable(with = RangeValueStateSerializer::class)
    val fromInput: RangeInput,
    @Serializable(with = RangeValueStateSerializer::class)
    val toInput: RangeInput,
    val units: List<EnginePowerUnit>,
    val selectedUnit: EnginePowerUnit,
    val displayedFromValue: String,
    val displayedToValue: String,
    val displayedUnits: List<String>,
    val selectedUnitIndex: Int,
) : IdentifiableParcelable
