/*
 * Shared base for the motor ad steps. Its fields live in StateDelegate properties, setNewAzaData
 * loads them from the advert, and onBeforeSubmit copies them, plus contact and location data, back
 * onto the same AdvertMotor. showAttributeSelection moves from the step-1 screen to a new step-2
 * screen, and from step 2 on to upsellings. hasUnsavedChanges compares the selection and edited
 * fields with the advert and the initial selection. The remaining helpers read, add and check
 * entries in selectedAttributes by attribute code.
 */
package unnamed

import at.syrodor.aza.AzaController
import at.syrodor.convenience.PriceFormatter
import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.aza.motorAza.MotorAzaStep1Screen
import at.syrodor.aza.motorAza.MotorAzaStep2Screen
import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.DependencyContainer
import at.syrodor.models.aza.EquipmentItem
import at.syrodor.models.aza.EquipmentList
import at.syrodor.models.aza.MotorAttributes
import at.syrodor.models.aza.bap.SelectedAttribute

abstract class MotorAzaStepBaseScreen(activity: MotorAzaActivity) : AzaController(activity) {

	var motorAttributes: MotorAttributes? by StateDelegate(this, null)
	var registrationMonth: String? by StateDelegate(this, null)
	var registrationYear: String? by StateDelegate(this, null)
	var mileage: String? by StateDelegate(this, null)
	var nextBtnClicked: Boolean by StateDelegate(this, false)
	var wltpRange: String? by StateDelegate(this, null)
	var batteryCapacity: String? by StateDelegate(this, null)
	/**
	 * Baseline for hasUnsavedChanges. It starts empty, so any selection counts as a change until
	 * it is set.
	 */
	var initialSelectedAttributes: ArrayList<SelectedAttribute> by StateDelegate(this, ArrayList<SelectedAttribute>())

	val advertMotor: AdvertMotor
		get() {
			// Cast on every access, so an advert of any other type throws here.
			return azaData.advert as AdvertMotor
		}

	abstract fun setupStepContent()

	open override fun onBeforeSubmit() {
		azaData.pictures = pictures
		val advertData = azaData.advert as AdvertMotor

		advertData.description = description
		advertData.setMonth(registrationMonth)
		advertData.year = registrationYear
		advertData.mileage = mileage
		advertData.price = PriceFormatter.parseStrict(price)
		// Values selected under the attribute code named by this string resource become equipment
		// items. With no such selection, EquipmentList receives null.
		val equipmentItems = findSelectedValues(2131953147) ?.map { EquipmentItem(it) }
		advertData.equipment = EquipmentList(equipmentItems)

		advertData.name = azaName
		advertData.emailAddress = email
		advertData.phoneNo = phone
		advertData.postCode = lastLocationSelection.plz
		advertData.street = street
		// hidePhoneNo is reset to null on every submit, as it is in setNewAzaData.
		advertData.hidePhoneNo = null
		advertData.location = lastLocationSelection.location
		advertData.locationId = getSelectedLocationId()
		advertData.countryId = lastLocationSelection.countryId
		advertData.conditionReport = isSaveOnBackButton
	}

	fun displayMotorAttributes(attributes: MotorAttributes) {
		// currentScreen is cast to step 1 without a check, so this must only be called while that
		// screen is shown. Validation reruns only once nextBtnClicked is true.
		val makeModelEditable = azaData.getCastedAdvert<AdvertMotor>().makeModelEditable
		(currentScreen as MotorAzaStep1Screen).setupFields(attributes, makeModelEditable)
		if (nextBtnClicked) {
			(currentScreen as MotorAzaStep1Screen).validate(false)
		}
	}

	final override fun showAttributeSelection() {
		val currentScreen = this.currentScreen
		// Any other screen type does nothing.
		when( currentScreen ) {
			is MotorAzaStep1Screen -> {
				val title = activity.getString(2131951851)
				val step2Screen = MotorAzaStep2Screen(
						activity,
						title,
						this
				)
				activity.goToScreen( step2Screen, null, true, false)
			}
			is MotorAzaStep2Screen -> {
				continueToUpsellings()
			}
		}
	}

