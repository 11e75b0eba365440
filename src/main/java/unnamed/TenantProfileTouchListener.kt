/*
 * Opens a date picker for one of the two date inputs on a TenantProfileScreen, chosen by index,
 * when a touch is released.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import at.syrodor.tenant_profile.screens.TenantProfileScreen

class TenantProfileTouchListener(val screen: TenantProfileScreen, val index: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Index 0 targets the first date input, and any other index targets the second. Both paths
        // return true, so every touch event is consumed.
        if (index == 0) {
            TenantProfileScreen.defaultFactory
            if (event.actionMasked == 1) {
                screen.showDatePicker(
                    2131362718,
                    screen.binding.firstDateInput.getInputFieldEditText().text.toString(),
                )
            }
            return true
        }
        TenantProfileScreen.defaultFactory
        if (event.actionMasked == 1) {
            screen.showDatePicker(
                2131362719,
                screen.binding.secondDateInput.getInputFieldEditText().text.toString(),
            )
        }
        return true
    }
}
