/*
 * Builds one object per call for a dependency lookup scheme, choosing what to build by the index
 * fixed at construction. In nearly every case, invoke casts the first argument to InjectionScope
 * and only type-checks the second as InjectionParameters. It then resolves constructor inputs
 * through scope.get, with an optional NamedQualifier, and returns the new instance. Several
 * products here take types that other cases also build, such as SearchDataHolder,
 * AdvertisingMatchesStoreImpl, AppEnvironment and WhDmpTrackerImpl. Case 22 alone returns a
 * current state value rather than a new object.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.datastore.core.DataStoreFactory
import at.syrodor.stores.SettingsDataStore
import at.syrodor.stores.data.LastViewedAdsManager
import at.syrodor.stores.impl.AdLoadingMonitoringUrlReader
import at.syrodor.stores.impl.AdvertRequestStoreImpl
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.JobsApplicationFormStoreImpl
import at.syrodor.stores.impl.LastViewedAdStoreImpl
import at.syrodor.stores.impl.MyAdsFilterStoreImpl
import at.syrodor.stores.impl.WelredorRandomUserGroupStore
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.stores.impl.ReportPersistenceStore
import at.syrodor.stores.impl.SearchKeywordHistoryStore
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl
import com.google.gson.Gson

/**
 * Definition factories for stores and tracking components; [index] selects which one is built.
 */