	open override fun hasUnsavedChanges(): Boolean {
		// Returns false only if the superclass reports no changes and every check matches. The
		// selected and initial attributes must contain each other, which ignores order. Month,
		// year and mileage must equal the advert's values, with null treated as empty text. The
		// save-on-back flag must equal conditionReport. Example: a null registrationMonth against
		// an advert month of "" counts as equal.
		if (!super.hasUnsavedChanges()) {
			val selectedAttributeList = selectedAttributes

			val originalAttributes = initialSelectedAttributes
			if (selectedAttributeList.containsAll(originalAttributes)) {
				if (originalAttributes.containsAll(selectedAttributes)) {
					val month = registrationMonth?: ""
					val advertData = advertMotor.getMonth()
					val other = advertData ?: ""

					if (month == other) {
						val year = registrationYear ?: ""
						val advertYear = advertMotor.year
						if (year == (advertYear ?: "")) {
							val mileage = this.mileage ?: ""
							val advertMileage = advertMotor.mileage

							if (mileage == (advertMileage ?: "")) {
								val saveOnBack = isSaveOnBackButton
								val conditionReport = advertMotor.conditionReport
								if (saveOnBack == conditionReport) return false
							}
						}
					}
				}
			}
		}
		return true
	}

	open override fun setNewAzaData(aza: AzaData?) {
		// Clears hidePhoneNo on the incoming advert before the superclass stores it; a null aza
		// skips this step.
		val motorAd = aza?.advert
		motorAd?.hidePhoneNo = null

		super<AzaController>.setNewAzaData(aza)

		// Fields are read from azaData rather than from aza.
		val currentAttr = azaData.advert as AdvertMotor
		description = currentAttr.description
		registrationMonth = currentAttr.getMonth()
		registrationYear = currentAttr.year
		mileage = currentAttr.mileage
		isSaveOnBackButton = currentAttr.conditionReport
	}

	fun findFirstSelectedValue(attributeId: Int): String? {
		val selectedValues = this.findSelectedValues(attributeId)
		// A null selection and an empty value list both yield null.
		if (selectedValues != null) {
			return selectedValues.firstOrNull()
		} else {
			return null
		}
	}

	fun findSelectedValues(attributeId: Int): List<String>? {
		var selAttr = selectedAttributes
		// The resource string's text is used as the attribute code. Only the first selection with
		// that code is read.
		var codeId = activity.getString(attributeId)
		val sel = selAttr.firstOrNull { it.attributeCode == codeId }
		return sel?.selectedValueCodes
	}

	fun addSplitAttribute(attribute: String, property: String?) {
		// Splits comma-separated values into one attribute, so "a,b" gives codes [a, b]. A null
		// property adds nothing, and an entry already present under equals is not added again.
		if (property != null) {
			val splitProperty = property.split(",")
			val addAttributes = selectedAttributes
			val attr = SelectedAttribute(
					attribute,
					ArrayList(splitProperty)
			)
			if (addAttributes != null) {
				if (!addAttributes.contains(attr)) {
					addAttributes.add(attr)
				}
			}
		}
	}

	fun addEquipmentSelection(attribute: String, selectedEquipment: List<EquipmentItem>?) {
		if (selectedEquipment != null) {
			val equipment = mutableListOf<String>()
			for (it in selectedEquipment) {
				// An item with a null id makes the whole method return without adding anything,
				// even for ids already collected.
				val itemId = it.itemId ?: return
				equipment.add(itemId)
			}
			var targetAttributes = selectedAttributes
			val ourSelection = SelectedAttribute(attribute, ArrayList(equipment))
			if (targetAttributes != null) {
				if (!targetAttributes.contains(ourSelection)) {
					targetAttributes.add(ourSelection)
				}
			}
		}
	}

	fun areDependenciesMet(selectedAttributeId: String): Boolean {
		// True when no attributes are loaded or the attribute has no dependencies.
		val motorAttrs = this.motorAttributes ?: return true
		val dependencies: List<DependencyContainer> = motorAttrs.getDependencyOfAttribute(selectedAttributeId) ?: return true
		if (dependencies.isEmpty()) return true

		for (dep in dependencies) {
			// Dependencies without an xmlName are skipped. Every other dependency passes only if
			// the selection for that code contains at least one of its oneOf value ids. Example:
			// oneOf [x, y] against selected codes [y] passes, and one failing dependency makes the
			// result false.
			if (dep.xmlName == null) continue
			var result = false
			val supportedAttrValueIds = dep.oneOf
			for (dependencyValue in supportedAttrValueIds) {
				val currentSelectedList = selectedAttributes
				val matchingAttribute = currentSelectedList.firstOrNull {
					it.attributeCode == dep.xmlName
				}

				val match = (matchingAttribute != null) &&
						matchingAttribute.selectedValueCodes.contains(dependencyValue.valueId)
				if (match) {
					result = true
					break
				}
			}
			if (!result) return false
		}
		return true
	}
}
