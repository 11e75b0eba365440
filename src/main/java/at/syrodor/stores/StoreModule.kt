package at.syrodor.stores

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import at.syrodor.stores.data.LastViewedAdsManager
import at.syrodor.stores.data.LastViewedAdsSerializer
import at.syrodor.stores.impl.AdLoadingMonitoringLinkStoreImpl
import at.syrodor.stores.impl.AdvertRequestStoreImpl
import at.syrodor.stores.impl.AppSettingsStoreImpl
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.CacheStoreImpl
import at.syrodor.stores.impl.CountryStoreImpl
import at.syrodor.stores.impl.FeedStoreImpl
import at.syrodor.stores.impl.JobsApplicationDataStoreImpl
import at.syrodor.stores.impl.JobsSearchHistoryStore
import at.syrodor.stores.impl.LastViewedAdStoreImpl
import at.syrodor.stores.impl.ListingStateStoreImpl
import at.syrodor.stores.impl.MyAdsFilterStoreImpl
import at.syrodor.stores.impl.WelredorRandomUserGroupStoreImpl
import at.syrodor.stores.impl.WelredorDataStoreImpl
import at.syrodor.stores.impl.RatingDataStoreImpl
import at.syrodor.stores.impl.SavedSearchStoreImpl
import at.syrodor.stores.impl.SearchFilterStoreImpl
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl
import at.syrodor.stores.impl.TooltipsDataStore
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.stores.impl.UserProfileStoreImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import unnamed.StoryblokConfig
import unnamed.StoryblokConfigCache
import unnamed.SynchronizedStringList
import unnamed.WrappedSource
import unnamed.FavoriteAdsPresenter
import unnamed.AdViewHistory
import unnamed.WidgetFeatureFlags
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.CredentialStore
import unnamed.TabIndexPreferences
import unnamed.ModelConverter
import unnamed.TokenDeserializer
import unnamed.UserProfileRepository
import unnamed.WelredorDataSource
import unnamed.SearchDataHolder
import unnamed.CachedCredentials
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl

/**
 * Each store is a Koin single, so one instance is shared app-wide and built lazily on first get.
 * Stores taking named("default"), named("user") or named("settings") resolve those qualified
 * definitions from another module, and a rename there fails only at first lookup.
 */
val storeModule = module {
    // The app's environment (made-up EnvironmentStore): built from the settings source and context.
    single { StoryblokConfig(get(named("settings")), androidContext()) }
    single<ListingStateStore> { ListingStateStoreImpl() }
    // The application data store (made-up SessionStore): one instance that ApplicationDataUseCase
    // fills and every use case reads; it tells the search config holder and the ad matches store of
    // each load, in this order.
    single<AdDetailConfig> {
        AdDetailConfigData().apply {
            listeners.add(get<SearchDataHolder>())
            listeners.add(get<AdvertisingMatchesStoreImpl>())
        }
    }
    // The search config and image search info of the last application data (the search tab reads them).
    single { SearchDataHolder() }
    // The advertising id and its token, which the tracking parameters and the id fetcher share.
    single { CachedCredentials() }
    single<AppSettingsStore> { AppSettingsStoreImpl(get(named("default")), get(named("user"))) }
    single<FeedStore> { FeedStoreImpl() }
    // The ids of the ads shown in the ad detail, for its similar-ads tagging.
    single { AdViewHistory() }
    // The ad detail screen's widget converter arguments.
    single { WidgetFeatureFlags() }
    // Reads the claims of the stored tokens for the credential store and the trust manager.
    single { TokenDeserializer() }
    single<CredentialStore> { UserCredentialStoreImpl(get(named("user")), get(named("authorizationTokens")), get()) }
    single<WelredorRandomUserGroupStoreImpl> { WelredorRandomUserGroupStoreImpl(get(named("default"))) }
    // The audience data that WhWelredorImpl forgets when tracking consent is denied, in the same store.
    single<WelredorDataSource>(named("default")) { WelredorDataStoreImpl(get(named("default"))) }
    single<UserDetailsInfoStoreImpl> { UserDetailsInfoStoreImpl(get(named("default"))) } bind UserProfileRepository::class
    single<AzaStoreImpl> { AzaStoreImpl(get(named("default")), get()) }
    single<SearchKeyWordsStoreImpl> { SearchKeyWordsStoreImpl(get(named("user"))) }
    single<AdvertRequestStoreImpl> { AdvertRequestStoreImpl(get(named("default")), get(), get()) }
    single<JobsApplicationDataStoreImpl> { JobsApplicationDataStoreImpl(get(named("default")), get()) }
    single<CacheStore> { CacheStoreImpl() }
    // The search history screen and the jobs search history read it as the SearchHistoryStore.
    single<JobsSearchHistoryStore> { JobsSearchHistoryStore(get(named("default")), get(), get()) } bind SearchHistoryStore::class
    single<RatingDataStoreImpl> { RatingDataStoreImpl(androidContext(), get(named("ratingController")), get(named("settings"))) }
    single<TooltipsDataStore> { TooltipsDataStore(get(named("tooltips"))) }
    single<UserProfileStoreImpl> { UserProfileStoreImpl(get(named("default"))) }
    single<CountryStore> { CountryStoreImpl() }
    // DataStore allows only one active instance per file, so building it inside this single keeps
    // "lastViewedAds.pb" owned by exactly one store.
    single<LastViewedAdStoreImpl> {
        // This scope runs the DataStore's reads and writes and is never cancelled here, so it
        // lives as long as the process.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // With corruptionHandler null, an unreadable file surfaces as an error to readers instead
        // of being replaced by a default. No migration runs: LastViewedAdsMigration stands in no
        // file, and nothing tells what it would move into the store.
        val dataStore = DataStoreFactory.create(
            serializer = LastViewedAdsSerializer,
            produceFile = { androidContext().dataStoreFile("lastViewedAds.pb") },
            corruptionHandler = null,
            scope = scope,
        )
        // LastViewedAdStoreImpl reaches the DataStore only through LastViewedAdsManager.
        LastViewedAdStoreImpl(LastViewedAdsManager(dataStore, get()))
    }
    // Turns the stored events into the last-viewed-ad models.
    single { ModelConverter() }
    single<SearchFilterStore> { SearchFilterStoreImpl() }
    single<SavedSearchStore> { SavedSearchStoreImpl() }
    single<AdLoadingMonitoringLinkStoreImpl> { AdLoadingMonitoringLinkStoreImpl(get(), get(named("default"))) }
    single<MyAdsFilterStoreImpl> { MyAdsFilterStoreImpl(get(named("user"))) }
    // The advertisement debug settings' preference store, over the settings data source (as the first commit's
    // store lambda, ServiceFactory9, builds it).
    single { SettingsDataStore(get(named("settings"))) }
    // The stored tab index that LogoutHelper clears.
    single<TabIndexPreferences> { TabIndexPreferences(get(named("user"))) }
    // The settings store that the search history banner and the user alert animation read (the
    // default store; the user store is handed in too, as to AppSettingsStoreImpl), the search list's
    // seen ads and the Storyblok app config values, as the first commit's store module defines them.
    single<FavoriteAdsPresenter> { WrappedSource(get(named("default")), get(named("user"))) }
    single { SynchronizedStringList() }
    single { StoryblokConfigCache() }
}
