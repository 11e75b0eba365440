/*
 * Shows only the detail screen of a user alert. It reads the new flag, origin and alert from its
 * own EXTRA_ keys, not the keys that UserAlertActivity writes. bindScreen fills these fields from
 * the intent and keeps the field defaults when an extra is absent. It then builds a model with no
 * cached list and no tracking values.
 */
package at.syrodor.useralert

import at.syrodor.ScreenFlowActivityV2
import at.syrodor.useralert.model.UserAlert
import base.app.Screen
import base.app.useralert.UserAlertDetailScreen

class UserAlertDetailActivity : ScreenFlowActivityV2() {

    var isNew: Boolean = false
    var alert: UserAlert? = null
    var origin: UserAlertOrigin = UserAlertOrigin.OTHER

    override fun getScreenClass() = UserAlertDetailScreen::class.java

    fun finishWithResult() {
        // Hands the incoming intent back as result data with code 53975; it sets the result but
        // does not finish the activity.
        setResult(53975, intent)
    }

    override fun bindScreen(screen: Screen) {

        if (intent.hasExtra(EXTRA_IS_NEW)) {
            isNew = intent.getBooleanExtra(EXTRA_IS_NEW, false)
        }

        if (intent.hasExtra(EXTRA_ORIGIN)) {
            origin = intent.getSerializableExtra(EXTRA_ORIGIN) as UserAlertOrigin
        }

        if (intent.hasExtra(EXTRA_ALERT)) {
            alert = intent.getSerializableExtra(EXTRA_ALERT) as UserAlert?
        }

        when (screen) {
            is UserAlertDetailScreen -> screen.setModel(UserAlertDetailScreenModel(
                    null,
                    alert,
                    null,
                    isNew,
                    origin = origin)
            )
        }
    }

    companion object {
        const val EXTRA_IS_NEW = "EXTRA_IS_NEW"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        const val EXTRA_ALERT = "EXTRA_ALERT"
    }
}
