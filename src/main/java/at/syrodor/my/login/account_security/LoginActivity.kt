/*
 * Runs a PKCE login or registration in a Custom Tab and exchanges the returned authorization code
 * for a token. onResume subscribes to two view-model channels and then takes one of three paths.
 * If the intent carries a redirect URI, the code in it is traded for a token. If no authentication
 * has started, the SSO base URL is loaded, which opens the login or registration page. Otherwise
 * the user came back without a redirect and the activity cancels. Subscriptions live in a job that
 * onPause cancels, so each resume re-creates them, and the verifier and flags survive process
 * death through saved instance state.
 */
package at.syrodor.my.login.account_security

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.shared.common.auth.URLBuilder
import app.base.login.accountsecurity.events.TokenEvent
import app.shared.sso.domain.state.SsoBaseUrlState
import attribution.AppsFlyerTracker
import at.syrodor.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.tracking.appsflyer.AppsFlyerEvent
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.CredentialStore
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.ViewHelper

class LoginActivity : AppCompatActivity(), JobCoroutineScope {

    private val loginData: CredentialStore by inject()
    private val trackingService: WhBrazeImpl by inject()
    private val appsFlyerTracker: AppsFlyerTracker by inject()
    private val firebaseService: FireBasePushNotificationsImpl by inject()
    private val userInfoStore: AzaStoreImpl by inject()
    private val pulseTracker: PulseTracker by inject()
    private val messagingLocator: MessagingUIObjectLocator by inject()

