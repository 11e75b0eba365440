/*
 * Hosts the app's main screen, a multi-stack screen flow whose tabs are switched through a bottom
 * navigation bar. Tab taps pass through canNavigate, which tracks the click and, for the profile
 * tab, checks login before calling selectTab; goToScreen and onNavChanged then bring the nav bar
 * and the stack visualizer in line. Login and registration are started from nudge dialog results
 * in notifyResult and from canNavigate. Their outcomes return through onActivityResult by request
 * code (1002, 1003, 1010), which picks the tab to show. onCreate wires views, the onboarding
 * dialog and flows, while onResume reloads initial data and starts consent unless the onboarding
 * dialog is visible.
 */
package at.syrodor

import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import at.syrodor.app_update_helper.AppUpdateHelper
import at.syrodor.debug_settings.StackVisualizerView
import at.syrodor.dialogs.OnBoardingDialog
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.initialdata.InitialDataUseCaseModel
import at.syrodor.initialdata.MainLoadingView
import at.syrodor.messaging.um.UnReadMessagesCounterState
import at.syrodor.my.login.account_security.LoginActivity
import at.syrodor.models.common.ErrorMessage
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity.StackConfigurator
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.user_profile.profile.view.ProfileRedDotIndicatorImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import androidx.core.content.IntentCompat
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.BaseScreen
import unnamed.ConsentProvider
import unnamed.DialogStyles
import unnamed.EmptyInitialDataModel
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.LifecycleHandler
import unnamed.LifecycleLogger
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import unnamed.MenuTrackingProperties
import unnamed.PermissionUtils
import unnamed.SearchHostRepositoryFactory
import unnamed.setVisible
import unnamed.CredentialStore
import unnamed.setupNavBarForInsets

/**
 * Acts as its own nav-bar guard: onCreate sets it as the bar's listener, so tab taps reach
 * canNavigate.
 */
class MainActivity : MultiStackScreenFlowActivity(), FurbyBottomNavBar.NavChangeGuard, JobCoroutineScope, SearchHostRepositoryFactory {
    override val job: Job by JobDelegate()

    /**
     * Assigned in onCreate from the use case model store; onResume and the retry button read it,
     * so neither may run before onCreate sets it.
     */
    lateinit var initialDataUM: InitialDataUseCaseModel
    override fun getLayoutResId(): Int = R.layout.funy_main_activity_layout

