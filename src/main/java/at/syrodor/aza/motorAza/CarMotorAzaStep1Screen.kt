/*
 * Runs the first step of the car listing form. Views are inflated lazily by delegate. setupFields
 * fills them from the controller and the attribute model, onBeforeShow copies the entered values
 * back into the controller, and consumeBack validates them. The controller holds the values
 * between these calls: onBeforeShow writes them and setupFields reads them back.
 */
package at.syrodor.aza.motorAza

import android.widget.EditText
import at.syrodor.R
import at.syrodor.aza.motorAza.widget.LabeledEditText
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.models.aza.MotorAttributes
import unnamed.MotorCarSection
import unnamed.ScreenNavigator2
import unnamed.ViewInflater

class CarMotorAzaStep1Screen(
    screenFlow: ScreenNavigator2,
    defaultTitle: String,
    override val controller: MotorCarSection
) :
    ConditionReportValidUntilMotorAzaStep1Screen(
        screenFlow,
        defaultTitle,
        R.layout.screen_aza_step1_car,
        controller
    ) {

    /**
     * Each view is resolved from the layout by the ViewInflater delegate on first access. These
     * six selection views are bound in setupFields and required in consumeBack.
     */
    private val typeAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_type, 1)
    private val fuelAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_fuel, 1)
    private val transmissionAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_transmission, 1)
    private val wheelDriveAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_wheel_drive, 1)
    private val colorAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_color, 1)
    private val conditionAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_condition, 1)
    private val seatsAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_seats, 1)
    private val doorsAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_doors, 1)
    private val warranty: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_warranty, 1)

    private val engineEffectEditText: LabeledEditText by ViewInflater(R.id.aza_motor_form_engine_effect, 1)
    private val numberOfSeats: EditText by ViewInflater(R.id.aza_motor_form_attribute_seats_edittext, 1)
    private val numberOfDoors: EditText by ViewInflater(R.id.aza_motor_form_attribute_doors_edittext, 1)
    private val numberOfOwners: EditText by ViewInflater(R.id.aza_motor_form_attribute_number_owners_edittext, 1)

    /**
     * The parent's pause handling runs first, then the inner edit text of the engine field gets a
     * fixed id.
     */
    override fun onPauseHook() {
        super.onPauseHook()
        engineEffectEditText.errorStateEditText.id = R.id.aza_car_engine_effect

    }

    override fun onBeforeShow() {
        super.onBeforeShow()

        // Copies each field into the controller as typed. The counts are stored as raw strings, so
        // empty or non-numeric input passes through unchanged. Warranty is taken from the toggle's
        // checked state.
        controller.specification = specification.getText().toString()
        controller.engineEffect = engineEffectEditText.getText().toString()
        controller.numberOfOwners = numberOfOwners.text.toString()
        controller.numberOfDoors = numberOfDoors.text.toString()
        controller.numberOfSeats = numberOfSeats.text.toString()
        controller.warranty = warranty.isChecked

    }

    override fun consumeBack(viewsOnly: Boolean): Boolean {
        // All validators are evaluated while the list is built, before all() runs, so each invalid
        // field is flagged even after an earlier one fails. The result is true only when every
        // entry is true. Warranty and owner count are not validated.
        val isValid = listOf(
            super.consumeBack(viewsOnly),
            validateSelections(
                wheelDriveAttribute,
                transmissionAttribute,
                colorAttribute,
                fuelAttribute,
                typeAttribute,
                conditionAttribute
            ),
            validateRequired(engineEffectEditText),
            validateText(numberOfSeats, seatsAttribute),
            validateText(numberOfDoors, doorsAttribute)
        ).all { it }

        // Scrolling to the first error happens only on the views-only pass; the validity result is
        // returned either way.
        if (viewsOnly) {
            scrollToFirstError()
        }

        return isValid
    }

    override fun setupFields(
        motorAttributes: MotorAttributes,
        validateFields: Boolean
    ) {
        // The parent is set up first, then bindAttributes(validateFields) runs, before the six
        // selection attributes are bound to the given motorAttributes.
        super.setupFields(motorAttributes, validateFields)
        bindAttributes(validateFields)

        bindAttribute(this, motorAttributes, typeAttribute)
        bindAttribute(this, motorAttributes, fuelAttribute)
        bindAttribute(this, motorAttributes, transmissionAttribute)
        bindAttribute(this, motorAttributes, wheelDriveAttribute)
        bindAttribute(this, motorAttributes, colorAttribute)
        bindAttribute(this, motorAttributes, conditionAttribute)

        // Restores the strings onBeforeShow stored, unchanged.
        engineEffectEditText.setText(controller.engineEffect)
        numberOfOwners.setText(controller.numberOfOwners)
        numberOfSeats.setText(controller.numberOfSeats)
        numberOfDoors.setText(controller.numberOfDoors)
        warranty.setChecked(controller.warranty)

        // The warranty toggles on click once its restored state is set.
        bindAttributeClicks(warranty)

        notifyEventSelected(
            motorAttributes,
            getStringById(R.string.motor_aza_attribute_car_api_xml_name_equipment)
        )

        // The seat and door listeners are added last, after this call has restored the field
        // values.
        addTextChangeListeners(numberOfSeats, numberOfDoors)
    }
}
