package at.syrodor.aza.motorAza

import android.widget.EditText
import at.syrodor.R
import at.syrodor.aza.motorAza.widget.LabeledEditText
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.models.aza.MotorAttributes
import unnamed.FocusChangeHandler
import unnamed.MotorTruckAzaModule
import unnamed.ScreenNavigator2
import unnamed.ViewInflater
import at.syrodor.convenience.PriceFormatter

/**
 * Step-1 form for truck listings. It adds a net price field. It stores owners, seats and doors as
 * nullable Ints, so an empty or non-numeric entry is saved as null.
 */
class TruckMotorAzaStep1Screen(
    screenFlow: ScreenNavigator2,
    defaultTitle: String,
    override val controller: MotorTruckAzaModule
) :
    ConditionReportValidUntilMotorAzaStep1Screen(
        screenFlow,
        defaultTitle,
        R.layout.screen_aza_step1_truck,
        controller
    ) {
    private val priceNetEditText: LabeledEditText by ViewInflater(R.id.aza_motor_form_price_net, 1)
    private val numberOfOwnersEditText: EditText by ViewInflater(R.id.aza_motor_form_attribute_number_owners_edittext, 1)
    private val numberOfSeatsEditText: EditText by ViewInflater(R.id.aza_motor_form_attribute_seats_edittext, 1)
    private val numberOfDoorsEditText: EditText by ViewInflater(R.id.aza_motor_form_attribute_doors_edittext, 1)
    private val engineEffectEditText: LabeledEditText by ViewInflater(R.id.aza_motor_form_engine_effect, 1)

    private val typeAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_truck_form_attribute_type, 1)
    private val conditionAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_condition, 1)

    private val fuelAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_fuel, 1)
    private val transmissionAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_transmission, 1)
    private val colorAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_color, 1)
    private val wheelDriveAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_form_attribute_wheel_drive, 1)

    override fun onBeforeShow() {
        super.onBeforeShow()

        controller.specification = specification.getText().toString()
        // Strips the separators the formatter adds before storing the net price, so the stored
        // value holds no grouping characters.
        controller.priceNet =
            PriceFormatter.normalizeDecimal(priceNetEditText.getText().toString())
        controller.engineEffect = engineEffectEditText.getText().toString()
        // toIntOrNull maps blank or non-numeric input to null rather than throwing.
        controller.numberOfOwners = numberOfOwnersEditText.text.toString().toIntOrNull()
        controller.numberOfDoors = numberOfDoorsEditText.text.toString().toIntOrNull()
        controller.numberOfSeats = numberOfSeatsEditText.text.toString().toIntOrNull()
    }

    /**
     * Each validator runs even after an earlier one fails, because the results are listed before
     * all() is applied.
     */
    override fun consumeBack(viewsOnly: Boolean): Boolean {
        val isValid = listOf(
            super.consumeBack(viewsOnly),
            validatePrice(priceNetEditText, true),
            validateSelections(typeAttribute, conditionAttribute),
            validateRequired(engineEffectEditText),
            validateTexts(numberOfSeatsEditText, numberOfDoorsEditText)
        ).all { it }

        if (viewsOnly) {
            scrollToFirstError()
        }

        return isValid
    }

    override fun setupFields(
        motorAttributes: MotorAttributes,
        validateFields: Boolean
    ) {
        super.setupFields(motorAttributes, validateFields)

        // Unlike the car screen, these attributes come from controller.attributes and not from the
        // motorAttributes parameter.
        bindAttribute(this, controller.motorAttributes, typeAttribute)
        bindAttribute(this, controller.motorAttributes, conditionAttribute)
        bindAttribute(this, controller.motorAttributes, fuelAttribute)
        bindAttribute(this, controller.motorAttributes, transmissionAttribute)
        bindAttribute(this, controller.motorAttributes, wheelDriveAttribute)
        bindAttribute(this, controller.motorAttributes, colorAttribute)

        val priceNet = controller.priceNet

        // A null net price leaves the field as it is and does not write the text "null".
        if (priceNet != null) {
            priceNetEditText.setText(
                PriceFormatter.normalizeDecimal(priceNet)
            )
        }

        // The focus listener and price input are attached on every setupFields call, so each call
        // replaces the previous listener.
        priceNetEditText.errorStateEditText.onFocusChangeListener = FocusChangeHandler(this, 3)
        with(PriceFormatter.Companion) { priceNetEditText.errorStateEditText.setupPriceInput() }

        engineEffectEditText.setText(controller.engineEffect)
        // A null count becomes a null text through the safe call, which leaves the field blank.
        numberOfOwnersEditText.setText(controller.numberOfOwners?.toString())
        numberOfSeatsEditText.setText(controller.numberOfSeats?.toString())
        numberOfDoorsEditText.setText(controller.numberOfDoors?.toString())

        notifyEventSelected(motorAttributes, getStringById(R.string.motor_aza_attribute_api_xml_name_truck_equipment))
        addTextChangeListeners(numberOfSeatsEditText, numberOfDoorsEditText)
    }
}
