package at.syrodor.tracking

import android.text.TextUtils
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.consent_management.TrackingConsentManager
import at.syrodor.tracking.consent_management.TrackingConsentManagerImpl
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import at.syrodor.tracking.segment.WhSegmentImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.xiti.WhXitiImpl
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.tracking.zalviria.WhZalviriaImpl
import surveys.SurveyManager
import attribution.AppsFlyerTracker
import attribution.AppsFlyerTrackerImpl
import com.appsflyer.AppsFlyerConversionListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import at.syrodor.tracking.didomi.DidomiConsentProvider
import unnamed.ConsentProvider
import unnamed.EventTracker
import unnamed.FavoritesTrackingHolder
import unnamed.ConsentSource
import unnamed.TrackingDispatcher
import unnamed.TrackingServices
import conversion.AppsFlyerConversionListenerImpl
import unnamed.AppCoroutineScope
import java.net.MalformedURLException
import java.net.URL
import messaging.FirebaseMessagingWrapper
import messaging.FirebaseMessagingWrapperImpl
import app.core.tracking.page.PageTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import com.oblera.pulse.tracker.PulseConfig
import com.oblera.pulse.tracker.PulseEventQueue
import com.oblera.pulse.tracker.ScopedAttributes
import unnamed.BrazeWrapper
import unnamed.BrazeWrapperContract
import unnamed.BrazeTrackerProvider
import searchtracking.SearchTracker

/* ── Pulse environment defaults ──── */
private const val BASE_URL             = "https://config.mpianalytics.com/mpi_default/config/"
private const val COMPANY_ID           = "YOUR_PROVIDER_ID"
private const val CONFIG_NAME          = "default"
private const val DATABASE_NAME        = "PulseDatabase"
private const val ENABLE_HTTP_LOGGING  = false
/**
 * 2 * 60 * 1000 = 120000 ms between dispatches.
 */
private const val INTERVAL_BETWEEN_DISPATCHES = 2 * 60 * 1000L // 2 minutes in millis

