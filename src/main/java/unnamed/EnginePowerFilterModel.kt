package unnamed

import at.syrodor.models_new.filter.EnginePowerUnitModel

/**
 * An engine power range filter: its lower and upper value, in the unit that the user picked among
 * the offered units.
 */
data class EnginePowerFilterModel(
    override val id: String,
    val label: String,
    val from: RangeValueModel,
    val to: RangeValueModel,
    val selectedUnit: EnginePowerUnitModel,
    val units: List<EnginePowerUnitModel>,
) : FilterModel
