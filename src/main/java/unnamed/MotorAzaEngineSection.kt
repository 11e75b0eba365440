/*
 * Presenter state for the engine and vehicle fields of a motor advert. setNewAzaData copies advert
 * values into the StateDelegate-backed properties and registers selectable attributes.
 * onBeforeSubmit writes the properties and selections back onto the advert. hasUnsavedChanges
 * compares both sides. motorAdvert casts azaData.advert again on every read, so every method fails
 * if the advert is not an AdvertMotorMc.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotorMc
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.EquipmentItem
import at.syrodor.models.aza.EquipmentList

class MotorAzaEngineSection(activity: MotorAzaActivity) : AzaBaseActivityPresenter(activity) {

    val motorAdvert:AdvertMotorMc
        get() = azaData.advert as AdvertMotorMc

    /**
     * Each field starts as null until setNewAzaData fills it from the advert.
     */
    var engineEffect : String? by StateDelegate(this, null)
    var cylinderCount : Int? by StateDelegate(this, null)
    var engineVolume : Int? by StateDelegate(this, null)
    var color : String? by StateDelegate(this, null)

    override fun onBeforeSubmit() {
        super.onBeforeSubmit()
        with(motorAdvert) {
            modelSpecification = this@MotorAzaEngineSection.specification

            engineEffect = this@MotorAzaEngineSection.engineEffect
            // The advert stores numbers as strings, so a null count stays null through the safe
            // call and is not turned into text.
            engineCylinder = cylinderCount?.toString()
            engineVolume = this@MotorAzaEngineSection.engineVolume?.toString()
            color = this@MotorAzaEngineSection.color

            // These reads use the same label resources that setNewAzaData registers through
            // addSplitAttribute, so the two lists must stay paired key for key.
            vehicleType = findFirstSelectedValue(R.string.aza_label_vehicletype)
            wheelDrive = findFirstSelectedValue(R.string.aza_label_drive)
            condition = findFirstSelectedValue(R.string.aza_label_condition)

            fuel = findFirstSelectedValue(R.string.fuel_key)
            // If findSelectedValues returns null, EquipmentList gets a null list, not an empty
            // one.
            equipment = EquipmentList(findSelectedValues(R.string.equipment_key)?.map { EquipmentItem(it) })

            // Only submitted when the field's dependencies are met
            wltpRange =
                if (areDependenciesMet(activity.getString(R.string.MOTORAZA_ADRES_WLTP_RANGE))) {
                    this@MotorAzaEngineSection.wltpRange
                } else {
                    // Writing null clears any range the advert already held once its dependencies
                    // are unmet.
                    null
                }

            batteryCapacity =
                if (areDependenciesMet(activity.getString(R.string.MOTORAZA_LABEL_BATTERY_CAPACITY))) {
                    this@MotorAzaEngineSection.batteryCapacity
                } else {
                    // Same rule as wltpRange: a stale capacity is cleared when its dependencies
                    // fail.
                    null
                }
        }
    }

    /**
     * For strings, null and an empty string count as equal, so an advert color of null against an
     * empty field reads as unchanged. Integers are compared with the advert's string parsed by the
     * same parseIntOrNull used on load. For example, cylinderCount 4 against advert "4" gives 4 ==
     * 4, so nothing is unsaved. Any single difference, including one found by the base class,
     * returns true.
     */
    override fun hasUnsavedChanges(): Boolean {
        return (
                super.hasUnsavedChanges() ||
                        (specification?: "") != (motorAdvert.modelSpecification ?: "") ||
                        (cylinderCount != DimensionUtils.parseIntOrNull(motorAdvert.engineCylinder)) ||
                        (engineVolume != DimensionUtils.parseIntOrNull(motorAdvert.engineVolume)) ||
                        (color ?: "") != (motorAdvert.color ?: "") ||
                        (engineEffect ?: "") != (motorAdvert.engineEffect ?: "") ||
                        (wltpRange ?: "") != (motorAdvert.wltpRange ?: "") ||
                        (batteryCapacity ?: "") != (motorAdvert.batteryCapacity ?: "")
                )
    }

    /**
     * The base handling of data runs before motorAdvert is read and copied below.
     */
    override fun setNewAzaData(data: AzaData?) {
        super.setNewAzaData(data)
        with(motorAdvert) {
            this@MotorAzaEngineSection.specification = modelSpecification
            // Parsing here and toString in onBeforeSubmit let a numeric value round-trip between
            // the advert and the presenter.
            cylinderCount = DimensionUtils.parseIntOrNull(engineCylinder)
            // Where the advert and the presenter share a property name, qualified labels pick the
            // advert (this@with) or the presenter (this@MotorAzaEngineSection).
            this@MotorAzaEngineSection.engineVolume = DimensionUtils.parseIntOrNull(this@with.engineVolume)
            this@MotorAzaEngineSection.color = this@with.color
            this@MotorAzaEngineSection.engineEffect = this@with.engineEffect
            this@MotorAzaEngineSection.wltpRange = this@with.wltpRange
            this@MotorAzaEngineSection.batteryCapacity = this@with.batteryCapacity
            // Attributes are registered under their label strings, which onBeforeSubmit later
            // reads back through the matching resource ids.
            addSplitAttribute(activity.getString(R.string.aza_label_vehicletype), vehicleType)
            addSplitAttribute(activity.getString(R.string.aza_label_drive), wheelDrive)
            addSplitAttribute(activity.getString(R.string.aza_label_condition), condition)
            addSplitAttribute(activity.getString(R.string.fuel_key), fuel)
            // A missing equipment list passes null items rather than an empty list.
            addEquipmentSelection(activity.getString(R.string.equipment_key), equipment?.items)
        }

    }
}
