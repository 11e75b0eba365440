/*
 * Handles the checkbox for the start date at index 0 and the end date at any other index. Checking
 * the box disables that date field and clears its text, unchecking re-enables the field, and
 * either way the screen revalidates the moving dates.
 */
package unnamed

import android.widget.CompoundButton

import at.syrodor.tenant_profile.screens.TenantProfileScreen

class TenantProfileToggleListener(
    val screen: TenantProfileScreen,
    val index: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> {
                screen.binding.startDateInput.inputFieldTextInputLayout.setEnabled(!isChecked)
                if (isChecked) {
                    screen.binding.startDateInput.inputFieldEditText.setText(null)
                }
                // Runs after the field is cleared, so validation sees the emptied date.
                screen.validateMovingDates()
            }
            else -> {
                screen.binding.endDateInput.inputFieldTextInputLayout.setEnabled(!isChecked)
                if (isChecked) {
                    screen.binding.endDateInput.inputFieldEditText.setText(null)
                }
                screen.validateMovingDates()
            }
        }
    }
}
