/*
 * Extends a motor condition report section with car-only fields, held in StateDelegates bound to
 * this section. setNewAzaData copies a car advert's values into these fields and seeds split
 * attributes and the equipment selection under labels read from string resources. onBeforeSubmit
 * writes the fields and the selected values back onto the advert, and hasUnsavedChanges compares
 * them against it. onBeforeSubmit casts the advert to AdvertMotorCar, so a car advert must be
 * loaded before submitting.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotorCar
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.EquipmentItem
import at.syrodor.models.aza.EquipmentList

class MotorCarSection(activity: MotorAzaActivity) : MotorConditionReportSection(activity) {
	/**
	 * Each field starts as null, and warranty as false, until setNewAzaData loads a car advert.
	 */
	var engineEffect: String? by StateDelegate<String?>(this, null)
	var numberOfOwners: String? by StateDelegate<String?>(this, null)
	var numberOfSeats: String? by StateDelegate<String?>(this, null)
	var numberOfDoors: String? by StateDelegate<String?>(this, null)
	var warranty: Boolean by StateDelegate<Boolean>(this, false)

	override fun onBeforeSubmit() {
		super.onBeforeSubmit()
		// The cast throws if the loaded advert is not an AdvertMotorCar.
		val advert = azaData.advert as AdvertMotorCar
		advert.modelSpecification = specification
		// Each resource id here matches the one whose string labels the same attribute in
		// setNewAzaData.
		advert.vehicleType = findFirstSelectedValue(2131953144)
		advert.wheelDrive = findFirstSelectedValue(2131953150)
		advert.color = findFirstSelectedValue(2131953145)
		advert.condition = findFirstSelectedValue(2131953148)
		advert.transmission = findFirstSelectedValue(2131953149)
		advert.fuel = findFirstSelectedValue(2131953146)
		advert.engineEffect = engineEffect
		advert.warranty = warranty
		val equipmentSelection = findSelectedValues(2131953147)
		val items: ArrayList<EquipmentItem>?
		if (equipmentSelection == null) {
			items = null
		} else {
			items = ArrayList()
			for (value in equipmentSelection) {
				items.add(EquipmentItem(value))
			}
		}
		advert.equipment = EquipmentList(items)
		advert.numberOfSeats = numberOfSeats
		advert.numberOfDoors = numberOfDoors
		advert.numberOfOwners = numberOfOwners
		val wltpRange = wltpRange
		// The WLTP range is kept only when the dependencies named by its label are met; otherwise
		// null is stored, and battery capacity follows the same rule below.
		advert.wltpRange = if (!areDependenciesMet(ViewUtils5.getStringWithArgs(activity, 2131953151))) null else wltpRange
		val batteryCapacity = batteryCapacity
		advert.batteryCapacity = if (!areDependenciesMet(ViewUtils5.getStringWithArgs(activity, 2131953141))) null else batteryCapacity
	}

	// Missing values on either side count as empty strings; without a car advert there are always changes.
	override fun hasUnsavedChanges(): Boolean {
		val advert = azaData.advert as? AdvertMotorCar
		return super.hasUnsavedChanges() ||
			(numberOfOwners ?: "") != (advert?.numberOfOwners ?: "") ||
			(numberOfSeats ?: "") != (advert?.numberOfSeats ?: "") ||
			(numberOfDoors ?: "") != (advert?.numberOfDoors ?: "") ||
			(engineEffect ?: "") != (advert?.engineEffect ?: "") ||
			(specification ?: "") != (advert?.modelSpecification ?: "") ||
			(wltpRange ?: "") != (advert?.wltpRange ?: "") ||
			(batteryCapacity ?: "") != (advert?.batteryCapacity ?: "") ||
			advert == null ||
			warranty != advert.warranty
	}

	override fun setNewAzaData(data: AzaData?) {
		super.setNewAzaData(data)
		val advert = data?.advert
		// For a null or non-car advert, only the base class update happens; the fields keep their
		// previous values.
		if (advert !is AdvertMotorCar) {
			return
		}
		engineEffect = advert.engineEffect
		numberOfSeats = advert.numberOfSeats
		numberOfDoors = advert.numberOfDoors
		numberOfOwners = advert.numberOfOwners
		specification = advert.modelSpecification
		warranty = advert.warranty
		wltpRange = advert.wltpRange
		batteryCapacity = advert.batteryCapacity
		val context = activity
		addSplitAttribute(context.getString(2131953144), advert.vehicleType)
		addSplitAttribute(context.getString(2131953150), advert.wheelDrive)
		addSplitAttribute(context.getString(2131953145), advert.color)
		addSplitAttribute(context.getString(2131953148), advert.condition)
		addSplitAttribute(context.getString(2131953146), advert.fuel)
		addSplitAttribute(context.getString(2131953149), advert.transmission)
		// A missing equipment list passes null items.
		addEquipmentSelection(context.getString(2131953147), advert.equipment?.items)
	}
}
