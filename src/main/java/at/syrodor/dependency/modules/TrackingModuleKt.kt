/*
 * Registers the app's tracking components as Koin singletons, so each interface resolves to one
 * shared implementation built from the Android context, named SharedPreferences and other
 * container entries. Definitions reach each other through get(), which Koin resolves by type when
 * an instance is first requested, so the order of declarations here does not decide creation
 * order. Pulse forms a chain: the environment feeds the Pulse tracker, which the PulseTracker2
 * implementation then receives. Consent handling comes last, where one coordinator gets a fixed
 * list of five trackers plus two adapter-backed helpers.
 */
package at.syrodor.dependency.modules

import android.content.SharedPreferences
import com.oblera.pulse.tracker.PulseConfig
import com.oblera.pulse.tracker.PulseEventQueue
import com.oblera.pulse.tracker.ScopedAttributes
import app.common.tracking.appsflyer.AppsFlyerTracker
import app.common.tracking.appsflyer.TrackingEventSinkImpl
import app.common.tracking.braze.BrazePropertiesBuilder
import app.common.tracking.braze.BrazeTracker
import app.common.tracking.braze.InMemoryTrackingRepository
import app.common.tracking.braze.PushTrackingManager
import app.common.tracking.braze.identifier.FixedTrackingIdentifier
import app.common.tracking.braze.identifier.TrackingIdentifier
import app.common.tracking.consent.ConsentTrackingCoordinator
import app.common.tracking.consentadapter.SafeActionRunner
import app.common.tracking.consentadapter.TrackingConsentManagerAdapter
import app.common.tracking.consentadapter.TrackingConsentSource
import app.common.tracking.lifecycle.TrackingLifecycleObserver
import app.common.tracking.lifecycle.TrackingLifecycleObserverImpl
import app.common.tracking.localstore.TrackingLocalStore
import app.common.tracking.localstore.TrackingLocalStoreImpl
import app.core.tracking.page.PageTracker
import app.common.tracking.page.TrackingHandlerImpl
import app.common.tracking.permutive.ConsentTracker
import app.common.tracking.pulse.PulseCommonProperties
import app.common.tracking.pulse.PulseTracker2
import app.common.tracking.pulse.PulseTrackingServiceImpl
import app.common.tracking.storage.TrackingStorage
import app.common.tracking.storage.TrackingStorageImpl
import at.syrodor.tracking.CrashlyticsNavigationTracker
import at.syrodor.tracking.NavigationTracker
import at.syrodor.tracking.xiti.WhXitiImpl
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.consent_management.TrackingConsentManagerImpl
import at.syrodor.tracking.permutive.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseEnvironmentProvider
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.PulseTrackerFactory
import com.oblera.pulse.tracker.environment.PulseEnvironment
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each single is built on its first request and then reused for the life of the container that
 * loads this module.
 */
val trackingModule: Module = module {
    // Reads the preferences registered under named("push"), a separate store from the
    // named("default") one most other definitions here use.
    single<BrazeTracker> {
        PushTrackingManager(
            sharedPrefs = get(named("push")),
            idProvider = get(),
            application = androidApplication(),
            trackingSettings = get(),
            appSettings = get())
    }

    single<TrackingIdentifier> {
        FixedTrackingIdentifier(
            appIdentifier = "YOUR_TRACKING_APP_ID",
            context = androidContext())
    }
    single<BrazePropertiesBuilder> {
        InMemoryTrackingRepository()
    }
    single<XitiTracker> {
        WhXitiImpl()
    }
    single<NavigationTracker> {
        CrashlyticsNavigationTracker()
    }
    single<PageTracker> {
        TrackingHandlerImpl(
            context = androidContext(),
            webTrackingSettings = get(),
            userPreferencesStore = get()
        )
    }
    // Requesting this also creates the PulseTracker singleton, and through it the
    // PulseEnvironment, because pulseTracker is resolved from the container.
    single<PulseTracker2> {
        PulseTrackingServiceImpl(
            context = androidContext(),
            pulseTracker = get(),
            sharedPrefs = get(named("default")),
            gson = get(),
            userPreferencesStore = get())
    }
    // The singleton stored is the value returned by update, not the tracker from create itself.
    single<PulseTracker> {
        PulseTrackerFactory.create(get<PulseEnvironment>()).update(PulseCommonProperties)
    }
    // The Pulse client that PulseTracker sends through: the app's scope over the root scope, both
    // on one event queue that dispatches at most every two minutes.
    single {
        val config = PulseConfig("PULSE_CLIENT_ID", androidContext().packageName, "pro", 120000L)
        val queue = PulseEventQueue(config).also { it.initialize() }
        ScopedAttributes(config, queue, ScopedAttributes(config, queue))
    }
    // The environment is built from the context and the default preferences, so it is fixed once
    // the first Pulse component is requested.
    single<PulseEnvironment> {
        PulseEnvironmentProvider.providePulseEnvironment(
            context = androidContext(), sharedPrefs = get(named("default"))
        )
    }
    single<TrackingStorage> {
        TrackingStorageImpl(
            sharedPrefs = get(named("default")),
            userPreferencesStore = get(),
            context = androidContext()
        )
    }
    single<ConsentTracker> {
        WhWelredorImpl(
            context = androidContext(),
            sharedPrefs = get(named("default")),
            userPreferencesStore = get(),
            trackingSettings = get()
        )
    }
    // The explicit type argument and qualifier make the default preference store the one passed
    // in.
    single<TrackingLocalStore> { TrackingLocalStoreImpl(get<SharedPreferences>(named("default"))) }

    // Depends on the BrazeTracker singleton, so creating this tracker also creates the
    // PushTrackingManager.
    single<AppsFlyerTracker> {
        TrackingEventSinkImpl(
            androidContext = androidContext(),
            brazeTracker = get(),
            trackingEventHandler = get(),
            trackingNetworkClient = get(),
            sharedPrefs = get(named("default")))
    }

    // This and the TrackingConsentSource below are separate singletons, so each builds its own
    // TrackingConsentManagerAdapter; any state held inside the adapter is not shared between them.
    single<SafeActionRunner> { TrackingConsentManagerAdapter(get()) }

    single<TrackingConsentSource> { TrackingConsentManagerAdapter(get()) }

    // Resolving the coordinator forces creation of all five trackers in the list, in the order
    // listed, along with both adapters.
    single<ConsentTrackingCoordinator> {
        TrackingConsentManagerImpl(
            consentSource = get(),
            trackers = listOf(
                get<ConsentTracker>(),
                get<TrackingStorage>(),
                get<AppsFlyerTracker>(),
                get<BrazeTracker>(),
                get<TrackingLocalStore>()
            ),
            safeActionRunner = get()
        )
    }

    // Unlike the other preference lookups here, sharedPrefs has no qualifier, so it resolves the
    // unqualified definition matching the parameter type rather than named("default") or
    // named("push").
    single<TrackingLifecycleObserver> {
        TrackingLifecycleObserverImpl(
            trackingHandler = get(),
            sharedPrefs = get(),
            userPreferencesStore = get(),
            trackingIdentifier = get(),
            trackingConsentManager = get()
        )
    }

    // Shares the TrackingIdentifier singleton with the lifecycle observer above, so both see the
    // same identifier instance.
    single<AdvertisingIdFetcher> {
        AdvertisingIdFetcher(
            trackingIdentifier = get(),
            context = androidContext(),
        )
    }
}
