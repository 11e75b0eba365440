package at.syrodor.my.login

import android.view.View
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.my.login.account_security.LoginActivity
import unnamed.BaseScreenFragment
import unnamed.ScreenNavigator2
import unnamed.StateDelegate

/**
 * The login flow's login screen (LegacyLoginActivity's LOGIN and REGISTER_SUCCESS, the registration's link to
 * the login), which no file holds: the sign-in is the sign-in service's own page, which account_security's
 * LoginActivity opens, so its button hands on to that. After an e-mail verification link that verified the
 * address ([showRegisterSuccess]) it says so above the button.
 */
class LoginScreen(screenFlow: ScreenNavigator2) : BaseScreenFragment(screenFlow, R.layout.screen_login) {

    var showRegisterSuccess: Boolean by StateDelegate(this, false)

    override fun initLayout() {
        rootView!!.findViewById<Toolbar>(R.id.toolbarScreenLogin).apply {
            navigationIcon = createDefaultIcon()
            setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
        }
    }

    override fun onCreateContent() {
        rootView!!.findViewById<View>(R.id.screenLoginRegisterSuccess).visibility = if (showRegisterSuccess) View.VISIBLE else View.GONE
        rootView!!.findViewById<View>(R.id.btnScreenLogin).setOnClickListener {
            val activity = activityHost.getActivityContext()
            activity.startActivity(LoginActivity.createIntent(activity, null))
            activity.finish()
        }
    }

    override fun bindViews() {}
}
