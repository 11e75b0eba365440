/*
 * Opens a screen-flow activity whose root screen is WebViewScreen and hands that screen a
 * WebViewScreenModel. Callers use start, which builds the model, wraps it in an Intent through
 * createIntent and launches the activity for a result; setupScreen later reads the same model back
 * from the extras under KEY_WEBVIEW_SCREEN_MODEL.
 */
package at.syrodor.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.core.Screen
import app.core.webview.WebViewScreen
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.fromExtrasOrThrow
import at.syrodor.convenience.runOrShowMessage
import at.syrodor.convenience.safeStartActivityForResult
import net.WebUrl

class WebviewActivity : ScreenFlowActivityV2() {

    override fun getRootScreenClass(): Class<out Screen> = WebViewScreen::class.java

    /**
     * Screens that are not a WebViewScreen are left untouched by the safe cast.
     */
    override fun setupScreen(screen: Screen) {
        (screen as? WebViewScreen)?.setScreenModel(fromExtrasOrThrow(KEY_WEBVIEW_SCREEN_MODEL))
    }

    companion object {

        /**
         * The activity must be an AppCompatActivity: the cast runs before runOrShowMessage, so any
         * other Activity type throws here.
         */
        fun start(activity: Activity, url:String, title: String? = activity.getString(R.string.whappName), addDeviceParams: Boolean = false, userToken: String? = null, stayOnSubDomain: Boolean = false, allowRedirect: Boolean = false) {
            (activity as AppCompatActivity).runOrShowMessage {
                // initialHost stays null when WebUrl.parse returns null for the url.
                val webViewScreenModel = WebViewScreenModel(url, WebUrl.parse(url)?.host(), title, addDeviceParams,userToken, stayOnSubDomain, allowRedirect)
                val intent = createIntent(activity, webViewScreenModel)
                activity.safeStartActivityForResult(intent, REQUEST_CODE_CUSTOM_WEBVIEW)
            }
        }

        internal const val KEY_WEBVIEW_SCREEN_MODEL = "webViewScreenModel"
        internal const val REQUEST_CODE_CUSTOM_WEBVIEW = 9999

        fun createIntent(context: Context, webViewScreenModel: WebViewScreenModel): Intent {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(KEY_WEBVIEW_SCREEN_MODEL, webViewScreenModel)
            return intent
        }
    }
}
