package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import at.syrodor.my.login.account_security.LoginActivity

/**
 * Starts the login with optional login data and reads back whether it succeeded, with the login
 * data that the login screen hands back (the login kind of the merged ActivityResultContract2).
 */
class LoginContract : ActivityResultContract<Bundle?, ScreenState>() {

    override fun createIntent(context: Context, input: Bundle?): Intent =
        LoginActivity.createIntent(context, input)

    // Logged in only on RESULT_OK, but the login data bundle is read whatever the code.
    override fun parseResult(resultCode: Int, intent: Intent?): ScreenState =
        ScreenState(intent?.getBundleExtra("LOGIN_DATA_EXTRA"), resultCode == Activity.RESULT_OK)
}
