/*
 * Starts the application process: logging and the Koin dependency graph come first, because every
 * injected field below is resolved from that graph on first read. onCreate then tags crash reports
 * with installer and login details, runs the preferences migration on a background coroutine, and
 * registers the notification channels. It then brings up remote config, consent management, the ad
 * SDK and the trackers. The login state is read once, blocking, to either refresh the push token
 * and identify the user or apply the theme. A flow in the app scope repeats that choice on every
 * change, and the startup flag is cleared last.
 */
package at.syrodor

import android.app.Application
import android.app.NotificationChannel
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import at.syrodor.convenience.platform.AppThemeHelper
import at.syrodor.dependency.KoinWrapper
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.stores.MigrationManager
import at.syrodor.stores.impl.MigrationStoreImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.network.RxErrorHandler
import at.syrodor.tracking.consent_management.TrackingConsentManager
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import at.syrodor.whlog.safe
import coil3.SingletonImageLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import unnamed.AppCoroutineScope
import unnamed.AppImageLoaderFactory
import unnamed.AppLifecycleAnalytics
import unnamed.AppLifecycleAnalyticsObserver
import unnamed.DidomiErrorListener
import unnamed.CredentialStore
import unnamed.DeviceInfoProvider
import unnamed.LogAdapter
import unnamed.ScopeContexts
import unnamed.SdkInitializer2
import unnamed.StartupState

class App : Application() {

    /**
     * Each injected field is a lazy Koin lookup, so it resolves on first read and must not be
     * touched before startKoin in onCreate has run.
     */
    private val commonDependency: Any by inject(named("common"))
    private val preferencesStore: CredentialStore by inject()
    private val migrationStore: MigrationStoreImpl by inject()
    private val additionalStore: Any by inject()
    private val pianoTracker: PianoTracker by inject()
    private val pulseTracker: PulseTracker by inject()
    private val additionalTracker: Any by inject()
    private val segmentTracker: WhSegmentImpl by inject()
    private val appNexusAds: SdkInitializer2 by inject()
    private val consentStateTracker: TrackingConsentManager by inject()
    private val appScope: AppCoroutineScope by inject()
    private val ioDispatcher: ScopeContexts by inject()
    private val remoteConfigReader: RemoteConfigSource by inject()
    private val platformConvenience: AppThemeHelper by inject()
    private val firebaseNotifications: FireBasePushNotificationsImpl by inject()
    private val analyticsTracker: DeviceInfoProvider by inject()
    private val memoryLimitReporter: MemoryLimitReporter by inject()

    /**
     * Identifies the user to Segment only when tagging is on and a current user uuid is available;
     * a null uuid ends the call without identifying, while a null email or id is passed to
     * identify as it is.
     */
    private suspend fun identifyAlreadyLoggedInUserForSegment() {
        if (!segmentTracker.isTaggingEnabled) return
        val userStore = preferencesStore
        val currentUserUuid = safe { (userStore as UserCredentialStoreImpl).getCurrentUserUuid() }
        val uuid = currentUserUuid ?: return
        val whSegment = segmentTracker
        val userEmail = safe { (userStore as UserCredentialStoreImpl).getUserEmail() }
        val userId = safe { (userStore as UserCredentialStoreImpl).getCurrentUserId() }
        whSegment.identify(uuid, userEmail, userId)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that every later step in onCreate logs through this
        // delegate.
        WhLogger.delegate = LogAdapter(27)
        // Must precede the first read of any injected field; the receiver is the application
        // itself, so the graph gets the application context.
        startKoin {
            androidContext(this@App)
            modules(KoinWrapper.modules)
        }
        RxErrorHandler.installErrorHandler()

        // Crash reporting setup
        val reporter = FirebaseCrashlytics.getInstance()
        val applicationContext = applicationContext
        WhLogger.isCrashReportingEnabled = true
        FirebaseCrashlytics.getInstance().setCustomKey("test-version", false.toString())
        try {
            val packageManager = applicationContext.packageManager
            // getInstallSourceInfo exists from API level 30 (R), so older devices use
            // getInstallerPackageName; either call can throw, and the catch only logs at debug
            // level so startup goes on without the key.
            val installingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(applicationContext.packageName).installingPackageName
            } else {
                packageManager.getInstallerPackageName(applicationContext.packageName)
            }
            // A null or empty installer name is not sent, leaving the INSTALLER_PACKAGE_NAME key
            // unset.
            if (!installingPackageName.isNullOrEmpty() && WhLogger.isCrashReportingEnabled) {
                FirebaseCrashlytics.getInstance().setCustomKey("INSTALLER_PACKAGE_NAME", installingPackageName)
            }
        } catch (e: Exception) {
            WhLogger.debug(
                LogCategory.APP,
                reporter,
                "init - exception occured when trying to determine installerPackageName"
            )
        }

        SingletonImageLoader.setSafe(AppImageLoaderFactory(this))

        // Runs on the IO context in the app scope, so onCreate does not wait for it; the user id
        // and the previous-exit report follow the migration, so they see migrated preferences.
        appScope.launch(ioDispatcher.ioCoroutineContext()) {
            try {
                MigrationManager.migrate(migrationStore)
            } catch (e: Exception) {
                reporter.recordException(IllegalStateException("Preferences Migration failed", e))
            }
            // Called after the try/catch, so the store is marked complete whether or not the
            // migration threw.
            migrationStore.completeMigration()
            val userId = safe { (preferencesStore as UserCredentialStoreImpl).getCurrentUserId() }
            if (WhLogger.isCrashReportingEnabled && userId != null) {
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }
            memoryLimitReporter.reportPreviousExit()
        }