class ServiceFactory9(@JvmField val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Dispatches on index with a when, and each branch's last expression is the return value. A
     * wrong argument type makes the as casts throw ClassCastException. A null first or second does
     * the same, except in case 22, which accepts a null first. Indexes 0 through 28 each have
     * their own branch. Every other value, negative ones included, falls to the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                val scope = first as InjectionScope
                // The cast result is discarded: it only asserts the parameters type, and nothing
                // from the parameters reaches any constructor in this factory.
                second as InjectionParameters
                // AdDetailConfig is fetched with no qualifier, while the DataSource uses the
                // "default" name; both go to the reader's constructor in that order.
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val dataSource = scope.get(null, NamedQualifier("default"), DataSource::class) as DataSource
                AdLoadingMonitoringUrlReader(adDetailConfig, dataSource)
            }
            1 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val dataSource = scope.get(null, NamedQualifier("default"), DataSource::class) as DataSource
                AdvertisingMatchesStoreImpl(dataSource)
            }
            2 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // The "user" qualifier rather than "default" is the only difference from the
                // DataSource lookup in case 1, so changing the string changes which DataSource the
                // store receives.
                val dataSource = scope.get(null, NamedQualifier("user"), DataSource::class) as DataSource
                MyAdsFilterStoreImpl(dataSource)
            }
            3 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val dataSource = scope.get(null, NamedQualifier("user"), DataSource::class) as DataSource
                // Shares the "user" DataSource lookup with the filter store in case 2 and the
                // keyword history store in case 13.
                UserStoreImpl(dataSource)
            }
            4 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val qualifier = NamedQualifier("settings")
                val dataSource = scope.get(null, qualifier, DataSource::class) as DataSource
                // The lookup key is AnalyticsClientImpl, but the result is kept only as
                // AnalyticsClient, so SettingsDataStore receives the interface type.
                val analyticsClient = scope.get(null, null, AnalyticsClientImpl::class) as AnalyticsClient
                SettingsDataStore(dataSource, analyticsClient)
            }
            5 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // Both entries are cast to AdDetailConfigSource, so each looked-up instance must
                // implement it or the cast throws. The array keeps SearchDataHolder at index 0 and
                // AdvertisingMatchesStoreImpl at index 1, the same types that cases 7 and 1
                // construct.
                val sources = arrayOf(
                    scope.get(null, null, SearchDataHolder::class) as AdDetailConfigSource,
                    scope.get(null, null, AdvertisingMatchesStoreImpl::class) as AdDetailConfigSource
                )
                AdDetailConfigData(sources)
            }
            6 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val qualifier = NamedQualifier("default")
                val defaultDataSource = scope.get(null, qualifier, DataSource::class) as DataSource
                val userDataSource = scope.get(null, NamedQualifier("user"), DataSource::class) as DataSource
                // The "default" source goes first and the "user" source second. Both have the
                // DataSource type, so swapping them would still compile while handing each store
                // the other's data.
                CombinedDataStore(defaultDataSource, userDataSource)
            }
            7 -> {
                first as InjectionScope
                second as InjectionParameters
                // No dependencies are resolved; a plain SearchDataHolder is returned, the same
                // type case 5 looks up.
                SearchDataHolder()
            }
            8 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val qualifier = NamedQualifier("user")
                val userDataSource = scope.get(null, qualifier, DataSource::class) as DataSource
                // A second DataSource, named "authorizationTokens", is passed beside the "user"
                // one; no other case in this factory asks for that name.
                val tokenDataSource =
                    scope.get(null, NamedQualifier("authorizationTokens"), DataSource::class) as DataSource
                val logoutEventSource = scope.get(null, null, LogoutEventSource::class) as LogoutEventSource
                // AppEnvironment is the type that case 9 constructs from the "settings" DataSource
                // and the Android context.
                val appEnvironment = scope.get(null, null, AppEnvironment::class) as AppEnvironment
                UserCredentialStoreImpl(userDataSource, tokenDataSource, logoutEventSource, appEnvironment)
            }
            9 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // The Android Context is taken through ScopeContexts rather than scope.get. It is
                // passed after the "settings" DataSource.
                val context: Context = ScopeContexts.androidContext(scope)
                val dataSource = scope.get(null, NamedQualifier("settings"), DataSource::class) as DataSource
                AppEnvironment(dataSource, context)
            }
            10 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val dataSource = scope.get(null, NamedQualifier("default"), DataSource::class) as DataSource
                WelredorRandomUserGroupStore(dataSource)
            }
            11 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val dataSource = scope.get(null, NamedQualifier("default"), DataSource::class) as DataSource
                UserDetailsInfoStoreImpl(dataSource)
            }
            12 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val qualifier = NamedQualifier("default")
                val dataSource = scope.get(null, qualifier, DataSource::class) as DataSource
                // Gson is resolved without a qualifier. Cases 12, 14 and 15 each fetch it the same
                // way, alongside the "default" DataSource.
                val gson = scope.get(null, null, Gson::class) as Gson
                AzaStoreImpl(dataSource, gson)
            }
            13 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val dataSource = scope.get(null, NamedQualifier("user"), DataSource::class) as DataSource
                SearchKeywordHistoryStore(dataSource)
            }
            14 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val qualifier = NamedQualifier("default")
                val dataSource = scope.get(null, qualifier, DataSource::class) as DataSource
                // UserProfileRepository sits between the "default" DataSource and Gson in the
                // constructor order. Case 16 takes the same DataSource and repository pair without
                // Gson.
                val userProfileRepository =
                    scope.get(null, null, UserProfileRepository::class) as UserProfileRepository
                val gson = scope.get(null, null, Gson::class) as Gson
                AdvertRequestStoreImpl(dataSource, userProfileRepository, gson)
            }
            15 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val qualifier = NamedQualifier("default")
                val dataSource = scope.get(null, qualifier, DataSource::class) as DataSource
                val gson = scope.get(null, null, Gson::class) as Gson
                ReportPersistenceStore(dataSource, gson)
            }
            16 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val qualifier = NamedQualifier("default")
                val dataSource = scope.get(null, qualifier, DataSource::class) as DataSource
                val userProfileRepository =
                    scope.get(null, null, UserProfileRepository::class) as UserProfileRepository
                JobsApplicationFormStoreImpl(dataSource, userProfileRepository)
            }
            17 -> {
                first as InjectionScope
                second as InjectionParameters
                // Built with no lookups, so the scope is only type-checked here.
                ConsentManagerDataStore()
            }
            18 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // "tooltips" names a DataSource that no other case in this factory uses.
                val dataSource = scope.get(null, NamedQualifier("tooltips"), DataSource::class) as DataSource
                PicRecFurnitureTooltipsStore(dataSource)
            }
            19 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val dataSource = scope.get(null, NamedQualifier("default"), DataSource::class) as DataSource
                UserProfileStoreImpl(dataSource)
            }
            20 -> {
                first as InjectionScope
                second as InjectionParameters
                // Like cases 7 and 17, this needs nothing from the scope.
                FilterSettings()
            }
            21 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val serializer = LastViewedAdsSerializer
                // The migrations list holds one LastViewedAdsMigration. DataStore runs its
                // migrations before serving the first data.
                val migrations = listOf(LastViewedAdsMigration())
                // ScopeLambda wraps the scope and the number 11 and is handed to DataStore as its
                // file producer, so the backing file is whatever that lambda returns.
                val fileProducer = ScopeLambda(scope, 11)
                val dispatchers: DispatcherSet = DispatcherDefaults.current
                // The arguments are serializer, corruption handler, migrations, coroutine scope
                // and file producer. Passing null means no corruption handler, so a corrupt file
                // reaches readers as an exception instead of being replaced. A new coroutine scope
                // on IoDispatcher with a fresh job is built each time this case runs, giving each
                // created DataStore its own scope.
                val dataStore = DataStoreFactory.create(
                    serializer,
                    null,
                    migrations,
                    CoroutineScopes.create(IoDispatcher.instance.plus(Jobs.newJob())),
                    fileProducer
                )
                // The new DataStore and a ModelConverter go into LastViewedAdsManager, which the
                // returned store wraps.
                val modelConverter = scope.get(null, null, ModelConverter::class) as ModelConverter
                val lastViewedAdsManager = LastViewedAdsManager(dataStore, modelConverter)
                LastViewedAdStoreImpl(lastViewedAdsManager)
            }
            22 -> {
                // Unlike every other case, this accepts a nullable StateSaveScope and a non-null
                // SwipeDismissHolder. It reads the anchored state's current value, casts it to
                // SwipeToDismissBoxValue and returns that value without constructing anything.
                first as StateSaveScope?
                (second as SwipeDismissHolder).anchoredState.currentValueState.value as SwipeToDismissBoxValue
            }
            23 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // Eight dependencies are resolved, all unqualified. The constructor takes them in
                // a different order from the lookups, starting with brazeTrackerProvider and
                // trackingHolder.
                val trackingHolder = scope.get(null, null, TrackingHolder::class) as TrackingHolder
                val braze = scope.get(null, null, WhBrazeImpl::class) as WhBrazeImpl
                val adjust = scope.get(null, null, WhAdjustImpl::class) as WhAdjustImpl
                val pulse = scope.get(null, null, PulseTracker::class) as PulseTracker
                val welredor = scope.get(null, null, WhWelredorImpl::class) as WhWelredorImpl
                val segment = scope.get(null, null, WhSegmentImpl::class) as WhSegmentImpl
                val brazePropertiesBuilder =
                    scope.get(null, null, BrazePropertiesBuilder::class) as BrazePropertiesBuilder
                val brazeTrackerProvider =
                    scope.get(null, null, BrazeTrackerProvider::class) as BrazeTrackerProvider
                // Case 28 passes the same eight types in this same order to AppLifeCycleUseCase,
                // so the two constructors line up parameter for parameter even though their
                // lookups are ordered differently.
                RegisterUserUseCase(
                    brazeTrackerProvider, trackingHolder, adjust, brazePropertiesBuilder, braze, welredor, pulse, segment
                )
            }
            24 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // Cases 24, 26 and 27 each need only the unqualified TrackingHolder.
                val trackingHolder = scope.get(null, null, TrackingHolder::class) as TrackingHolder
                PianoTrackerImpl(trackingHolder)
            }
            25 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val trackingHolder = scope.get(null, null, TrackingHolder::class) as TrackingHolder
                val pulse = scope.get(null, null, PulseTracker::class) as PulseTracker
                val adjust = scope.get(null, null, WhAdjustImpl::class) as WhAdjustImpl
                val welredor = scope.get(null, null, WhWelredorImpl::class) as WhWelredorImpl
                // WhDmpTrackerImpl is the type case 27 builds from TrackingHolder; the else branch
                // looks it up as well.
                val dmpTracker = scope.get(null, null, WhDmpTrackerImpl::class) as WhDmpTrackerImpl
                val brazeTrackerProvider =
                    scope.get(null, null, BrazeTrackerProvider::class) as BrazeTrackerProvider
                TrackingEventSinkImpl(trackingHolder, pulse, adjust, welredor, dmpTracker, brazeTrackerProvider)
            }
            26 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val trackingHolder = scope.get(null, null, TrackingHolder::class) as TrackingHolder
                BrazeWhTracker(trackingHolder)
            }
            27 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val trackingHolder = scope.get(null, null, TrackingHolder::class) as TrackingHolder
                WhDmpTrackerImpl(trackingHolder)
            }
            28 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val trackingHolder = scope.get(null, null, TrackingHolder::class) as TrackingHolder
                val braze = scope.get(null, null, WhBrazeImpl::class) as WhBrazeImpl
                val welredor = scope.get(null, null, WhWelredorImpl::class) as WhWelredorImpl
                val adjust = scope.get(null, null, WhAdjustImpl::class) as WhAdjustImpl
                val pulse = scope.get(null, null, PulseTracker::class) as PulseTracker
                val segment = scope.get(null, null, WhSegmentImpl::class) as WhSegmentImpl
                val brazePropertiesBuilder =
                    scope.get(null, null, BrazePropertiesBuilder::class) as BrazePropertiesBuilder
                val brazeTrackerProvider =
                    scope.get(null, null, BrazeTrackerProvider::class) as BrazeTrackerProvider
                AppLifeCycleUseCase(
                    brazeTrackerProvider, trackingHolder, adjust, brazePropertiesBuilder, braze, welredor, pulse, segment
                )
            }
            else -> {
                // Reached for any index outside 0 to 28, for example 29 or -1. It resolves nine
                // unqualified dependencies, the most in this factory, and Logger is requested
                // nowhere else here.
                val scope = first as InjectionScope
                second as InjectionParameters
                val trackingHolder = scope.get(null, null, TrackingHolder::class) as TrackingHolder
                val braze = scope.get(null, null, WhBrazeImpl::class) as WhBrazeImpl
                val brazePropertiesBuilder =
                    scope.get(null, null, BrazePropertiesBuilder::class) as BrazePropertiesBuilder
                val pulse = scope.get(null, null, PulseTracker::class) as PulseTracker
                val adjust = scope.get(null, null, WhAdjustImpl::class) as WhAdjustImpl
                val welredor = scope.get(null, null, WhWelredorImpl::class) as WhWelredorImpl
                val dmpTracker = scope.get(null, null, WhDmpTrackerImpl::class) as WhDmpTrackerImpl
                val brazeTrackerProvider =
                    scope.get(null, null, BrazeTrackerProvider::class) as BrazeTrackerProvider
                val logger = scope.get(null, null, Logger::class) as Logger
                // Arguments follow the lookup order exactly, unlike cases 23 and 28.
                WhTrackingHubImpl(
                    trackingHolder,
                    braze,
                    brazePropertiesBuilder,
                    pulse,
                    adjust,
                    welredor,
                    dmpTracker,
                    brazeTrackerProvider,
                    logger
                )
            }
        }
    }
}
