/*
 * Dispatches a click by id: id 0 clears any focused view under the root layout, then navigates
 * back; every other id calls the action handler.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout

class ActionClickListener3(
    val host: ProfileInfoBinding,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val fView = (host.binding.root as RelativeLayout).findFocus()
                fView?.clearFocus()
                host.navigator.onBackClicked(null)
            }
            else -> host.actionHandler.onActionClick()
        }
    }
}
