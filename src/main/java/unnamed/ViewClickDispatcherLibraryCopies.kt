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
 * (kind 2, its service task over the bound connection), Braze's in-app message modal, view wrapper
 * and modal view clicks (kinds 14, 15, 25) and Didomi's toggle (kind 16). No app file builds a
 * dispatcher of these kinds; the served libraries hold their own listeners. The file stays out of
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
            14 -> DefaultInAppMessageModalViewFactory.a(b as DefaultInAppMessageModalViewFactory, v)
            15 -> DefaultInAppMessageViewWrapper.j(b as DefaultInAppMessageViewWrapper, v)
            16 -> DidomiToggle.a(b as DidomiToggle, v)
            25 -> InAppMessageModalView.h(b as InAppMessageModalView, v)
        }
    }
}