val trackingModule = module {
    single<WhBrazeImpl> { WhBrazeImpl(get(named("push")), get(), androidApplication(), get(), get(), get<AppCoroutineScope>(), get(), get()) }
    single<FirebaseMessagingWrapper> { FirebaseMessagingWrapperImpl(androidContext()) }
    // Braze calls made through the wrapper do nothing until a Braze instance is set on it.
    single<BrazeWrapperContract> { BrazeWrapper(androidContext()) }
    // The Xiti page tracker (made-up WiggleStore: the store containers hold it, the insertion flow
    // calls trackPage(XitiPage, null) on it).
    single<XitiTracker> { WhXitiImpl() }
    // The tooltip store (made-up TooltipStore) is storeModule's TooltipsDataStore and the remote
    // config store (made-up RemoteConfigStore) appModule's RemoteConfigSource.
    // The Pulse client that PulseTracker sends through: the app's scope over the root scope, both on
    // one event queue (the Pulse SDK stand-in has no remote configuration of its own).
    single<ScopedAttributes> {
        val config = get<PulseConfig>()
        val queue = PulseEventQueue(config).also { it.initialize() }
        ScopedAttributes(config, queue, ScopedAttributes(config, queue))
    }
    single<PulseConfig> {
        val ctx = androidContext()
        // The settings DataStore is resolved but its value is unused; the call only forces that
        // binding to exist before the configuration is built.
        get<DataStore<Preferences>>(named("settings"))
        val applicationContext = ctx.applicationContext

        val settings = hashMapOf<String, Any?>().apply {
            put("enable_http_logging",          ENABLE_HTTP_LOGGING)
            put("interval_between_dispatches",  INTERVAL_BETWEEN_DISPATCHES)
            // The three URL entries are stored as null; BASE_URL is only checked below.
            put("cis_url",                      null)
            put("data_collector_url",           null)
            put("configuration_url",            null)
            put("configuration_name",           CONFIG_NAME)
            put("database_name",                DATABASE_NAME)
            // Advanced testing follows the HTTP logging flag, so both are off while
            // ENABLE_HTTP_LOGGING is false.
            put("enable_advanced_testing",      ENABLE_HTTP_LOGGING)
        }
        var validUrl = false
        try {
            URL(BASE_URL)
            validUrl = true
        } catch (e: MalformedURLException) {
            // an invalid URL leaves the flag false
        }
        // Fails setup when BASE_URL could not be parsed as a URL; the check only proves
        // parseability, the trailing '/' named in the message is not tested here.
        require(validUrl) { "Configuration URL must end with '/' and be a proper URL." }

        // "pro" is never empty, so deployStage is always "pro" and the warning branch below can
        // never run.
        val deployStage = if (!TextUtils.isEmpty("pro")) "pro" else null
        if (!(deployStage == null || "pro" == deployStage) && TextUtils.isEmpty(null)) {
            try {
                Log.w("PULSE", "If deployStage isn't 'pro', non-empty deployTag must also be set.")
            } catch (e: Exception) {
                // logging failures are ignored
            }
        }

        // The stand-in's configuration takes the provider, the app's package as product, the
        // deploy stage and the dispatch interval.
        PulseConfig(
            COMPANY_ID,
            applicationContext.packageName,
            deployStage,
            settings["interval_between_dispatches"] as Long,
        )
    }
    // The install attribution (made-up InstallReferrerSource) is the Adjust tracker.
    single<WhAdjustImpl> { WhAdjustImpl(androidContext(), get(), get(), get(), get(), get(), get()) }
    single<WhWelredorImpl> { WhWelredorImpl(androidContext(), get<AppCoroutineScope>(), get(), get(), get(named("default")), get(), get(), get()) }
    single<WhZalviriaImpl> { WhZalviriaImpl(get(named("default")), get()) }
    single<AppsFlyerTracker> { AppsFlyerTrackerImpl(androidContext(), get(), get(), get()) }
    single<AppsFlyerConversionListener> { AppsFlyerConversionListenerImpl(get(), get()) }
    // ConsentSource and ConsentProvider are separate singletons, each holding its own
    // DidomiConsentProvider instance.
    single<ConsentSource> { DidomiConsentProvider(get()) }
    single<ConsentProvider> { DidomiConsentProvider(get()) }
    // Each listed component is resolved when the consent manager is first requested, so all of
    // their singletons are created at that moment.
    single<TrackingConsentManager> {
        TrackingConsentManagerImpl(
            get(),
            listOf(
                get<WhWelredorImpl>(),
                get<WhAdjustImpl>(),
                get<AppsFlyerTracker>(),
                get<WhBrazeImpl>(),
                get<WhZalviriaImpl>(),
                get<BrazeTrackerProvider>(),
                // The first commit lists a seventh consumer here, a made-up TooltipDataSource built
                // from the context alone; no class in the tree is it.
            ),
        )
    }
    // Segment: its session store (the vendor click ids) is "default", then comes the "settings" store;
    // both have one type, so their order matters.
    single<WhSegmentImpl> {
        WhSegmentImpl(androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(named("default")), get(named("settings")), get())
    }
    single { DaParametersInjectorImpl(androidContext(), get(), get(), get(), get(), get(), get()) }
    single { AdvertisingIdFetcher(get(), androidContext()) }
    // An absent or empty ANDROID_VENDORS_LIST value yields an empty vendor list instead of handing
    // Gson an empty string; a non-empty value must be a JSON array of strings or fromJson throws
    // and the binding fails.
    single<BrazeTrackerProvider> {
        val json = get<RemoteConfigSource>()
            .getString(RemoteConfigKey.ANDROID_VENDORS_LIST)
            ?.takeIf { it.isNotEmpty() }
        val remoteString: List<String> =
            if (json != null) Gson().fromJson(json, object : TypeToken<List<String>>() {}.type) else emptyList()

        BrazeTrackerProvider(remoteString)
    }
    single { CrashlyticsNavigationTracker() } binds arrayOf(NavigationTracker::class, PageTracker::class)
    // The legacy search list's trackers (Xiti, Piano, Pulse, DMP, ads loading monitoring, vendor consent).
    single { SearchTracker(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The legacy search list's survey check (the survey SDK's manager, a stand-in here).
    single { SurveyManager() }
    // The Braze event properties' builder that the taggers and screens take.
    single { BrazePropertiesBuilder }
    // The favourites' Piano tagging (the favourite lists and the favourite ads screen).
    single { FavoritesTrackingHolder(get()) }
    // The trackers that the search list's paging, the seller profile and the user alert detail take.
    single<EventTracker> { TrackingDispatcher() }
    single { TrackingServices(get(), get(), get(), get(), get()) }

}
