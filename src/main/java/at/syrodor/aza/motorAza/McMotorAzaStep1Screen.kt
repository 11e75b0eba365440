/*
 * Step 1 of the MC motor form binds the make and model, the type, wheel drive, condition and fuel
 * choices, and the text fields from a MotorAzaEngineSection, then writes the typed values back
 * into it. setupFields fills the views from the controller and sets whether the WLTP and battery
 * rows are shown. onBeforeShow copies the field text into the controller. consumeBack runs this
 * step's checks together with its parents' checks and reports whether all of them passed. The
 * parent classes share this controller, so its makeModel must be non-null before setupFields or
 * consumeBack run.
 */
package at.syrodor.aza.motorAza

import android.view.View
import android.widget.EditText
import at.syrodor.aza.motorAza.widget.LabeledEditText
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.models.aza.MotorAttributes
import unnamed.DimensionUtils
import unnamed.GeneralUtils
import unnamed.MotorAzaEngineSection
import unnamed.ScreenNavigator2
import unnamed.ViewInflater

/**
 * Step 1 of the motor AZA form for MC ads.
 * It contains the make and model, the specification, the technical data and the extras.
 */
class McMotorAzaStep1Screen(
    screenFlow: ScreenNavigator2,
    defaultTitle: String,
    override val controller: MotorAzaEngineSection
) : MakeModelMotorAzaStep1Screen(screenFlow, defaultTitle, R.layout.aza_edit_motor_mc, controller) {

    private val motorVolumeEditText: ErrorStateEditText by ViewInflater(R.id.motor_volume, 1)
    private val cylinderEditText: EditText by ViewInflater(R.id.cylinder, 1)
    private val colorEditText: EditText by ViewInflater(R.id.color, 1)
    private val engineEffectEditText: LabeledEditText by ViewInflater(R.id.engine_effect, 1)
    private val typeAttribute: MotorAzaAttribute by ViewInflater(R.id.type, 1)
    private val wheelDriveAttribute: MotorAzaAttribute by ViewInflater(R.id.wheel_drive, 1)
    private val conditionAttribute: MotorAzaAttribute by ViewInflater(R.id.condition, 1)
    private val fuelAttribute: MotorAzaAttribute by ViewInflater(R.id.fuel, 1)
    /**
     * The attribute whose clearErrorState consumeBack calls when the motor volume field is empty.
     */
    private val motorVolumeAttribute: MotorAzaAttribute by ViewInflater(R.id.motor_volume_attribute, 1)
    override fun onBeforeShow() {
        super.onBeforeShow()
        // Text fields are stored as plain strings, so an empty field becomes an empty string.
        // Cylinders and volume go through parseIntOrNull, and its result is stored as is, null
        // included.
        controller.specification = specification.getText().toString()
        controller.color = colorEditText.text.toString()
        controller.engineEffect = engineEffectEditText.getText().toString()
        val parseIntOrNull = GeneralUtils.parseIntOrNull(cylinderEditText.text.toString())
        controller.cylinderCount = parseIntOrNull
        val parseIntOrNull2 = GeneralUtils.parseIntOrNull(motorVolumeEditText.text.toString())
        controller.engineVolume = parseIntOrNull2

        controller.wltpRange = wltpRange.text.toString()
        controller.batteryCapacity = batteryCapacity.text.toString()
    }

    public override fun consumeBack(scrollToError: Boolean): Boolean {
        // Every check runs while the array is built, before any result is read. Each field
        // therefore sets its own error state even when an earlier check has already failed.
        val arrayOf = arrayOf(
            super.consumeBack(scrollToError),
            validateSelections(fuelAttribute, typeAttribute, wheelDriveAttribute, conditionAttribute),
            validateRequired(engineEffectEditText)
        )
        val hint = motorVolumeEditText.text
        // A null text or any non-empty text passes and restores the normal hint color. Only an
        // empty field fails: for example, "" turns the hint to the error color.
        val motorVolumeValid =
            if (hint == null || hint.isNotEmpty()) {
                motorVolumeEditText.setHintTextColor(DimensionUtils.getThemeColor(this, R.attr.edittext_hint_text))
                motorVolumeEditText.resetToNormal()
                true
            } else {
                motorVolumeEditText.setHintTextColor(DimensionUtils.getThemeColor(this, R.attr.input_error_red))
                motorVolumeAttribute.clearErrorState()
                false
            }

        // The volume result is appended, and the loop stops at the first false, so result is true
        // only when all four checks passed.
        val mutableList = arrayOf.toMutableList()
        mutableList.add(motorVolumeValid)
        val booleanArray = mutableList.toBooleanArray()
        var result = true
        for (valid in booleanArray) {
            if (!valid) {
                result = false
                break
            }
        }

        // Scrolling happens after every check has run, whether or not one of them failed.
        if (scrollToError) {
            scrollToFirstError()
        }
        return result
    }

    override fun setupFields(attributes: MotorAttributes, enabled: Boolean) {
        super.setupFields(attributes, enabled)
        // The parent's setup runs first, then bindAttributes, which needs a non-null
        // controller.makeModel.
        bindAttributes(enabled)
        bindAttribute(this, controller.motorAttributes, typeAttribute)
        bindAttribute(this, controller.motorAttributes, wheelDriveAttribute)
        bindAttribute(this, controller.motorAttributes, conditionAttribute)
        bindAttribute(this, controller.motorAttributes, fuelAttribute)
        engineEffectEditText.setText(controller.engineEffect)
        motorVolumeEditText.setText(controller.engineVolume?.let { GeneralUtils.toStringOrEmpty(it) })
        cylinderEditText.setText(GeneralUtils.toStringOrEmpty(controller.cylinderCount))
        colorEditText.setText(controller.color)
        wltpRange.setText(controller.wltpRange)
        batteryCapacity.setText(controller.batteryCapacity)

        // after setting the texts, update the visibility of the WLTP range and battery capacity fields
        MakeModelMotorAzaStep1Screen.updateVisibility(wltpRangeContainer, controller)
        // 0 is View.VISIBLE, so the separator follows the WLTP row. updateVisibility shows that
        // row only when it has no XML name or the controller reports its dependencies as met.
        wltpRangeSeparator.setVisibility(if (wltpRangeContainer.getVisibility() == 0) View.VISIBLE else View.GONE)
        MakeModelMotorAzaStep1Screen.updateVisibility(batteryCapacityContainer, controller)
        // This separator reads the battery container's visibility, so it
        // follows whether the battery capacity is shown.
        batteryCapacitySeparator.setVisibility(if (batteryCapacityContainer.getVisibility() == 0) View.VISIBLE else View.GONE)
        notifyEventSelected(attributes, getStringById(R.string.residence_section_extras))
        addTextChangeListeners(motorVolumeEditText)
    }


}
