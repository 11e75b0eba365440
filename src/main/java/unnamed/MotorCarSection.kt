package unnamed

import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotorCar
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.EquipmentItem
import at.syrodor.models.aza.EquipmentList

class MotorCarSection(activity: MotorAzaActivity) : MotorConditionReportSection(activity) {
	private var engineEffect: String? by StateHolder4(this, null)
	private var numberOfOwners: String? by StateHolder4(this, null)
	private var numberOfSeats: String? by StateHolder4(this, null)
	private var numberOfDoors: String? by StateHolder4(this, null)
	private var warranty: Boolean by StateHolder4(this, false)

	/**
	 * Copies every field of this section into the car advert; the cast throws if the advert is not
	 * an AdvertMotorCar.
	 */
	override fun onBeforeSubmit() {
		super.onBeforeSubmit()
		val advert = getAzaData().getAdvert() as AdvertMotorCar
		advert.setModelSpecification(getSpecification())
		advert.setVehicleType(findFirstSelectedValue(2131953144))
		advert.setWheelDrive(findFirstSelectedValue(2131953150))
		advert.setColor(findFirstSelectedValue(2131953145))
		advert.setCondition(findFirstSelectedValue(2131953148))
		advert.setTransmission(findFirstSelectedValue(2131953149))
		advert.setFuel(findFirstSelectedValue(2131953146))
		advert.setEngineEffect(engineEffect)
		advert.setWarranty(warranty)
		val equipmentSelection = findSelectedValues(2131953147)
		val items: ArrayList<EquipmentItem>?
		if (equipmentSelection == null) {
			items = null
		} else {
			items = ArrayList()
			for (value in equipmentSelection) {
				// Each selected value must be a String or the cast throws.
				items.add(EquipmentItem(value as String))
			}
		}
		advert.setEquipment(EquipmentList(items))
		advert.setNumberOfSeats(numberOfSeats)
		advert.setNumberOfDoors(numberOfDoors)
		advert.setNumberOfOwners(numberOfOwners)
		val wltpRange = getWltpRange()
		// The WLTP range is only sent when the field's dependencies are met; otherwise it is
		// cleared to null even if a value was entered.
		advert.setWltpRange(if (!areDependenciesMet(ViewUtils5.getStringWithArgs(getContext(), 2131953151))) null else wltpRange)
		val batteryCapacity = getBatteryCapacity()
		// Battery capacity follows the same rule as the WLTP range.
		advert.setBatteryCapacity(if (!areDependenciesMet(ViewUtils5.getStringWithArgs(getContext(), 2131953141))) null else batteryCapacity)
	}

	// Missing values on either side count as empty strings; without a car advert there are always changes.
	override fun hasUnsavedChanges(): Boolean {
		val advert = getAzaData().getAdvert() as? AdvertMotorCar
		return super.hasUnsavedChanges() ||
			(numberOfOwners ?: "") != (advert?.getNumberOfOwners() ?: "") ||
			(numberOfSeats ?: "") != (advert?.getNumberOfSeats() ?: "") ||
			(numberOfDoors ?: "") != (advert?.getNumberOfDoors() ?: "") ||
			(engineEffect ?: "") != (advert?.getEngineEffect() ?: "") ||
			(getSpecification() ?: "") != (advert?.getModelSpecification() ?: "") ||
			(getWltpRange() ?: "") != (advert?.getWltpRange() ?: "") ||
			(getBatteryCapacity() ?: "") != (advert?.getBatteryCapacity() ?: "") ||
			advert == null ||
			warranty != advert.getWarranty()
	}

	override fun setNewAzaData(data: AzaData) {
		super.setNewAzaData(data)
		val advert = data.getAdvert()
		// A non-car advert leaves the fields as they were after the base class update.
		if (advert !is AdvertMotorCar) {
			return
		}
		engineEffect = advert.getEngineEffect()
		numberOfSeats = advert.getNumberOfSeats()
		numberOfDoors = advert.getNumberOfDoors()
		numberOfOwners = advert.getNumberOfOwners()
		setSpecification(advert.getModelSpecification())
		warranty = advert.getWarranty()
		setWltpRange(advert.getWltpRange())
		setBatteryCapacity(advert.getBatteryCapacity())
		val context = activityContext
		addSplitAttribute(context.getString(2131953144), advert.getVehicleType())
		addSplitAttribute(context.getString(2131953150), advert.getWheelDrive())
		addSplitAttribute(context.getString(2131953145), advert.getColor())
		addSplitAttribute(context.getString(2131953148), advert.getCondition())
		addSplitAttribute(context.getString(2131953146), advert.getFuel())
		addSplitAttribute(context.getString(2131953149), advert.getTransmission())
		// A missing equipment list passes null through rather than an empty selection.
		addEquipmentSelection(context.getString(2131953147), advert.getEquipment()?.getItems())
	}
}
