/*
 * Maps an integer selector to one of many two-argument operations, so each instance acts as one
 * fixed function chosen by i. Most branches cast the first argument to DependencyScope, take each
 * constructor argument from a call to f with a class token, and build a tracker, store, view model
 * or config. Other branches call UI content with a ComposerHandle, read from an IndexedRange at an
 * Int index, or act as fold steps over coroutine context elements. The second argument means
 * something different in each branch, and no state is kept besides i and the queue that branch 24
 * stores in PulseEventQueue.instance.
 */
package unnamed

import android.content.Context
import at.syrodor.debug_settings.DebugSettings
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.notifications.firebase.FirebaseDeviceTokenProvider
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.useralerts.screen.list.UserAlertAnimationStore
import okhttp3.logging.HttpLoggingInterceptor
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext

/**
 * An instance can be passed wherever a two-argument function is expected, and i alone decides
 * which branch of invoke runs.
 */
class DependencyFactory(
    @JvmField val i: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded and only the second becomes i, so DependencyFactory(5, 3)
     * behaves exactly like DependencyFactory(3).
     */
    constructor(ignored: Int, i: Int) : this(i)

    /**
     * Every branch casts its arguments to the types it needs, so a wrong type, or null cast to a
     * non-null type, throws at the cast instead of returning a value.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        // i is fixed at construction; any value not listed, such as -1 or 29, falls to the final
        // else and builds a DidomiConsentProvider, the same result as 28.
        return when (i) {
            // Only the first use carries the cast, and the later first.f calls compile through
            // Kotlin's smart cast; the five calls run top to bottom in constructor order.
            0 ->
                TrackingServices(
                    (first as DependencyScope).f(null, null, PianoTracker::class),
                    first.f(null, null, WhAdjustImpl::class),
                    first.f(null, null, PulseTracker::class),
                    first.f(null, null, WhBrazeImpl::class),
                    first.f(null, null, TrackingDispatcher::class),
                )
            1 ->
                ListingTracker(
                    (first as DependencyScope).f(null, null, PianoTracker::class),
                    first.f(null, null, PulseTracker::class),
                )
            // These selectors share the scope as receiver, so the nested when can call f and
            // appContext unqualified; because it lists 2 to 6, 23, 26 and 27, only 28 reaches its
            // else.
            2, 3, 4, 5, 6,
            23, 26, 27, 28,
            ->
                with(first as DependencyScope) {
                    // Inside with, the receiver is the scope, so the label keeps i bound to the
                    // factory's field even if the scope had a member of that name.
                    when (this@DependencyFactory.i) {
                        2 ->
                            UserAlertAnimationStore(
                                f(
                                    null,
                                    null,
                                    FavoriteAdsPresenter::class,
                                ),
                            )
                        3 ->
                            TrackingContext(
                                f(
                                    null,
                                    null,
                                    PianoTracker::class,
                                ),
                                f(
                                    null,
                                    null,
                                    PulseTracker::class,
                                ),
                            )
                        4 ->
                            FavoritesTrackingHolder(
                                f(
                                    null,
                                    null,
                                    PianoTracker::class,
                                ),
                            )
                        5 ->
                            ProfileTracker(
                                f(
                                    null,
                                    null,
                                    PianoTracker::class,
                                ),
                            )
                        6 ->
                            ResultWrapper(
                                f(
                                    null,
                                    null,
                                    PianoTracker::class,
                                ),
                            )
                        // Takes the PreferenceStore3 requested with the "settings" qualifier,
                        // while branch 26 asks for the one under "default"; swapping the names
                        // would hand each object the other store.
                        23 ->
                            PulseTracker(
                                appContext(),
                                f(
                                    null,
                                    null,
                                    ScopedAttributes::class,
                                ),
                                f(
                                    null,
                                    NameQualifier("settings"),
                                    PreferenceStore3::class,
                                ),
                                f(
                                    null,
                                    null,
                                    com.google.gson.a::class,
                                ),
                                f(
                                    null,
                                    null,
                                    DebugSettings::class,
                                ),
                                f(
                                    null,
                                    null,
                                    PreferenceStore::class,
                                ),
                            )
                        // appContext supplies the first argument, and the other seven come from f
                        // in constructor order.
                        26 ->
                            WhWelredorImpl(
                                appContext(),
                                f(
                                    null,
                                    null,
                                    AppCoroutineContextProvider::class,
                                ),
                                f(
                                    null,
                                    null,
                                    DebugSettings::class,
                                ),
                                f(
                                    null,
                                    null,
                                    WelredorPreferenceProvider::class,
                                ),
                                f(
                                    null,
                                    NameQualifier("default"),
                                    PreferenceStore3::class,
                                ),
                                f(
                                    null,
                                    null,
                                    VectorCookieRepository::class,
                                ),
                                f(
                                    null,
                                    null,
                                    NetworkInitialDataSyncServiceImpl::class,
                                ),
                                f(
                                    null,
                                    null,
                                    PreferenceStore::class,
                                ),
                            )
                        // Every dependency is fetched into a local first, so f runs in the order
                        // listed here rather than constructor order, which takes
                        // coroutineContextProvider before adjustPreferenceProvider and
                        // adjustConfigProvider.
                        27 -> {
                            val context: Context = appContext()
                            val debugSettings: DebugSettings =
                                f(
                                    null,
                                    null,
                                    DebugSettings::class,
                                )
                            val firebaseDeviceTokenProvider: FirebaseDeviceTokenProvider =
                                f(
                                    null,
                                    null,
                                    FirebaseDeviceTokenProvider::class,
                                )
                            val generalPreferenceProvider: PreferenceStore =
                                f(
                                    null,
                                    null,
                                    PreferenceStore::class,
                                )
                            val adjustPreferenceProvider: PreferenceStore2 =
                                f(
                                    null,
                                    null,
                                    PreferenceStore2::class,
                                )
                            val adjustConfigProvider: AdjustConfigProvider =
                                f(
                                    null,
                                    null,
                                    AdjustConfigProvider::class,
                                )
                            val coroutineContextProvider: AppCoroutineContextProvider =
                                f(
                                    null,
                                    null,
                                    AppCoroutineContextProvider::class,
                                )
                            WhAdjustImpl(
                                context,
                                debugSettings,
                                firebaseDeviceTokenProvider,
                                generalPreferenceProvider,
                                coroutineContextProvider,
                                adjustPreferenceProvider,
                                adjustConfigProvider,
                            )
                        }
                        else ->
                            DidomiConsentProvider(
                                f(
                                    null,
                                    null,
                                    PreferenceStore2::class,
                                ),
                            )
                    }
                }
            // Branches 7 to 12 and 14 ignore second and pass updateChangedFlags(1) as the flags
            // argument to each content call.
            7 -> GenderTabContent(first as ComposerHandle, updateChangedFlags(1))
            8 -> ListSectionContent(first as ComposerHandle, updateChangedFlags(1))
            9 -> ListSectionPlaceholder(first as ComposerHandle, updateChangedFlags(1))
            10 -> EmptyStateContent(first as ComposerHandle, updateChangedFlags(1))
            11 -> DetailHeaderContent(first as ComposerHandle, updateChangedFlags(1))
            12 -> DetailBodyContent(first as ComposerHandle, updateChangedFlags(1))
            // The six shared dependencies come from the scope, and the per-instance
            // TenantProfileTab.Params come from second; a call without FactoryParameters as second
            // throws at the cast.
            13 ->
                TenantProfileTabViewModel(
                    (first as DependencyScope).f(
                        null,
                        null,
                        PreferenceStore2::class,
                    ),
                    first.f(
                        null,
                        null,
                        TenantProfileRepository::class,
                    ),
                    first.f(
                        null,
                        null,
                        TextExtractor::class,
                    ),
                    first.f(
                        null,
                        null,
                        ProfileSettingsUseCase::class,
                    ),
                    first.f(
                        null,
                        null,
                        TenantProfileMapper::class,
                    ),
                    first.f(
                        null,
                        null,
                        AppConfig::class,
                    ),
                    (second as FactoryParameters).resolve(TenantProfileTab.Params::class) as TenantProfileTab.Params,
                )
            14 -> TabContent(first as ComposerHandle, updateChangedFlags(1))
            // Branches 15 to 18 pass second, cast to Int, as the index to the matching
            // IndexedRange method and return its result unchanged.
            15 -> (first as IndexedRange).valueAt(second as Int)
            16 -> (first as IndexedRange).convertIndex(second as Int)
            17 -> (first as IndexedRange).itemAt(second as Int)
            18 -> (first as IndexedRange).entryAt(second as Int)
            // Shaped as a fold step: first is the running result, second the current element, and
            // the return value becomes the next running result. With a thread-bound element, first
            // 2 gives 3, and first null or any non-Int counts as 1 and gives 2. Any other element
            // leaves first unchanged.
            19 -> {
                // Counts the thread bound elements; a count of 0 yields the element itself
                val coroutineContext = second as CoroutineContext
                val i = first
                if (coroutineContext is ThreadBoundElement) {
                    val count = (i as? Int) ?: 1
                    if (count == 0) coroutineContext else count + 1
                } else {
                    i
                }
            }
            // Also a fold step: once first holds an element, it is returned for every later
            // element, so the result is the earliest thread-bound element, or null if there is
            // none.
            20 -> {
                // Keeps the first thread bound element found
                val i = first as ThreadBoundElement?
                val coroutineContext = second as CoroutineContext
                if (i != null) {
                    i
                } else if (coroutineContext is ThreadBoundElement) {
                    coroutineContext
                } else {
                    null
                }
            }
            // Here the state object itself is the running result; it is changed in place and
            // returned, so the next step sees the updates.
            21 -> {
                // Updates each thread bound element and records its previous value
                val state = first as AwaitAllState
                val coroutineContext = second as CoroutineContext
                // For each thread-bound element, the value from updateContext(state.context) and
                // the element go into the same slot of values and elements, and index moves on by
                // one, so both must hold a slot for every such element.
                if (coroutineContext is ThreadBoundElement) {
                    val value = coroutineContext.updateContext(state.context)
                    val values = state.values
                    val index = state.index
                    values[index] = value
                    val elements = state.elements
                    // index was read once before the increment, so elements[index] still targets
                    // the slot just filled in values; other elements leave the state untouched.
                    state.index = index + 1
                    elements[index] = coroutineContext
                }
                state
            }
            // initial is passed as it is, while current and target are read through floatValue
            // here, so the array holds their values at call time in the order initial, current,
            // target.
            22 -> {
                val animatable = second as OffsetAnimatable
                com.uber.rxdogtag.r.N(
                    arrayOf(
                        animatable.initial,
                        animatable.current.floatValue,
                        animatable.target.floatValue,
                    ),
                )
            }
            24 -> {
                val sc = first as DependencyScope
                val storyblokConfig: PulseConfig = sc.f(null, null, PulseConfig::class)
                val queue: PulseEventQueue =
                    if (true == storyblokConfig.cache["enable_advanced_testing"]) {
                        val created = PulseEventQueue(storyblokConfig)
                        val worker = created.worker
                        (worker.scheduler as TaskScheduler).schedule(worker.dispatchTask as ScheduledTask)
                        created
                    } else {
                        // Otherwise double-checked locking on the class keeps one shared queue:
                        // the first caller inside the lock creates it, schedules its worker's
                        // dispatchTask and stores it, and later callers get it back without
                        // scheduling again.
                        PulseEventQueue.instance ?: synchronized(PulseEventQueue::class.java) {
                            PulseEventQueue.instance ?: PulseEventQueue(storyblokConfig).also { created ->
                                val worker = created.worker
                                (worker.scheduler as TaskScheduler).schedule(worker.dispatchTask as ScheduledTask)
                                // instance is set only after schedule returns, so if schedule
                                // throws, instance stays null and the next call creates a new
                                // queue.
                                PulseEventQueue.instance = created
                            }
                        }
                    }
                // The inner ScopedAttributes gets only config and queue, and the returned one
                // wraps it as a third argument, so both share one queue.
                val scopedAttributes = ScopedAttributes(storyblokConfig, queue)
                // Sets the global PulseRuntime.appInfo as a side effect every time this branch
                // runs, before the outer object is built.
                PulseRuntime.appInfo = createAppInfo(sc.appContext())
                ScopedAttributes(
                    storyblokConfig,
                    queue,
                    scopedAttributes,
                )
            }
            25 -> {
                val dependencyScope = first as DependencyScope
                val context: Context = dependencyScope.appContext()
                val qualifier = NameQualifier("settings")
                val preferenceStore: PreferenceStore3 =
                    dependencyScope.f(null, qualifier, PreferenceStore3::class)
                val environment: AppEnvironment =
                    dependencyScope.f(null, null, AppEnvironment::class)
                // The config receives the application context derived from appContext(), not the
                // returned context itself.
                val applicationContext = context.applicationContext
                // Each key is set explicitly, including null URLs and false flags, so a lookup for
                // any of these keys finds an entry even when its value is null or false.
                val map = HashMap<String, Any?>()
                map["enable_http_logging"] = false
                map["interval_between_dispatches"] = 120000L
                map["data_collector_url"] = null
                map["configuration_url"] = null
                map["configuration_name"] = "default"
                map["database_name"] = "PulseDatabase"
                map["enable_advanced_testing"] = false
                val interceptors = LinkedList<Any>()
                val networkInterceptors = LinkedList<Any>()
                // One logging interceptor at level NONE goes into the interceptor list, and the
                // network interceptor list stays empty.
                val loggingInterceptor = LoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                interceptors.add(loggingInterceptor)
                // environmentName is "pro" unless isBlankText reports that literal as blank, in
                // which case it is null.
                val environmentName = if (!isBlankText("pro")) "pro" else null
                if (environmentName != null) {
                    "pro" == environmentName
                }
                // Both lists are passed as new LinkedList copies, so later changes to the local
                // lists do not reach the config.
                PulseConfig(
                    applicationContext,
                    environmentName,
                    LinkedList(interceptors),
                    LinkedList(networkInterceptors),
                    map,
                )
            }
            else ->
                DidomiConsentProvider(
                    (first as DependencyScope).f(
                        null,
                        null,
                        PreferenceStore2::class,
                    ),
                )
        }
    }
}
