/*
 * Edit step for a motor caravan advert. setNewAzaData copies the advert's string fields into
 * parsed state properties and registers the attribute and equipment selections, then snapshots
 * them; hasUnsavedChanges compares the current state with the advert; onBeforeSubmit writes the
 * state back. setNewAzaData must run first, because every access goes through the advert cast.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotorCaravan
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.EquipmentItem
import at.syrodor.models.aza.EquipmentList

class MotorCaravanAzaForm(activity: MotorAzaActivity) : MotorAzaModelStepScreen(activity) {

    /**
     * These properties hold the editable form values; numbers are kept as Int?, so text that does
     * not parse becomes null.
     */
    var weightEmpty: Int? by StateDelegate(this, null)
    var weightTotal: Int? by StateDelegate(this, null)
    var length: Int? by StateDelegate(this, null)
    var width: Int? by StateDelegate(this, null)
    var bedCount: Int? by StateDelegate(this, null)
    var warranty: Boolean by StateDelegate(this, false)
    var engineEffect: String? by StateDelegate(this, null)

    /**
     * Throws a ClassCastException if the current advert is not an AdvertMotorCaravan.
     */
    private val motorCaravan: AdvertMotorCaravan
        get() = azaData.advert as AdvertMotorCaravan

    /**
     * Numeric fields are compared after parsing, so an advert value that does not parse matches a
     * null field. engineEffect treats null and empty as equal, so clearing the field to "" does
     * not count as a change when the advert had none.
     */
    override fun hasUnsavedChanges(): Boolean {
        return super.hasUnsavedChanges() || (
                weightEmpty != DimensionUtils.parseIntOrNull(motorCaravan.weightNet) ||
                        weightTotal != DimensionUtils.parseIntOrNull(motorCaravan.weightTotal) ||
                        length != DimensionUtils.parseIntOrNull(motorCaravan.length) ||
                        width != DimensionUtils.parseIntOrNull(motorCaravan.width) ||
                        bedCount != DimensionUtils.parseIntOrNull(motorCaravan.numberOfBeds) ||
                        warranty != (motorCaravan.warranty) ||
                        (engineEffect ?: "") != (motorCaravan.engineEffect ?: "")
                )
    }

    override fun setNewAzaData(data: AzaData?) {
        super.setNewAzaData(data)
        val caravan: AdvertMotorCaravan = motorCaravan

        // Fills the state from the advert so that hasUnsavedChanges reports false straight after
        // loading.
        weightEmpty = DimensionUtils.parseIntOrNull(caravan.weightNet)
        weightTotal = DimensionUtils.parseIntOrNull(caravan.weightTotal)
        length = DimensionUtils.parseIntOrNull(caravan.length)
        width = DimensionUtils.parseIntOrNull(caravan.width)
        bedCount = DimensionUtils.parseIntOrNull(caravan.numberOfBeds)
        warranty = caravan.warranty
        engineEffect = caravan.engineEffect

        // Each selection is registered under the code read from the given string resource;
        // onBeforeSubmit reads the values back with the same resource ids.
        addSplitAttribute(activity.getString(R.string.aza_attr_code_type), caravan.make)
        addSplitAttribute(activity.getString(R.string.aza_attr_code_brand), caravan.vehicleType)
        addEquipmentSelection(
            activity.getString(R.string.aza_equipment),
            caravan.equipment?.items
        )
        addSplitAttribute(activity.getString(R.string.aza_attr_code_condition), caravan.condition)

        // Copies every attribute and its selectedValueCodes list, so later edits to the live
        // selections do not alter this snapshot.
        initialSelectedAttributes = ArrayList(
            selectedAttributes.map {
                it.copy(selectedValueCodes = ArrayList(it.selectedValueCodes))
            }
        )
    }

    override fun onBeforeSubmit() {
        super.onBeforeSubmit()
        val caravan: AdvertMotorCaravan = motorCaravan

        // A null field is written as a null string, not as "null".
        caravan.weightNet = weightEmpty?.toString()
        caravan.weightTotal = weightTotal?.toString()
        caravan.length = length?.toString()
        caravan.width = width?.toString()
        caravan.numberOfBeds = bedCount?.toString()
        caravan.warranty = warranty
        caravan.engineEffect = engineEffect

        caravan.make = findFirstSelectedValue(R.string.aza_attr_code_type)
        caravan.vehicleType = findFirstSelectedValue(R.string.aza_attr_code_brand)
        // A new EquipmentList is always assigned, wrapping null when no equipment values are
        // selected.
        caravan.equipment = EquipmentList(
            findSelectedValues(R.string.aza_equipment)?.map { EquipmentItem(it) }
        )
        caravan.condition = findFirstSelectedValue(R.string.aza_attr_code_condition)
    }
}
