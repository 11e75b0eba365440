package unnamed

import android.view.View
import android.widget.EditText
import at.syrodor.aza.bapAza.BapAzaCategoryScreen
import at.syrodor.aza.immoaza.ImmoAzaSubScreen

/*
 * ViewClickDispatcher's kinds that no file builds: kind 6 (the Bap category screen's back through its
 * flow controller), kind 8 (a layout owner's refresh action), kind 21 (a controller state's input
 * cleared) and the else kind (an item click handler's listener). Their types (BapAzaCategoryScreen's
 * flowController, LayoutSpec's owner, RefreshCallback, ControllerState, ItemClickHandler) stand in
 * no file. Kind 23 (the immo form's sub screen's toolbar back) is built only by ImmoAzaSubScreen,
 * which is left out. The file stays out of the build (see README).
 */
object ViewClickDispatcherUnused {
    fun onClick(b: Any, actionId: Int, v: View) {
        when (actionId) {
            6 -> (b as BapAzaCategoryScreen).flowController.goBack()
            8 -> ((b as LayoutSpec).owner.refreshAction as RefreshCallback).invoke()
            21 -> (b as ControllerState).let { it.inputView as EditText }.setText("")
            23 -> (b as ImmoAzaSubScreen).screenFlow.onBackClicked(null)
            else -> (b as ItemClickHandler).run {
                listener.onItemClick(item)
            }
        }
    }
}
