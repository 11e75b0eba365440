/*
 * Runs step 1 of the caravan form, two-way binding text fields and attribute widgets to the
 * MotorCaravanAzaForm controller. setupFields fills the views from the controller and uses
 * validateFields to decide whether make, model and model text can be edited. onBeforeShow copies
 * the view contents back into the controller. consumeBack combines the parent's validation with
 * checks on the caravan-specific selections and the model text.
 */
package at.syrodor.aza.motorAza

import android.view.View
import android.widget.EditText
import at.syrodor.aza.motorAza.widget.LabeledEditText
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.models.aza.MotorAttributes
import unnamed.MotorCaravanAzaForm
import unnamed.ScreenNavigator2
import unnamed.ViewInflater

class CaravanMotorAzaStep1Screen(
    screenFlow: ScreenNavigator2,
    defaultTitle: String,
    override val controller: MotorCaravanAzaForm
) : MotorAzaStep1Screen(screenFlow, defaultTitle, R.layout.motor_aza_caravan_step_1, controller) {

    /**
     * Every view below is resolved through the ViewInflater delegate by its id in the
     * motor_aza_caravan_step_1 layout.
     */
    private val modelEditText: EditText by ViewInflater(R.id.model_edittext, 1)
    private val weightEmptyEditText: EditText by ViewInflater(R.id.weight_empty_edittext, 1)
    private val weightTotalEditText: EditText by ViewInflater(R.id.weight_total_edittext, 1)
    private val lengthEditText: EditText by ViewInflater(R.id.length_edittext, 1)
    private val widthEditText: EditText by ViewInflater(R.id.width_edittext, 1)
    private val bedCountEditText: EditText by ViewInflater(R.id.bed_count_edittext, 1)

    private val typeAttribute: MotorAzaAttribute by ViewInflater(R.id.motor_type, 1)
    private val warrantyAttribute: MotorAzaAttribute by ViewInflater(R.id.warranty, 1)
    private val conditionAttribute: MotorAzaAttribute by ViewInflater(R.id.condition, 1)
    private val engineEffectEditText: LabeledEditText by ViewInflater(R.id.effect_edittext, 1)

    override fun onBeforeShow() {
        super.onBeforeShow()

        with(controller) {
            this.model = modelEditText.text.toString()
            this.engineEffect = engineEffectEditText.getText().toString()
            // toIntOrNull turns empty or non-numeric text, such as "" or "12a", into null instead
            // of throwing. The model and engine effect keep their raw text.
            this.weightEmpty = weightEmptyEditText.text.toString().toIntOrNull()
            this.weightTotal = weightTotalEditText.text.toString().toIntOrNull()
            this.length = lengthEditText.text.toString().toIntOrNull()
            this.width = widthEditText.text.toString().toIntOrNull()
            this.bedCount = bedCountEditText.text.toString().toIntOrNull()
            this.warranty = warrantyAttribute.isChecked
        }
    }

    override fun consumeBack(triggerDisplayingValidationErrors: Boolean): Boolean {
        // Each check gets its own val, so all three validators run even when an earlier one fails.
        // Writing them inline with && would skip the later checks after the first false.
        val step1FieldsValid = super.consumeBack(triggerDisplayingValidationErrors)
        val attributesValid = validateSelections(
            makeAttribute,
            typeAttribute,
            conditionAttribute
        )
        val textsValid = validateTexts(modelEditText)

        val allValid = step1FieldsValid && attributesValid && textsValid

        // Scrolling depends only on the flag, not on whether anything is invalid.
        if (triggerDisplayingValidationErrors) {
            scrollToFirstError()
        }

        return allValid
    }

    override fun setupFields(motorAttributes: MotorAttributes, validateFields: Boolean) {
        super.setupFields(motorAttributes, validateFields)

        // Make is bound with validateFields, and the same flag then enables or disables make,
        // model and model text.
        bindAttribute(this, controller.motorAttributes, makeAttribute, validateFields)

        makeAttribute.setAttributeEnabled(validateFields)

        // The model attribute is only ever made visible here, once a make has text; an empty make
        // leaves it unchanged.
        if (makeAttribute.choiceText.isNotEmpty()) {
            modelAttribute.visibility = View.VISIBLE
        }

        modelAttribute.setAttributeEnabled(validateFields)

        modelEditText.setText(controller.model)
        modelEditText.isEnabled = validateFields

        // Type and condition are bound without the validateFields argument, unlike make.
        bindAttribute(this, controller.motorAttributes, typeAttribute)
        bindAttribute(this, controller.motorAttributes, conditionAttribute)
        // A null number shows as an empty field, matching the toIntOrNull read in
        // onBeforeShow.
        weightEmptyEditText.setText(controller.weightEmpty?.toString().orEmpty())
        weightTotalEditText.setText(controller.weightTotal?.toString().orEmpty())
        lengthEditText.setText(controller.length?.toString().orEmpty())
        widthEditText.setText(controller.width?.toString().orEmpty())
        bedCountEditText.setText(controller.bedCount?.toString().orEmpty())
        engineEffectEditText.setText(controller.engineEffect)
        // The checked state is restored before click handling is attached to the warranty
        // attribute.
        warrantyAttribute.setChecked(controller.warranty)
        bindAttributeClicks(warrantyAttribute)

        // Passes the caravan-specific registration-date label together with the attributes.
        notifyEventSelected(
            motorAttributes,
            getStringById(R.string.motoraza_registration_date_caravan_de)
        )

        // The listeners are attached after the model text has been filled from the controller.
        addTextChangeListeners(modelEditText)
    }
}