    val piano by inject<PianoTracker>()
    val didomi by inject<ConsentProvider>()
    val firebase by inject<FireBasePushNotificationsImpl>()
    val authStore by inject<CredentialStore>()
    val onboardingState by inject<DataStore<Preferences>>(named("default"))
    val braze by inject<WhBrazeImpl>()
    val lifecycleHandler by inject<LifecycleHandler>()
    val profileViewModel by inject<ProfileRedDotIndicatorImpl>()
    val remote by inject<RemoteConfigSource>()
    // The helper's snackbar is anchored at the screen container, above the bottom navigation.
    val appUpdateHelper by inject<AppUpdateHelper> { parametersOf(this, R.id.container_placeholder) }
    val mainViewModel by viewModel<MainViewModel>()

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // RESULT_OK counts as success; every other code, cancel included, is logged as failed.
            val outcome = if (result.resultCode == RESULT_OK) "succeeded" else "failed"
            WhLogger.log(LogCategory.APP, this, "Auto-login of test user $outcome")
        }
    }

    val lifecycleLogger = LifecycleLogger(this)

    override fun goToScreen(
        screen: BaseScreen,
        strategy: BackStackStrategy,
        addToBackStack: Boolean,
        containerId: Int,
        animated: Boolean,
        clearTopFragment: Boolean,
    ) {
        // Visibility follows the target screen: when shouldShowToolbar() is false, both the bar
        // and its gradient become GONE, so no space is kept for them. This is set before
        // super.goToScreen switches the screen.
        findViewById<View>(R.id.bottomNavBarView).setVisible(screen.shouldShowToolbar(), View.GONE)
        findViewById<View>(R.id.bottomNavBarGradient).setVisible(screen.shouldShowToolbar(), View.GONE)

        super.goToScreen(screen, strategy, addToBackStack, containerId, animated, clearTopFragment)
        // Counts are read after super.goToScreen, so they include the stack change it made.
        val stackVisualizer = findViewById<StackVisualizerView>(R.id.stackVisualizer)
        stackVisualizer.setStacksCounts(backStackManager.getStacksCounts())
    }

    override fun getContainerLayout(): FrameLayout {
        return findViewById(R.id.container_placeholder)
    }

    override fun notifyResult(resultCode: Int, requestCode: Int, data: Bundle?) {
        super.notifyResult(resultCode, requestCode, data)
        // Dialog results arrive with the dialog's id as requestCode and the pressed button's id as
        // resultCode. Both nudge dialogs handle login and register the same way; only skip
        // differs, with SEARCH here and FEED for the big nudge.
        if (requestCode == R.id.small_nudge_dialog_id) {
            when (resultCode) {
                R.id.nudge_dialog_login_btn_id -> {
                    // Request code 1002 is handled in onActivityResult, which dismisses the
                    // onboarding dialog and picks FEED on success or SEARCH otherwise.
                    LoginActivity.startForResult(this, 1002, null)
                }

                R.id.nudge_dialog_register_btn_id -> {
                    // START_REGISTRATION_EXTRA opens LoginActivity on registration; its result
                    // under 1003 always leads to the SEARCH tab.
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("START_REGISTRATION_EXTRA", true)
                    startActivityForResult(intent, 1003)
                }

                R.id.nudge_dialog_skip_btn_id -> {
                    selectTab(FurbyBottomNavBar.Nav.SEARCH.ordinal)
                    initConsent()
                }
            }
        }

        if (requestCode == R.id.big_nudge_dialog_id) {
            when (resultCode) {
                R.id.nudge_dialog_login_btn_id -> {
                    LoginActivity.startForResult(this, 1002, null)
                }

                R.id.nudge_dialog_register_btn_id -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("START_REGISTRATION_EXTRA", true)
                    startActivityForResult(intent, 1003)
                }

                R.id.nudge_dialog_skip_btn_id -> {
                    selectTab(FurbyBottomNavBar.Nav.FEED.ordinal)
                    initConsent()
                }
            }
        }


    }

    override fun onNavChanged(position: Int) {
        // position indexes Nav.entries, so it must be in range. onCreate passes the current stack
        // id here, which relies on stack ids matching tab ordinals.
        val nav = FurbyBottomNavBar.Nav.entries[position]
        findViewById<FurbyBottomNavBar>(R.id.bottomNavBarView).currentNav = nav
        val stackVisualizer = findViewById<StackVisualizerView>(R.id.stackVisualizer)
        stackVisualizer.setStacksCounts(backStackManager.getStacksCounts())
    }

    override fun getStackConfigurator(): StackConfigurator = StackConfiguratorImpl()

    override fun setNavHidden(isHidden: Boolean) {
        findViewById<View>(R.id.bottomNavBarView).isVisible = !isHidden
        findViewById<View>(R.id.bottomNavBarGradient).isVisible = !isHidden
    }

    /**
     * A screen that goes full screen hides the bottom navigation.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        setNavHidden(fullScreen)
    }

    fun showDeepLinkError(intent: Intent) {
        // Only intents carrying deepLinkingErrorMessage show a dialog; the value must then be an
        // ErrorMessage, since the !! throws otherwise.
        if (intent.hasExtra("deepLinkingErrorMessage")) {
            val errorMessage =
                IntentCompat.getSerializableExtra(
                    intent,
                    "deepLinkingErrorMessage",
                    ErrorMessage::class.java,
                )!!

            // With the extra removed, a later call with this same Intent object shows nothing.
            intent.removeExtra("deepLinkingErrorMessage")
            createMessageDialog(
                MessageDialogBuilder().apply {
                    id = R.id.deeplink_error_message_dialog
                    message = errorMessage.message
                    title = errorMessage.title
                    style = DialogStyles.OK_DIALOG
                },
            ).show(
                supportFragmentManager,
                "MessageDialog",
            )
        }
    }

    override fun canNavigate(nav: FurbyBottomNavBar.Nav, isReselected: Boolean): Boolean {
        // Every tap is tracked first, including reselections and profile taps that are refused
        // below.
        when (nav) {
            FurbyBottomNavBar.Nav.FEED ->
                piano.trackClick(MenuTrackingProperties.feedProperties)

            FurbyBottomNavBar.Nav.SEARCH ->
                piano.trackClick(MenuTrackingProperties.searchProperties)

            FurbyBottomNavBar.Nav.MESSAGING ->
                piano.trackClick(MenuTrackingProperties.inboxProperties)

            FurbyBottomNavBar.Nav.AZA ->
                piano.trackClick(MenuTrackingProperties.aiVerticalProperties)

            FurbyBottomNavBar.Nav.PROFILE ->
                piano.trackClick(MenuTrackingProperties.myProfileProperties)
        }

        // A true result always follows a selectTab call made here; false means no tab was
        // selected.
        return when (nav) {
            FurbyBottomNavBar.Nav.PROFILE -> {
                // runBlocking waits on the calling thread for the credential check, so the answer
                // can be returned synchronously.
                val isUserAuthenticated = runBlocking(EmptyCoroutineContext) {
                    // Failures are logged and treated as an unknown login state
                    try {
                        authStore.isUserAuthenticated()
                    } catch (e: Exception) {
                        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                        null
                    }
                }
                // true selects PROFILE. false starts login under request code 1010, whose OK
                // result selects PROFILE in onActivityResult. null from a failed check returns
                // false without starting login.
                return isUserAuthenticated?.let {
                    if (it) {
                        selectTab(nav.ordinal)
                        true
                    } else {
                        LoginActivity.startForResult(this, 1010, null)
                        false
                    }
                } ?: false
            }

            FurbyBottomNavBar.Nav.AZA -> {
                selectTab(nav.ordinal)
                true
            }

            FurbyBottomNavBar.Nav.MESSAGING -> {
                selectTab(nav.ordinal)
                true
            }

            FurbyBottomNavBar.Nav.SEARCH -> {
                selectTab(nav.ordinal)
                true
            }

            FurbyBottomNavBar.Nav.FEED -> {
                selectTab(nav.ordinal)
                true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 and below, an instance that is not the task root finishes at once.
        // super.onCreate is still called because Activity requires it, but nothing else is set up.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O && !isTaskRoot) {
            finish()
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            return
        }

        // The theme has to be set before super.onCreate for it to apply to the views created
        // afterwards.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        lifecycleLogger.onCreate(savedInstanceState)
        appUpdateHelper.checkInitialAppUpdate(this)

        findViewById<FurbyBottomNavBar>(R.id.bottomNavBarView).apply {
            listener = this@MainActivity
            setupNavBarForInsets()
        }
        // Brings the nav bar and stack visualizer in line with the current stack.
        onNavChanged(backStackManager.getCurrentStackId())
        // Activity-wide use case models are kept in the store's secondary models, keyed by their class name
        val useCaseModels = useCaseModelStore.secondaryModels
        // canonicalName is null for local and anonymous classes, hence the check.
        val canonicalName = requireNotNull(InitialDataUseCaseModel::class.java.canonicalName) { "class mustn't be anonymous" }
        // getOrPut reuses an instance already held under this key, so a later onCreate with the
        // same store gets the same model and its state.
        initialDataUM = useCaseModels.getOrPut(canonicalName) { InitialDataUseCaseModel() } as InitialDataUseCaseModel
        findViewById<View>(R.id.placeholderLoading)
            .findViewById<TextView>(R.id.trigger_restore_app_placeholder)
            // Asks for a refresh of the initial data rather than reusing what is already loaded.
            .setOnClickListener { initialDataUM.loadInitialData(true) }

        // Runs only on a fresh start, not on recreation. A failure while looking up the onboarding
        // dialog just skips it.
        if (savedInstanceState == null) {
            runBlocking {
                // runBlocking holds onCreate until the login check and the onboarding lookup
                // return.
                val onboardingDialog = try {
                    OnBoardingDialog.Companion.getIfPreviouslyNotShownOrNull(onboardingState, authStore.isUserAuthenticated())
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                    null
                }
                onboardingDialog?.show(supportFragmentManager, "FURBY_ONBOARDING_DIALOG_TAG")
            }
            // The cast needs userDetailsStore to be a UserDetailsInfoStoreImpl; any other type
            // throws ClassCastException inside this coroutine.
            launch {
                (profileViewModel.userDetailsStore as UserDetailsInfoStoreImpl).awaitRegistration()
            }
        }

        launch {
            // Registered on every creation; onDestroy clears navBar again.
            profileViewModel.registerListener(findViewById<FurbyBottomNavBar>(R.id.bottomNavBarView))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asked only on API 33 and up, where POST_NOTIFICATIONS is a runtime permission, and
            // only when not yet granted; the result is just logged.
            if (!PermissionUtils.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS))
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                    WhLogger.log(LogCategory.APP, this, "Notification Permission granted: $granted")
                }.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        val intent = intent
        // Covers the launch intent; intents delivered later go through onNewIntent.
        showDeepLinkError(intent)

        // flowWithLifecycle collects only while the activity is at least STARTED. Gone clears the
        // badge by setting 0, and Counter shows its value converted to Int.
        mainViewModel.unreadMessagesCounter.counterState.flowWithLifecycle(lifecycle).onEach { state ->
            when (state) {
                is UnReadMessagesCounterState.Gone ->
                    findViewById<FurbyBottomNavBar>(R.id.bottomNavBarView).unreadMessagingCounter = 0

                is UnReadMessagesCounterState.Counter ->
                    findViewById<FurbyBottomNavBar>(R.id.bottomNavBarView).unreadMessagingCounter = state.counter.toInt()
            }
        }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()

        lifecycleHandler.initialize(this)
        lifecycleLogger.onResume()

        remote.fetchRemoteConfig()

        braze.flushData(false)
        launch {

        }
        launch {
            // Each state is pushed to the loading view; on EmptyInitialDataModel the loop also
            // refreshes FCM and reapplies the theme. The loop ends when events closes or this
            // coroutine is cancelled.
            for (state in initialDataUM.events) {
                findViewById<MainLoadingView>(R.id.placeholderLoading).setUmState(state)
                if (state is EmptyInitialDataModel) {
                    firebase.runRefresh("initFcm")
                    setTheme(R.style.AppTheme)
                }
            }
        }
        // false loads initial data without forcing the refresh that the retry button asks for.
        initialDataUM.loadInitialData(false)
        val onboardingFragment = supportFragmentManager.findFragmentByTag("FURBY_ONBOARDING_DIALOG_TAG")
        // While the onboarding dialog is visible, consent is not started here; the nudge dialogs'
        // skip buttons start it in notifyResult.
        if (onboardingFragment != null && onboardingFragment.userVisibleHint) return
        initConsent()
    }

    override fun onPause() {
        super.onPause()

        lifecycleLogger.onPause()
        // job is cancelled on every pause, and onResume launches its coroutines again on each
        // resume.
        job.cancel()

    }

    override fun onStop() {
        super.onStop()
        WhLogger.debug(
            LifecycleLogger.LOG_CATEGORY,
            lifecycleLogger.logSource,
            "onStop"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleLogger.onDestroy()
        // Clearing navBar keeps the injected indicator from holding a view of this destroyed
        // activity.
        profileViewModel.navBar = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        WhLogger.debug(
            LifecycleLogger.LOG_CATEGORY,
            lifecycleLogger.logSource,
            "onSaveInstanceState"
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep-link errors on intents delivered to a running instance are shown here.
        showDeepLinkError(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The current screen rebinds its views on any result before the request codes are handled.
        currentScreen?.bindViews()

        // This block only logs app update failures: code 1 always, and 1005 unless the result is
        // RESULT_OK.
        when (requestCode) {
            1 -> {
                WhLogger.debug(
                    LogCategory.APP,
                    appUpdateHelper,
                    "Installing update failed. Update activity failed."
                )
            }

            1005 -> {
                if (resultCode != RESULT_OK) {
                    WhLogger.debug(
                        LogCategory.APP,
                        appUpdateHelper,
                        "Installing update failed. Result code: $resultCode"
                    )
                }
            }
        }

        // Handled independently of the block above, so a code could be matched by both.
        when (requestCode) {
            1001 -> {
                if (resultCode == RESULT_OK) {
                    // Only a successful update flow under 1001 triggers the restart.
                    restartForUpdate()
                }
            }

            1002 -> {
                // The onboarding dialog, if still shown, is dismissed even when state was already
                // saved. Then FEED follows a successful login and SEARCH any other result.
                val onboardingDialog = supportFragmentManager.findFragmentByTag("FURBY_ONBOARDING_DIALOG_TAG") as? OnBoardingDialog
                onboardingDialog?.dismissAllowingStateLoss()
                if (resultCode == RESULT_OK) {
                    selectTab(FurbyBottomNavBar.Nav.FEED.ordinal)
                } else {
                    selectTab(FurbyBottomNavBar.Nav.SEARCH.ordinal)
                }
            }

            1003 -> {
                val onboardingDialog = supportFragmentManager.findFragmentByTag("FURBY_ONBOARDING_DIALOG_TAG") as? OnBoardingDialog
                onboardingDialog?.dismissAllowingStateLoss()
                // Registration always lands on SEARCH, whatever its result.
                selectTab(FurbyBottomNavBar.Nav.SEARCH.ordinal)
            }

            1010 -> {
                // Login started from the profile tab: only success opens PROFILE, otherwise the
                // current tab stays.
                if (resultCode == RESULT_OK) {
                    selectTab(FurbyBottomNavBar.Nav.PROFILE.ordinal)
                }
            }
        }

    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyLongPress(keyCode, event)
    }

    fun initConsent() {
        // Called from onResume and the nudge skip buttons, so it can run more than once per
        // activity.
        didomi.initConsent(this)
    }

}