        // Runs on every start; creating a channel whose id already exists does not replace it, so
        // the ids here must stay in step with those used when posting notifications.
        val notificationManager = NotificationManagerCompat.from(this)
        // The generic channel gets a lower importance value (3) than the alert, isa and messaging
        // channels (4).
        val genericChannel = NotificationChannel("generic", getString(2131953344), 3)
        genericChannel.setDescription(getString(2131953340))
        genericChannel.enableVibration(true)
        val alertChannel = NotificationChannel("alert", getString(2131953342), 4)
        alertChannel.setDescription(getString(2131953339))
        alertChannel.enableVibration(true)
        val isaChannel = NotificationChannel("isa", getString(2131953345), 4)
        isaChannel.setDescription(getString(2131953341))
        isaChannel.enableVibration(true)
        val messagingChannel = NotificationChannel("messaging", getString(2131953343), 4)
        messagingChannel.setDescription(getString(2131953343))
        messagingChannel.enableVibration(true)
        notificationManager.createNotificationChannel(genericChannel)
        notificationManager.createNotificationChannel(alertChannel)
        notificationManager.createNotificationChannel(isaChannel)
        notificationManager.createNotificationChannel(messagingChannel)

        // Remote config setup: fetches at most once an hour, each fetch giving up after five
        // seconds; a failure is logged and the getters read null.
        remoteConfigReader.init()

        // Consent management setup
        // Didomi is initialised after registering the logging listener so that events fired during
        // initialisation are also seen; a failure is recorded and startup goes on without consent
        // management.
        try {
            val apiKey = getString(2131952199)
            val noticeId = getString(2131952297)
            val didomi = Didomi.getInstance()
            didomi.addEventListener(DidomiErrorListener())
            didomi.initialize(this, DidomiInitializeParameters(apiKey, null, null, null, false, null, noticeId))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // An AppNexus failure is wrapped with a message and recorded, and startup goes on with the
        // remaining SDKs.
        val appNexus = appNexusAds
        try {
            appNexus.initialize(this)
        } catch (e: Exception) {
            safe {
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException("AppNexus has failed to initialize, ", e))
            }
        }

        // The dispatch delay is read after remoteConfigReader.init; when no value is available the
        // null leaves the tracker's own delayAfterSuccessfulRequest unchanged.
        val pulse = pulseTracker
        pulse.refreshTrackerEnabled()
        val delay = pulse.remoteConfig.getLong(RemoteConfigKey.ANDROID_PULSE_DELAY_AFTER_SUCCESSFUL_REQUEST)
        if (delay != null) {
            pulse.pulseClient.tracker.config.dispatch.delayAfterSuccessfulRequest = delay
        }

        (pianoTracker as WhPianoImpl).init()

        // Tracking starts under the same isTaggingEnabled check that
        // identifyAlreadyLoggedInUserForSegment applies, so identification only happens for a
        // started tracker.
        val whSegment = segmentTracker
        if (whSegment.isTaggingEnabled) {
            whSegment.startTracking()
        }

        // The trackers learn the consent once it is loaded and again on each change.
        consentStateTracker.init()

        // Blocks the main thread until the stored login state is read, so the theme or push token
        // is settled before onCreate returns. A failed read counts as logged out: for example, if
        // isUserAuthenticated throws, isLoggedIn is false, IS_LOGGED_IN_USER is set to "false",
        // the theme is applied, and the block returns without a token refresh or Segment
        // identification.
        runBlocking {
            val isLoggedIn = try {
                (preferencesStore as UserCredentialStoreImpl).isUserAuthenticated()
            } catch (e: Exception) {
                false
            }
            if (WhLogger.isCrashReportingEnabled) {
                FirebaseCrashlytics.getInstance().setCustomKey("IS_LOGGED_IN_USER", isLoggedIn.toString())
            }
            if (!isLoggedIn) {
                platformConvenience.applyCurrentTheme()
                return@runBlocking
            }
            // Only logged-in users reach this point, so the token refresh and Segment
            // identification are skipped for everyone else.
            firebaseNotifications.onRefreshToken()
            identifyAlreadyLoggedInUserForSegment()
        }

        val analytics = analyticsTracker as AppLifecycleAnalytics
        // ProcessLifecycleOwner reports the whole process moving to and from the foreground, not
        // single activities, so the analytics observer sees app-level transitions.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleAnalyticsObserver(analytics))

        // Every DataStore emission is mapped to the login state, and distinctUntilChanged drops
        // repeats so that writes to other preferences do not re-run the branch. DataStore emits
        // its current value on collection, so the startup check runs again: a user logged in at
        // start gets a true emission and a second onRefreshToken call.
        val currentUserFlow = (preferencesStore as UserCredentialStoreImpl).dataStore.data
        val loginStateFlow = currentUserFlow.map { (preferencesStore as UserCredentialStoreImpl).isUserAuthenticated() }
            .distinctUntilChanged()
        loginStateFlow.onEach { isLoggedIn ->
            if (WhLogger.isCrashReportingEnabled) {
                FirebaseCrashlytics.getInstance().setCustomKey("IS_LOGGED_IN_USER", isLoggedIn.toString())
            }
            if (isLoggedIn) {
                firebaseNotifications.onRefreshToken()
            } else {
                platformConvenience.applyCurrentTheme()
            }
        }.launchIn(appScope)

        // Cleared after all synchronous setup; the migration coroutine and the login-state flow
        // may still be running at this point.
        StartupState.isInitializing = false
    }
}
