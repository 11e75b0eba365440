/*
 * Chooses a login-related screen from the intent's "loginScreenType" extra and fills it from the
 * nested "extraData" bundle. getScreenClass picks the screen class. prepareScreen then gets the
 * screen instance and branches on its type. The companion builds the intent for this activity and
 * starts it.
 */
package at.syrodor.my.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.safeStartActivityForResult
import at.syrodor.model.deeplinking.ChangePasswordEntry
import at.syrodor.network.networkusecases.user.ChangePassword

import screenflow.core.Screen

class LoginActivity : ScreenFlowActivityV2() {
    // Without a screen type in the intent the plain login screen is shown
    override fun getScreenClass(): Class<out Screen> =
        when (intent.getSerializableExtra("loginScreenType") ?: LoginScreenType.LOGIN) {
            LoginScreenType.REGISTER -> RegistrationScreen::class.java
            LoginScreenType.FORGOT_PW -> ForgotPasswordScreen::class.java
            // Both error types share one screen; the specific error comes from the "linkError"
            // object, not from this type.
            LoginScreenType.ERROR_REGISTER -> VerificationErrorScreen::class.java
            LoginScreenType.ERROR_CHANGE_PASSWORD -> VerificationErrorScreen::class.java
            LoginScreenType.CHANGE_PW -> ChangePasswordScreen::class.java
            else -> LoginScreen::class.java
        }

    override fun prepareScreen(screen: Screen) {
        if (screen is ChangePasswordScreen) {
            // Needs a ChangePasswordEntry under "pwChange" in "extraData"; its userId and code go
            // into the ChangePassword.
            val changePasswordEntry = intent.getBundleExtra("extraData").getSerializable("pwChange") as ChangePasswordEntry
            screen.setChangePassword(ChangePassword(
                userId = changePasswordEntry.userId,
                code = changePasswordEntry.code
            ))
        } else if (screen is VerificationErrorScreen) {
            val verificationError = intent.getBundleExtra("extraData").getSerializable("linkError") as VerificationError
            // The caption becomes the model's title.
            val screenCaption = intent.getBundleExtra("extraData").getString("screenCaption")
            screen.setScreenModel(
                VerificationErrorScreenModel(
                    verificationError = verificationError,
                    title = screenCaption
                )
            )
        } else if (screen is LoginScreen) {
            val loginScreenType = intent.getSerializableExtra("loginScreenType") ?: LoginScreenType.LOGIN
            // Example: REGISTER_SUCCESS reaches LoginScreen through the else branch above, and
            // only then is the success flag set.
            if (loginScreenType == LoginScreenType.REGISTER_SUCCESS) {
                screen.setRegistrationSuccessful(true)
            }
        }
    }

    companion object {
        fun createIntent(ctx: Context, extraData: Bundle? = null): Intent = Intent(ctx, LoginActivity::class.java).apply {
            // SINGLE_TOP reuses an instance already on top instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            extraData?.let {
                putExtra("extraData", it)
            }
        }

        /**
         * createIntent sets no "loginScreenType", so this opens LoginScreen.
         */
        fun start(ctx: Activity, requestCode: Int, extraData: Bundle? = null) {
            ctx.safeStartActivityForResult(createIntent(ctx, extraData), requestCode)
        }
    }
}
