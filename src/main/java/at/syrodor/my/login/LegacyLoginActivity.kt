/*
 * Picks which login-flow screen this activity hosts from the serializable "loginScreenType" intent
 * extra, then fills that screen with data from the bundle stored under "LOGIN_DATA_EXTRA". Callers
 * build the launch intent through getLoginIntent or startForResult, which only nest the optional
 * bundle. getLoginIntent never sets "loginScreenType", so the caller must add it, or an intent
 * from it alone opens LoginScreen. getScreenClass chooses the fragment class, and bindScreen later
 * gets the created instance. bindScreen reads the same extra with the same LOGIN default, so the
 * two methods agree on the screen type.
 */
package at.syrodor.my.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import at.syrodor.convenience_activity.safeStartActivityForResult
import at.syrodor.deeplink_entrypoints.ChangePasswordEntry
import at.syrodor.network_usecases.user.ChangePassword
import unnamed.ActivityContext
import unnamed.BaseScreenFragment
import at.syrodor.screenmodels.login.VerificationError
import at.syrodor.screenmodels.login.VerificationErrorScreenModel
import java.io.Serializable

class LegacyLoginActivity : ActivityContext() {
    companion object {
        /**
         * A null bundle adds no extra, and bindScreen then leaves every screen with its defaults.
         */
        public fun getLoginIntent(
            ctx: Context,
            bundle: Bundle? = null
        ): Intent {
            val src = Intent(ctx, LegacyLoginActivity::class.java)

            // If an instance of this activity is already on top of the task, Android reuses it and
            // does not stack a second login screen.
            src.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (bundle != null) {
                src.putExtra("LOGIN_DATA_EXTRA", bundle)
            }
            return src
        }

        public fun startForResult(
            ctx: Activity,
            requestCode: Int,
            bundle: Bundle?
        ) {
            // The result comes back to ctx's onActivityResult tagged with requestCode.
            ctx.safeStartActivityForResult(getLoginIntent(ctx, bundle), requestCode)
        }
    }

    override fun getScreenClass(): Class<out BaseScreenFragment> {
        val loginScreenType =
            getIntent().getSerializableExtra("loginScreenType") ?: LoginScreenType.LOGIN
        return when (loginScreenType) {
            LoginScreenType.FORGOT_PW -> ForgotPasswordScreen::class.java
            // Both error types share one screen, and the "linkError" value in the bundle tells
            // them apart.
            LoginScreenType.ERROR_CHANGE_PASSWORD, LoginScreenType.ERROR_REGISTER -> VerificationErrorScreen::class.java
            LoginScreenType.CHANGE_PW -> ChangePasswordScreen::class.java
            LoginScreenType.REGISTER -> RegistrationScreen::class.java
            else -> LoginScreen::class.java
        }
    }

    override fun bindScreen(screen: BaseScreenFragment) {
        var linkError: Serializable? = null
        if (screen is ChangePasswordScreen) {
            val bundleExtra: Bundle? = getIntent().getBundleExtra("LOGIN_DATA_EXTRA")
            if (bundleExtra != null) {
                // Without a "pwChange" parcelable the screen keeps its default changePasswordData.
                val changePasswordEntry: ChangePasswordEntry? = bundleExtra.getParcelable("pwChange")
                if (changePasswordEntry != null) {
                    screen.changePasswordData = (
                        ChangePassword(
                            userId = changePasswordEntry.userId,
                            code = changePasswordEntry.code
                        )
                    )
                }
            }
        } else {
            if (screen is VerificationErrorScreen) {
                val bundleExtra2: Bundle? = getIntent().getBundleExtra("LOGIN_DATA_EXTRA")
                if (bundleExtra2 != null) {
                    linkError = bundleExtra2.getSerializable("linkError")
                }
                // A missing bundle or entry leaves linkError null and returns with the screen
                // unbound. A value of another Serializable type makes this cast throw.
                val verificationError: VerificationError = (linkError as VerificationError?) ?: return
                val bundleExtra3: Bundle? = getIntent().getBundleExtra("LOGIN_DATA_EXTRA")
                if (bundleExtra3 != null) {
                    val screenCaption: String? = bundleExtra3.getString("screenCaption")
                    // The model is set only when the bundle, a "linkError" entry and a
                    // "screenCaption" string are present.
                    if (screenCaption != null) {
                        screen.verificationErrorScreenModel = (
                            VerificationErrorScreenModel(
                                verificationError,
                                screenCaption
                            )
                        )
                    }
                }
            } else if (screen is LoginScreen) {
                val loginScreenType =
                    getIntent().getSerializableExtra("loginScreenType") ?: LoginScreenType.LOGIN
                // REGISTER_SUCCESS has no screen of its own. getScreenClass maps it to
                // LoginScreen, and this flag makes that screen show the success state.
                if (loginScreenType == LoginScreenType.REGISTER_SUCCESS) {
                    screen.showRegisterSuccess = true
                }
            }
        }
    }
}
