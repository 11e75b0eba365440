package at.syrodor.aza.motorAza

import android.view.View
import android.widget.EditText
import at.syrodor.aza.bapAza.widget.AzaAttributeSeparator
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import unnamed.AttributeClickListener
import unnamed.AzaBaseActivityPresenter
import unnamed.MotorAzaStepBaseScreen
import unnamed.ScreenNavigator2
import unnamed.ViewInflater

/**
 * Common step 1 handling for vehicles with a make and model selection, including the WLTP range and battery capacity fields.
 */
abstract class MakeModelMotorAzaStep1Screen(
    screenFlow: ScreenNavigator2,
    toolbarTitle: String,
    layoutId: Int,
    override val controller: AzaBaseActivityPresenter
) : MotorAzaStep1Screen(screenFlow, toolbarTitle, layoutId, controller) {
    // WLTP range and battery capacity fields with their containers and separators
    protected val wltpRangeContainer: MotorAzaAttribute by ViewInflater(R.id.wltp_range_container, 1)
    protected val batteryCapacityContainer: MotorAzaAttribute by ViewInflater(R.id.battery_capacity_container, 1)
    protected val wltpRange: EditText by ViewInflater(R.id.wltp_range, 1)
    protected val batteryCapacity: EditText by ViewInflater(R.id.battery_capacity, 1)
    protected val wltpRangeSeparator: AzaAttributeSeparator by ViewInflater(R.id.wltp_range_separator, 1)
    protected val batteryCapacitySeparator: AzaAttributeSeparator by ViewInflater(R.id.battery_capacity_separator, 1)

    companion object {
        /**
         * Shows the attribute if it has no XML name or if the controller reports its dependencies as met, hides it otherwise.
         */
        fun updateVisibility(attribute: MotorAzaAttribute, controller: MotorAzaStepBaseScreen) {
            val name = attribute.xmlName
            // Shown or gone by its dependencies. An
            // attribute without an XML name has nothing to check dependencies against, so it is
            // always shown.
            attribute.setVisibility(if (name == null || controller.areDependenciesMet(name)) View.VISIBLE else View.GONE)
        }
    }


    /**
     * Requires controller.makeModel to be non-null, or the !! throws. The click listener is
     * attached only when enabled, but the enabled state is set either way so a read-only form
     * still shows the current choice.
     */
    protected fun bindAttributes(enabled: Boolean) {
        val buildMakeAttribute = makeAttribute.buildMakeAttribute(controller.makeModel!!)
        if (enabled) {
            makeAttribute.setOnClickListener(AttributeClickListener(this, buildMakeAttribute, "SINGLE_SELECT"))
        }
        makeAttribute.setAttributeEnabled(enabled)
        val createSelectedLabelsString: String = controller.getJoinedAttributeLabelValue(buildMakeAttribute)
        makeAttribute.setChoiceText(createSelectedLabelsString)
        // The model field is filled and made visible only once a make is selected, because the
        // model list is built from the first selected make code. With no make chosen, the model
        // field keeps whatever visibility the layout gives it.
        if (createSelectedLabelsString.length > 0) {
            val buildModelAttribute = makeAttribute.buildModelAttribute(controller.makeModel!!, controller.getSelectedValueCode(buildMakeAttribute)!!)

            modelAttribute.setChoiceText(controller.getJoinedAttributeLabelValue(buildModelAttribute))
            modelAttribute.setVisibility(View.VISIBLE)
            if (enabled) {
                modelAttribute.setOnClickListener(AttributeClickListener(this, buildModelAttribute, "SINGLE_SELECT"))
            }
            modelAttribute.setAttributeEnabled(enabled)
        }
        specification.setText(controller.specification)
    }

    override fun consumeBack(scrollToError: Boolean): Boolean {
        // The base validation runs first and its result is kept, so its side effects happen even
        // when make and model are invalid.
        val consumeBack = super.consumeBack(scrollToError)
        var makeModelValid: Boolean
        val buildMakeAttribute = makeAttribute.buildMakeAttribute(controller.makeModel!!)
        // With no make selected, both fields have their error state cleared and the step counts as
        // invalid.
        if (controller.getSelectedAttributeLabels(buildMakeAttribute).isEmpty()) {
            makeAttribute.clearErrorState()
            modelAttribute.clearErrorState()
            makeModelValid = false
        } else {
            val buildModelAttribute = makeAttribute.buildModelAttribute(
                controller.makeModel!!, controller.getSelectedValueCode(buildMakeAttribute)!!
            )
            // A model counts as selected only if its first label is not blank. A list holding just
            // an empty or whitespace label still fails.
            makeModelValid = if (!controller.getSelectedAttributeLabels(buildModelAttribute).isEmpty()
                && controller.getSelectedAttributeLabels(buildModelAttribute)[0].isNotBlank()
            ) {
                true
            } else {
                modelAttribute.clearErrorState()
                false
            }
        }

        // This is the logical AND of both results. For example, true and false gives false.
        return arrayOf(consumeBack, makeModelValid).fold(true) { acc: Boolean, b: Boolean -> acc && b }
    }


}
