/*
 * Runs the user alert flow. A caller builds the Intent through createIntent or start, which put
 * the flags, origin, alert, cached list response and tracking values in as extras. The activity
 * picks the list or the detail screen from the isNew and editAlert extras. When a detail screen is
 * bound, it hands all the extras over in a UserAlertDetailScreenModel. The extras are read lazily,
 * so each one is fetched only on first access.
 */
package at.syrodor.useralert

import android.app.Activity
import android.content.Context
import android.content.Intent
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.extra
import at.syrodor.convenience.extraOrDefault
import at.syrodor.convenience.startForResult
import at.syrodor.tracking.TmsDataValues
import at.syrodor.useralert.model.UserAlert
import at.syrodor.useralert.model.UserAlertResponse
import base.app.Screen
import base.app.useralert.UserAlertDetailScreen

class UserAlertActivity : ScreenFlowActivityV2() {
    // New or edited alerts open the detail screen directly, otherwise the list is shown
    override fun getScreenClass() = if (isNew || editAlert) {
        UserAlertDetailScreen::class.java
    } else {
        UserAlertListScreen::class.java
    }

    override fun bindScreen(screen: Screen) {
        // Only the detail screen gets a model here; the list screen is bound with nothing.
        when (screen) {
            is UserAlertDetailScreen -> screen.setModel(
                UserAlertDetailScreenModel(
                    userAlerts, alert, tmsValues, isNew, isSeller, isPrivate, origin
                )
            )
        }
    }

    /**
     * The cast is to a nullable type, so a missing alert extra gives null rather than failing.
     */
    val alert by lazy { extra(this, "alert") as UserAlert? }
    val isNew by lazy { extraOrDefault(this, "isNew", false) }
    val isSeller by lazy { extraOrDefault(this, "isSeller", false) }
    val isPrivate by lazy { extraOrDefault(this, "isPrivate", false) }
    val editAlert by lazy { extraOrDefault(this, "editAlert", false) }
    val tmsValues by lazy { extra(this, "tmsValues") as TmsDataValues? }
    val origin by lazy { extraOrDefault(this, "origin", UserAlertOrigin.OTHER) }
    val userAlerts by lazy { extra(this, "userAlerts") as UserAlertResponse? }

    companion object {
        fun start(
            activity: Activity, alert: UserAlert?, isNew: Boolean, origin: UserAlertOrigin,
            values: TmsDataValues?, requestCode: Int = 9999, isSeller: Boolean = false,
            isPrivate: Boolean? = null
        ) {
            // start always passes editAlert false and no cached response, so the screen choice
            // rests on isNew alone: for example, isNew=false opens the list screen and isNew=true
            // opens the detail screen.
            startForResult(
                activity,
                createIntent(activity, alert, isNew, false, origin, null, values, isSeller, isPrivate),
                requestCode
            )
        }

        fun createIntent(
            context: Context, alert: UserAlert?, isNew: Boolean, editAlert: Boolean,
            origin: UserAlertOrigin, response: UserAlertResponse?, values: TmsDataValues?, isSeller: Boolean = false,
            isPrivate: Boolean? = null
        ) = Intent(context, UserAlertActivity::class.java).apply {
            putExtra("isNew", isNew)
            putExtra("editAlert", editAlert)
            putExtra("origin", origin)
            putExtra("alert", alert)
            putExtra("userAlerts", response)
            putExtra("tmsValues", values)
            putExtra("isSeller", isSeller)
            putExtra("isPrivate", isPrivate)
        }
    }
}
