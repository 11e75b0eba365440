/*
 * Hosts EmailUserAlertScreen and fills in its model from the starting intent. Callers use start,
 * which builds the intent through createIntent under three string keys and opens the activity.
 * When the flow creates the screen, bindScreen reads the same three keys back into an
 * EmailUserAlertScreenModel. Renaming a key therefore requires changing both createIntent and
 * bindScreen.
 */
package at.syrodor.useralert

import android.content.Context
import android.content.Intent
import at.syrodor.Screen
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.extra
import at.syrodor.convenience.openActivity
import at.syrodor.convenience.optionalExtra
import at.syrodor.tracking.TmsDataValues

class EmailUserAlertActivity : ScreenFlowActivityV2() {

    override fun screenClass(): Class<out Screen> {
        return EmailUserAlertScreen::class.java
    }

    /**
     * The save URL is read with extra, while the result URL and tracking values use optionalExtra.
     * This matches createIntent, where only the save URL parameter is non-null.
     */
    override fun bindScreen(screen: Screen) {
        (screen as EmailUserAlertScreen).emailUserAlertScreenModel =
            EmailUserAlertScreenModel(
                extra("EXTRA_EMAIL_USER_ALERT_URL") as String?,
                optionalExtra("EXTRA_EMAIL_USER_ALERT_RESULT_URL") as String?,
                optionalExtra("EXTRA_EMAIL_USER_ALERT_TMS_VALUES") as TmsDataValues?
            )
    }

    companion object {

        /**
         * Null resultUrl and tmsValues are still put under their keys. Passing TmsDataValues
         * through putExtra requires it to be Serializable or Parcelable.
         */
        private fun createIntent(
            context: Context,
            emailUserAlertSaveUrl: String,
            resultUrl: String?,
            tmsValues: TmsDataValues?
        ): Intent {
            val intent = Intent(context, EmailUserAlertActivity::class.java)
            intent.putExtra("EXTRA_EMAIL_USER_ALERT_URL", emailUserAlertSaveUrl)
            intent.putExtra("EXTRA_EMAIL_USER_ALERT_RESULT_URL", resultUrl)
            intent.putExtra("EXTRA_EMAIL_USER_ALERT_TMS_VALUES", tmsValues)
            return intent
        }

        fun start(
            context: Context,
            url: String,
            resultUrl: String?,
            tmsValues: TmsDataValues?
        ) {
            context.openActivity(
                createIntent(
                    context,
                    url,
                    resultUrl,
                    tmsValues
                )
            )
        }
    }
}
