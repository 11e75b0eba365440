package unnamed

import android.util.Log
import android.view.View
import at.syrodor.app_update_helper.AppUpdateHelper
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.google.android.play.core.install.InstallException
import io.didomi.sdk.view.mobile.DidomiToggle

/**
 * The kinds of ViewClickDispatcher that copy library click handlers: Play Core's completeUpdate
 * (kind 2, its service task over the bound connection), Material's text field end icons (kind 10,
 * the clear-text icon that empties the edit text and refreshes itself; kind 17, the dropdown icon
 * that shows or hides the dropdown), Braze's in-app message modal, view wrapper and modal view
 * clicks (kinds 14, 15, 25) and Didomi's toggle (kind 16). No app file builds a dispatcher of these
 * kinds; the served libraries hold their own listeners. The file stays out of
 * the build (see README).
 */
object ViewClickDispatcherLibraryCopies {
    fun onClick(b: Any, actionId: Int, v: View) {
        when (actionId) {
            2 -> {
                val helper = b as AppUpdateHelper
                val am = helper.appUpdateManager
                val service = am.service
                val packageName = am.context.packageName
                val connection = service.connection
                // Without a bound service connection the update cannot be completed. The error
                // code -9 is only logged, and the failed result built below is discarded.
                if (connection == null) {
                    val logger = AppUpdateService.logger
                    val args = arrayOf<Any>(-9)
                    // Level 6 is Log.ERROR, so the message is formatted only when error logging is
                    // enabled for the "PlayCore" tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        PlayCoreLogger.formatMessage(logger.tag, "onError(%d)", args)
                    }
                    Utils.forException(InstallException(-9))
                } else {
                    AppUpdateService.logger.info("completeUpdate(%s)", packageName)
                    val taskSource = TaskSource()
                    // The inner task carries the package name. The outer task runs it on the
                    // connection's handler thread, and both report to the same task source.
                    val request = ServiceTask(service, taskSource, taskSource, packageName, 1)
                    val wrapper = ServiceTask(connection, taskSource, taskSource, request, 2)
                    connection.handler().post(wrapper)
                }
            }
            10 -> {
                val host = b as SearchFieldController
                val binding = host.editText
                if (binding != null) {
                    val editable = binding.text
                    // Focus moves to the edit text only if the clicked view held it, so a clear
                    // from outside does not steal focus.
                    if (v.hasFocus()) {
                        binding.requestFocus()
                    }
                    if (editable != null) {
                        editable.clear()
                    }
                    // The host is notified after the text is emptied, so it sees the cleared
                    // state.
                    host.onTextCleared()
                }
            }
            17 -> (b as DropdownView).toggleDropdown()
            14 -> DefaultInAppMessageModalViewFactory.a(b as DefaultInAppMessageModalViewFactory, v)
            15 -> DefaultInAppMessageViewWrapper.j(b as DefaultInAppMessageViewWrapper, v)
            16 -> DidomiToggle.a(b as DidomiToggle, v)
            25 -> InAppMessageModalView.h(b as InAppMessageModalView, v)
        }
    }
}
