package at.syrodor.aza.motorAza

import android.os.Bundle
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.models.aza.MotorAttributes
import java.io.Serializable
import unnamed.MotorConditionReportSection
import unnamed.ScreenNavigator2
import unnamed.getSerializableCompat
import unnamed.ViewInflater

/**
 * Adds a valid-until month picker that is tied to the paragraph 57a checkbox.
 */
abstract class ConditionReportValidUntilMotorAzaStep1Screen(
    screenFlow: ScreenNavigator2,
    toolbarTitle: String,
    layoutId: Int,
    override val controller: MotorConditionReportSection
) : MakeModelMotorAzaStep1Screen(
    screenFlow,
    toolbarTitle,
    layoutId,
    controller
) {
    protected val paragraph57aValidUntilAttribute: MotorAzaAttribute by ViewInflater(R.id.paragraph_57a_valid_until, 1)

    override fun getController() = controller

    /**
     * Refreshes the valid-until attribute from the value stored in the controller
     */
    protected fun refreshValidUntil() {
        updateAttributeState()
        // Clicking the checkbox attribute opens the picker as well.
        paragraph57aAttribute.setOnClickListener {
            navigateToScreenForResult(
                activityHost,
                with(controller) { getSettings() },
                this
            )
        }

        val storedValidUntil = controller.conditionReportValidUntil
        // The stored text is set only when it is non-blank, so a cleared value leaves the choice
        // text untouched here.
        if (!storedValidUntil.isNullOrBlank())
            paragraph57aValidUntilAttribute.setChoiceText(storedValidUntil)
    }

    /**
     * Builds the month-range settings for the valid-until picker
     */
    private fun getSettings(): Settings {
        // Both ranges run from the current month and year up to December two years on, e.g. from
        // 05.2024 to 12.2026.
        return Settings(
            validUntilModelSettings =
            ValidUntilSettings(
                BundleBuilder()
                    .putSerializable(EXTRA_FROM_START_MONTH, motorConfig.currentMonth)
                    .putSerializable(
                        EXTRA_FROM_START_YEAR,
                        motorConfig.currentYear
                    )
                    .putSerializable(EXTRA_FROM_END_MONTH, 12)
                    .putSerializable(
                        EXTRA_FROM_END_YEAR,
                        motorConfig.currentYear + 2
                    )
                    .build(),
                BundleBuilder()
                    .putSerializable(EXTRA_TO_START_MONTH, motorConfig.currentMonth)
                    .putSerializable(
                        EXTRA_TO_START_YEAR,
                        motorConfig.currentYear
                    )
                    .putSerializable(EXTRA_TO_END_MONTH, 12)
                    .putSerializable(
                        EXTRA_TO_END_YEAR,
                        motorConfig.currentYear + 2
                    )
                    .build(),
            )
        )
    }

    private fun updateAttributeState() {
        paragraph57aValidUntilAttribute.setAttributeEnabled(paragraph57aAttribute.isChecked)
        // Unchecking clears the shown text and the stored value and removes the click listener, so
        // no stale date remains without the checkbox.
        if (paragraph57aAttribute.isChecked)
            paragraph57aValidUntilAttribute.setOnClickListener {
                navigateToScreenForResult(
                    activityHost,
                    with(controller) { getSettings() },
                    this@ConditionReportValidUntilMotorAzaStep1Screen
                )
            } else {
            paragraph57aValidUntilAttribute.setChoiceText("")
            controller.conditionReportValidUntil = null
            paragraph57aValidUntilAttribute.setOnClickListener(null)
        }
    }

    override fun notifyResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.notifyResult(requestCode, resultCode, data)

        if (resultCode == 2131362694 && requestCode == 2131362702 && data != null) {
            // Both extras must be present Ints; a missing or differently typed value throws.
            val fromMonth = data.getSerializableCompat("EXTRA_FROM_SELECTED", Serializable::class.java)!! as Int
            val toMonth = data.getSerializableCompat("EXTRA_TO_SELECTED", Serializable::class.java)!! as Int
            // The first value is zero-padded to two digits, e.g. 3 and 2025 give "03.2025".
            controller.conditionReportValidUntil =
                "${fromMonth.toString().padStart(2, '0')}.$toMonth"
            // Refreshing also reapplies the checkbox-dependent enabled state.
            refreshValidUntil()
        }
    }

    override fun setupFields(motorAttributes: MotorAttributes, validateFields: Boolean) {
        super.setupFields(motorAttributes, validateFields)

        refreshValidUntil()
    }
}