    private lateinit var ssoBaseUrlViewModel: SsoBaseUrlViewModel
    private lateinit var tokenViewModel: TokenViewModel
    private var codeVerifier: String? = null
    private var authenticationStarted = false
    private var startRegistration = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_indicator)

        // Places the spinner near the vertical middle of the area below the status bar, using
        // element 1 of the screen size. For example, 2000 px minus an 80 px status bar gives 1920,
        // so offsetTop is 960 and the spinner ends 20 dp above that.
        val screenHeightPixel = ViewHelper.getScreenSize(this)[1]
        // getIdentifier returns 0 when no such resource exists, so the status bar height then
        // falls back to 0.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
        val contentHeightPixel = screenHeightPixel - statusBarHeight

        val offsetTop = contentHeightPixel / 2

        val loadingIndicator = findViewById<SwipeRefreshLayout>(R.id.loading_indicator)
        // Pull-to-refresh is disabled, so the layout serves only as a spinner driven through
        // isRefreshing.
        loadingIndicator.isEnabled = false
        loadingIndicator.setColorSchemeResources(
            CommonR.color.refresh_c1, CommonR.color.refresh_c2, CommonR.color.refresh_c3, CommonR.color.refresh_c4
        )
        loadingIndicator.setProgressViewOffset(false, 0, offsetTop - ViewHelper.dpToPx(this, 20.0))

        ssoBaseUrlViewModel = ViewModelProvider(this).get(SsoBaseUrlViewModel::class.java)
        tokenViewModel = ViewModelProvider(this).get(TokenViewModel::class.java)

        // onRestoreInstanceState runs after onCreate and overwrites this with the saved value.
        startRegistration = intent.extras?.getBoolean(START_REGISTRATION_EXTRA) ?: false
    }

    /**
     * Both loops run in the activity's job, which onPause cancels, so onResume calls this again
     * each time; each event from a channel is consumed once.
     */
    private fun subscribeToChannels() {
        // Observe events
        launch {
            for (event in ssoBaseUrlViewModel.results) {
                when (event) {
                    is SsoBaseUrlState.Found -> {
                        if (!startRegistration) {
                            openLoginUrl(event.ssoBaseUrl)
                        } else {
                            openDeepLinkUrl(event.ssoBaseUrl)
                        }
                        // Set after the tab is opened, so the resume that follows the user's
                        // return takes either the redirect branch or the cancel branch, never a
                        // second URL load.
                        authenticationStarted = true
                    }
                    is SsoBaseUrlState.Failed -> finish()
                    is SsoBaseUrlState.Loading -> Unit
                }
            }
        }

        launch {
            for (event in tokenViewModel.events) {
                when (event) {
                    is TokenEvent.Loading -> findViewById<SwipeRefreshLayout>(R.id.loading_indicator).isRefreshing = true
                    is TokenEvent.Success -> {
                        findViewById<SwipeRefreshLayout>(R.id.loading_indicator).isRefreshing = false

                        WhLogger.info(LogCategory.APP, this, "Obtained Token")

                        // A missing user id is only logged and the login still completes.
                        if (loginData.getCurrentUserId() == null) {
                            WhLogger.logException(IllegalStateException("Login ID is null for ${loginData.getCurrentUserUuid()}"))
                        }
                        // onTokenObtained suspends and finishes before tracking, the messaging
                        // login and the result.
                        onTokenObtained()
                        trackLogin()
                        messagingLocator.provideInitializeMessaging().login()

                        loginData.notifyLoggedIn()
                        // The returned intent is the current one, which after onNewIntent holds
                        // the redirect URI and the original extras.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    is TokenEvent.Error -> {
                        findViewById<SwipeRefreshLayout>(R.id.loading_indicator).isRefreshing = false

                        WhLogger.logError(LogCategory.APP, this, event.error, "Error obtaining Token")
                        showLoginError()
                    }
                }
            }
        }
    }

    override val job by JobDelegate()

    override fun onResume() {
        super.onResume()
        subscribeToChannels()
        val url = intent.dataString
        if (url != null) {
            // The verifier is copied before launch, so the coroutine uses the value present at
            // resume time.
            val verifier = codeVerifier
            val parsedRedirectUri = Uri.parse(url)
            val authenticationCode = parsedRedirectUri.getQueryParameter("code")
            launch {
                // Without a verifier no login was opened by this activity. If the user is already
                // authenticated, no exchange is needed. In both cases the activity finishes
                // without setting a result.
                if (verifier != null && !loginData.isUserAuthenticated()) {
                    if (authenticationCode != null) {
                        // Sends the code together with the verifier whose challenge went into the
                        // login URL at openLoginUrl.
                        tokenViewModel.getTokenData(authenticationCode, verifier)
                    } else {
                        WhLogger.logException(IllegalStateException("Redirect URI doesn't contain an authentication code. Query parameters ${parsedRedirectUri.query}"))
                        finish()
                    }
                } else finish()
            }
        } else if (!authenticationStarted) {
            ssoBaseUrlViewModel.loadSsoBaseUrl()
        } else if (intent.data == null) {
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops both channel loops and any coroutine launched in onResume that is still running.
        job.cancel()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        codeVerifier = savedInstanceState.getString(CODE_VERIFIER, null)
        authenticationStarted = savedInstanceState.getBoolean(AUTHENTICATION_STARTED, false)
        startRegistration = savedInstanceState.getBoolean(START_REGISTRATION, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CODE_VERIFIER, codeVerifier)
        outState.putBoolean(AUTHENTICATION_STARTED, authenticationStarted)
        outState.putBoolean(START_REGISTRATION, startRegistration)
    }

    private fun openLoginUrl(baseUrl: String) {
        // A fresh verifier is made for each login. Only its derived challenge goes into the URL,
        // and the verifier itself is kept for the token request.
        val verifier = PKCE.generateCodeVerifier()
        val codeChallenge = PKCE.createCodeChallenge(verifier)
        URLBuilder.buildLoginUrl(baseUrl, codeChallenge)?.let {
            openCustomTab(Uri.parse(it))
        } ?: showLoginError()
        // It is stored even when the URL could not be built, but showLoginError has already
        // finished the activity in that case.
        codeVerifier = verifier // needs to be retained across process death
    }

    /**
     * Opens the registration url built from [baseUrl].
     * **/
    private fun openDeepLinkUrl(baseUrl: String) {
        URLBuilder.buildRegistrationUrl(baseUrl)?.let {
            // The registration URL has no challenge, but a verifier is still set so the verifier
            // check in onResume passes when the redirect arrives.
            codeVerifier = PKCE.generateCodeVerifier()
            openCustomTab(Uri.parse(it))
        } ?: showLoginError()
    }

    private fun openCustomTab(uri: Uri) {
        try {
            buildCustomTabsIntent().launchUrl(this, uri)
        } catch (exception: Exception) {
            WhLogger.logException(IllegalStateException("Could not open Custom Tab", exception))
            showLoginError()
        }
    }

    private fun buildCustomTabsIntent(): CustomTabsIntent =
        CustomTabsIntent.Builder().apply {
            setToolbarColor(ContextCompat.getColor(this@LoginActivity, CommonR.color.wh_cyanblue_p))

            setShowTitle(true)
        }.build().apply {
            // These Chromium extras go on the built intent to hide the star and download buttons
            // in the tab.
            intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
            intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        }

    /**
     * Ties the push token to the user that just logged in, at the push backend and at Braze, names
     * the user to Pulse and keeps the user's e-mail and names for the ad insertion form. They are
     * read from the stored access token by the credential store.
     */
    private suspend fun onTokenObtained() {
        firebaseService.onRefreshToken()
        // The user id is handed to Pulse only when the credential store returns one.
        loginData.getCurrentUserId()?.let { pulseTracker.setUserId(it) }
        // The token arrives asynchronously, so the Braze user may be set after the activity has
        // finished (Braze runs it in its own scope).
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            trackingService.onTrackingConsentAccepted(token)
        }
        userInfoStore.onUserLogin(loginData.getUserEmail(), loginData.getUserFirstName(), loginData.getUserLastName())
    }

    private fun showLoginError() {
        // Every error path ends here, so the caller always receives RESULT_CANCELED and the
        // activity finishes.
        Toast.makeText(this, R.string.error_login, Toast.LENGTH_LONG).show()
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Copies the old intent's extras, such as START_REGISTRATION_EXTRA, into the new intent,
        // which keeps its own data URI. setIntent then makes onResume read the redirect.
        intent.putExtras(getIntent())
        setIntent(intent)
    }

    private fun trackLogin() {
        // The login event is sent with properties built from null.
        trackingService.logEvent(WhBrazeEvent.LOGIN, BrazePropertiesBuilder.buildProperties(null))
        appsFlyerTracker.trackEvent(AppsFlyerEvent.LOGIN)
    }

    companion object {
        const val LOGIN_DATA_EXTRA = "LOGIN_DATA_EXTRA"
        const val START_REGISTRATION_EXTRA = "START_REGISTRATION_EXTRA"
        /**
         * These keys are used only for saved instance state, separate from
         * START_REGISTRATION_EXTRA, which comes from the launching intent.
         */
        const val CODE_VERIFIER = "CODE_VERIFIER"
        const val AUTHENTICATION_STARTED = "AUTHENTICATION_STARTED"
        const val START_REGISTRATION = "START_REGISTRATION"

        /**
         * Creates an [Intent] which can be used to start the [LoginActivity]
         * @param context Context
         * @param loginData Bundle passed as login data extra.
         */
        fun createIntent(context: Context, loginData: Bundle?): Intent =
            Intent(context, LoginActivity::class.java).apply { putExtra(LOGIN_DATA_EXTRA, loginData) }

        /**
         * Creates an Intent to start Registration directly
         * */
        fun createRegistrationIntent(context: Context): Intent =
            Intent(context, LoginActivity::class.java)
                .apply { putExtra(START_REGISTRATION_EXTRA, true) }

        /**
         * Start the login activity for result.
         */
        fun startForResult(activity: Activity, requestCode: Int, loginData: Bundle?) {
            // The caller's onActivityResult receives requestCode with RESULT_OK after a successful
            // token exchange, or RESULT_CANCELED on error or cancel.
            activity.startActivityForResult(createIntent(activity, loginData), requestCode)
        }

        fun startRegistrationForResult(activity: Activity, requestCode: Int) {
            // Same as startForResult, but the intent sets START_REGISTRATION_EXTRA, so the
            // registration URL is opened instead of the login URL.
            activity.startActivityForResult(createRegistrationIntent(activity), requestCode)
        }
    }
}
