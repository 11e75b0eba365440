/*
 * Form section for a motor-truck advert. It loads the advert's values into state-backed fields and
 * attribute selections, detects whether the user changed them, and writes them back to the advert
 * before submission. setNewAzaData fills the fields from the advert; until then they stay null.
 * hasUnsavedChanges compares each field with the advert. onBeforeSubmit copies the fields and the
 * selected attribute values onto the advert, and it nulls WLTP range and battery capacity when
 * their dependencies are unmet.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotorTruck
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.EquipmentItem
import at.syrodor.models.aza.EquipmentList

class MotorTruckAzaModule(activity: MotorAzaActivity) : MotorConditionReportSection(activity) {
    /**
     * Each field is kept in this section's saved state, starting as null.
     */
    var engineEffect: String? by StateDelegate(this, null)
    var priceNet: String? by StateDelegate(this, null)
    /**
     * Counts are held as Int here but as strings on the advert, so they are converted both when
     * loaded and when submitted.
     */
    var numberOfOwners: Int? by StateDelegate(this, null)
    var numberOfDoors: Int? by StateDelegate(this, null)
    var numberOfSeats: Int? by StateDelegate(this, null)

    /**
     * The base section's submit step runs first, then the truck-specific values are written onto
     * the same advert.
     */
    override fun onBeforeSubmit() {
        super.onBeforeSubmit()
        motorTruckAdvert.modelSpecification = specification
        motorTruckAdvert.engineEffect = engineEffect
        // The safe call keeps a null count as null instead of turning it into the text "null".
        motorTruckAdvert.numberOfDoors = numberOfDoors?.toString()
        motorTruckAdvert.numberOfSeats = numberOfSeats?.toString()
        motorTruckAdvert.numberOfOwners = numberOfOwners?.toString()
        // The net price is parsed from its German notation, as the base section does with the price.
        motorTruckAdvert.priceNet = at.syrodor.convenience.PriceFormatter.parseStrict(priceNet)
        // Single-value attributes take only the first selected option.
        motorTruckAdvert.vehicleType = findFirstSelectedValue(R.string.param_lkw_vehicleType)
        motorTruckAdvert.condition = findFirstSelectedValue(R.string.param_lkw_condition)
        motorTruckAdvert.fuel = findFirstSelectedValue(R.string.param_lkw_fuel)
        motorTruckAdvert.transmission = findFirstSelectedValue(R.string.param_lkw_transmission)
        motorTruckAdvert.color = findFirstSelectedValue(R.string.param_lkw_color)
        motorTruckAdvert.wheelDrive = findFirstSelectedValue(R.string.param_lkw_wheelDrive)
        // Every selected equipment value becomes an item, so ["a","b"] gives two items. A null
        // selection list is wrapped as a null list, not as an empty one.
        motorTruckAdvert.equipment =
            EquipmentList(
                findSelectedValues(R.string.param_lkw_equipment)
                    ?.map { EquipmentItem(it) })
        // Each value is read first and then submitted as null whenever its dependency parameter is
        // not met, so an unmet field never reaches the advert.
        val updatedWltpRange = wltpRange
        motorTruckAdvert.wltpRange =
            if (areDependenciesMet(activity.getString(R.string.param_lkw_wltpRange)))
                updatedWltpRange else null
        val updatedBatteryCapacity = batteryCapacity
        motorTruckAdvert.batteryCapacity =
            if (areDependenciesMet(activity.getString(R.string.param_lkw_batteryCapacity)))
                updatedBatteryCapacity
            else
                null
    }

    /**
     * The cast runs on every access and throws ClassCastException if the shared advert is not a
     * motor-truck advert.
     */
    private val motorTruckAdvert: AdvertMotorTruck
        get() = azaData.advert as AdvertMotorTruck

    /**
     * Most text fields compare with null treated as "". Counts are compared with the advert string
     * parsed by parseIntOrNull, so a field of 3 against "3" counts as unchanged.
     */
    override fun hasUnsavedChanges(): Boolean {
        return super.hasUnsavedChanges() || ((specification ?: "") != (motorTruckAdvert.modelSpecification ?: ""))
                || ((priceNet ?: "") != motorTruckAdvert.priceNetAsString)
                || (((engineEffect ?: "") != (motorTruckAdvert.engineEffect ?: "")))
                || (numberOfOwners != GeneralUtils.parseIntOrNull(motorTruckAdvert.numberOfOwners))
                || (numberOfDoors != GeneralUtils.parseIntOrNull(motorTruckAdvert.numberOfDoors))
                || (numberOfSeats != GeneralUtils.parseIntOrNull(motorTruckAdvert.numberOfSeats))
                || ((wltpRange ?: "") != (motorTruckAdvert.wltpRange ?: ""))
                || ((batteryCapacity ?: "") != (motorTruckAdvert.batteryCapacity ?: ""))
    }

    /**
     * The base call must come first because motorTruckAdvert reads the azaData that the base
     * section stores.
     */
    override fun setNewAzaData(azaData: AzaData?) {
        super.setNewAzaData(azaData)
        specification = motorTruckAdvert.modelSpecification
        priceNet = motorTruckAdvert.priceNetAsString
        engineEffect = motorTruckAdvert.engineEffect
        numberOfOwners = GeneralUtils.parseIntOrNull(motorTruckAdvert.numberOfOwners)
        numberOfDoors = GeneralUtils.parseIntOrNull(motorTruckAdvert.numberOfDoors)
        numberOfSeats = GeneralUtils.parseIntOrNull(motorTruckAdvert.numberOfSeats)
        wltpRange = motorTruckAdvert.wltpRange
        batteryCapacity = motorTruckAdvert.batteryCapacity

        // Each advert attribute is registered under the same parameter name that onBeforeSubmit
        // later reads back with findFirstSelectedValue.
        addSplitAttribute(
            activity.getString(R.string.param_lkw_wheelDrive),
            motorTruckAdvert.wheelDrive
        )
        addSplitAttribute(
            activity.getString(R.string.param_lkw_vehicleType),
            motorTruckAdvert.vehicleType
        )
        addSplitAttribute(
            activity.getString(R.string.param_lkw_condition),
            motorTruckAdvert.condition
        )
        addSplitAttribute(
            activity.getString(R.string.param_lkw_fuel),
            motorTruckAdvert.fuel
        )
        addSplitAttribute(
            activity.getString(R.string.param_lkw_transmission),
            motorTruckAdvert.transmission
        )
        addSplitAttribute(
            activity.getString(R.string.param_lkw_color),
            motorTruckAdvert.color
        )
        // When the advert has no equipment, null is passed as the item list.
        addEquipmentSelection(
            activity.getString(R.string.param_lkw_equipment),
            motorTruckAdvert.equipment?.items
        )
    }
}
