package at.syrodor.aza.motorAza

import android.os.Bundle
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.models.aza.MotorAttributes
import at.syrodor.dialog.RangeDialog
import at.syrodor.dialogs.DialogButton
import java.io.Serializable
import java.util.Calendar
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

    /**
     * Refreshes the valid-until attribute from the value stored in the controller
     */
    protected fun refreshValidUntil() {
        updateAttributeState()
        // Clicking the checkbox attribute toggles it and refreshes the dependent valid-until state.
        paragraph57aAttribute.setOnClickListener {
            paragraph57aAttribute.setChecked(!paragraph57aAttribute.isChecked)
            updateAttributeState()
        }

        val storedValidUntil = controller.conditionReportValidUntil
        // The stored text is set only when it is non-blank, so a cleared value leaves the choice
        // text untouched here.
        if (!storedValidUntil.isNullOrBlank())
            paragraph57aValidUntilAttribute.setChoiceText(storedValidUntil)
    }

    /**
     * Builds the month and year picker for the valid-until date; its confirm button reports the
     * chosen month and year to notifyResult.
     */
    private fun getSettings(): RangeDialog {
        val calendar = Calendar.getInstance()
        val currentMonth = calendar[Calendar.MONTH] + 1
        val currentYear = calendar[Calendar.YEAR]
        // The months run from the current month up to December, the years from the current year
        // to two years on, e.g. from 05 to 12 and from 2024 to 2026.
        val builder = RangeDialog.Builder()
        builder.dialogId = 2131362694
        builder.fromItems = ArrayList((currentMonth..12).toList())
        builder.toItems = ArrayList((currentYear..currentYear + 2).toList())
        builder.positiveButton = DialogButton(buttonId = 2131362702)
        return RangeDialog().apply { applyBuilder(builder) }
    }

    private fun updateAttributeState() {
        paragraph57aValidUntilAttribute.setAttributeEnabled(paragraph57aAttribute.isChecked)
        // Unchecking clears the shown text and the stored value and removes the click listener, so
        // no stale date remains without the checkbox.
        if (paragraph57aAttribute.isChecked)
            paragraph57aValidUntilAttribute.setOnClickListener {
                getSettings().show(activityHost.getActivityContext().supportFragmentManager, "RangeDialog")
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
