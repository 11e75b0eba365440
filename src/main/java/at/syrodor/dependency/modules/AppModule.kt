package at.syrodor.dependency.modules

import android.content.Context
import android.view.ContextThemeWrapper
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.MemoryLimitReporter
import unnamed.AdvertNavigator
import unnamed.AdvertisingNavigatorImpl
import unnamed.BiometricHelper
import at.syrodor.advertising.appnexus.fetcher.MultiAdRequester
import at.syrodor.advertising.appnexus.fetcher.MultiAdRequesterImpl
import at.syrodor.advertising.appnexus.fetcher.PreAdFetcher
import at.syrodor.advertising.appnexus.fetcher.PreAdFetcherImpl
import at.syrodor.convenience_activity.ActivityHelper
import unnamed.EventBus
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.notifications.NotificationBuilder
import unnamed.PushNotificationDispatcher
import unnamed.DeepLinkRouter
import at.syrodor.remoteconfig.FirebaseRemoteConfigManager
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.rating.RatingHelper
import unnamed.RevolverStateHolder
import at.syrodor.revolver.RevolverImpl
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl
import at.syrodor.stores.AppStores
import at.syrodor.stores.JobsSearchHistoryHelper
import at.syrodor.stores.SearchHistoryStore
import at.syrodor.stores.impl.AppStoresImpl
import at.syrodor.stores.impl.MigrationStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.ads_monitoring.AdsLoadingMonitoringSyncerImpl
import at.syrodor.trust.PresenceTracker
import at.syrodor.trust.ProfileDataLoader
import at.syrodor.trust.TrustManager
import unnamed.AnalyticsClient
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import unnamed.StoryblokConfig
import unnamed.CredentialStore
import unnamed.TokenDeserializer
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import at.syrodor.feed.FeedViewModel
import at.syrodor.feed.FeedNavigator
import at.syrodor.feed.FeedNavigatorImpl
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator
import unnamed.SearchEntryParamsFactory
import at.syrodor.widgets.navigation.WidgetNavigationHandler
import unnamed.FeedCoordinator
import at.syrodor.data.repositories.feed.FeedHeaderMapper
import at.syrodor.data.repositories.feed.FeedMapper
import at.syrodor.data.repositories.feed.FeedRepositoryImpl
import unnamed.AdjustEventMapper
import unnamed.BrazeCustomEventMapper
import unnamed.BrazeEventMapper
import unnamed.BrazeTaggingEventMapper
import unnamed.ContentDtoMapper
import at.syrodor.data.repositories.favorites.FavoriteRepositoryImpl
import at.syrodor.data.repositories.reasons.DeleteReasonsRepositoryImpl
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel
import unnamed.DeleteReasonsAnalytics
import unnamed.DeleteReasonsMapper
import unnamed.DeleteReasonsRepository
import unnamed.DeleteReasonsStateHolder
import unnamed.FavoritesRepositoryHolder
import unnamed.SavedAdActionMapper
import at.syrodor.data.repositories.trust.TrustRepositoryImpl
import unnamed.NumberFormatter
import unnamed.TrustSignalsRepository
import unnamed.EmptyStringToNullMapper
import unnamed.PianoTaggingDataConverter
import unnamed.PulseTaggingEventMapper
import unnamed.SegmentTaggingMapper
import unnamed.WelredorEventMapper
import unnamed.FeedStateHolder
import unnamed.AttachmentTransformer
import unnamed.ColorModelMapper2
import unnamed.CardTransformer
import unnamed.FavoriteToggleMapper
import unnamed.FeedWidgetStateMapper
import unnamed.ImageLookup
import unnamed.ImageSizeTransformer
import unnamed.GridItemStateTransformer
import unnamed.ItemStateMapper
import unnamed.SliderItemStateTransformer
import unnamed.WidgetTracker
import unnamed.AdImageSizeToAspectRatioMapper
import unnamed.ListItemBubbleModelTransformer
import unnamed.MarketingImageModelTransformer
import unnamed.ParametrizedStringJoinerTransformer
import unnamed.StatisticItemModelTransformer
import unnamed.TextWidgetMapper
import at.syrodor.data.repositories.braze.BrazeRepositoryImpl
import at.syrodor.widgets.navigation.WidgetTaggerImpl
import unnamed.AdDebugPrefsProvider
import unnamed.BannerWidgetMapperImpl
import unnamed.BrazeRepository
import unnamed.ColorModelMapper
import unnamed.ColorModelMapper3
import unnamed.ColorSettingsMapper
import unnamed.ColorWidgetMapper
import unnamed.FilterBubbleMapperImpl
import unnamed.FollowToggleMapperImpl
import unnamed.HasTitleMapperImpl
import unnamed.MarketingImageMapper
import unnamed.ModuleMapper
import unnamed.AddActionMapper
import unnamed.GridItemMapper
import unnamed.GridItemMapperImpl
import unnamed.ImageLinkMapperImpl
import unnamed.ModelToEntityMapper
import unnamed.SliderItemMapper
import unnamed.SliderItemMapperImpl
import unnamed.NavigationDestinationMapper
import unnamed.NavigationHolder
import unnamed.PairMapper
import unnamed.ResetAllActionMapper
import unnamed.ResponseMapper9
import unnamed.SortOptionsMapperImpl
import unnamed.TagAndLinkMapper
import unnamed.TextStyleMapper
import unnamed.VerticalDtoMapper
import unnamed.VisibilityTrackingMapper
import projectinfo.ProjectInfoListener
import unnamed.AppConfig
import unnamed.LocationRepository
import at.syrodor.data.repositories.common.location.LocationRepositoryImpl
import unnamed.AppCoroutineScope
import unnamed.ClockHolder
import unnamed.ClockProvider
import unnamed.AppLifecycleAnalytics
import unnamed.DeviceInfoProvider
import unnamed.LifecycleHandler
import unnamed.Logger4
import unnamed.RemoteConfigProvider
import unnamed.ScopeContexts
import at.syrodor.data.repositories.report.ReportRepositoryImpl
import at.syrodor.report.ReportViewModel
import at.syrodor.stores.impl.ReportPersistenceStoreImpl
import unnamed.ReportRepository
import unnamed.ReportScreenViewStateHolder
import unnamed.ResourceProvider
import unnamed.ResponseMapper4
import unnamed.RraCopier
import unnamed.ScopedHolder
import unnamed.SdkInitializer2
import json.JsonParser
import addisplay.AdDisplayHelper
import addisplay.AdDisplayHelperImpl
import at.syrodor.network_core.impl.NetworkStatusImpl
import at.syrodor.network_core.impl.NetworkCallExecutorImpl
import at.syrodor.data.repositories.common.applicationdata.ApplicationDataRepositoryImpl
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.piano.WhPianoImpl
import unnamed.AdDetailConfig
import unnamed.AdInsertionRouter
import unnamed.ErrorMapper
import at.syrodor.debug_settings.DebugManager
import unnamed.NetworkCallExecutor
import adconfig.AdConfig
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import androidx.appcompat.app.AppCompatActivity
import tracker.Tracker
import tracker.TrackerHelper
import ratingdialog.RatingDialogHelper

val appModule = module {
    single<ProjectInfoListener> {
        ProjectInfoListener(androidContext())
    }

    single<RemoteConfigSource> {
        FirebaseRemoteConfigManager()
    } bind RemoteConfigProvider::class

    // Fed by App from the process lifecycle; the segment client and the chat connection read it.
    single<DeviceInfoProvider> {
        AppLifecycleAnalytics()
    }

    single<AdConfig> {
        AdConfig(get<UserDetailsInfoStoreImpl>())
    }

    // Created eagerly when the module is loaded
    single<ActivityHelper>(createdAtStart = true) {
        ActivityHelper(androidApplication())
    }

    single<JsonParser> {
        JsonParser(get<Gson>())
    }

    // Tracker and TrackerHelper need the calling activity as a parameter, so they are factories; a
    // single would pin the first activity.
    factory<Tracker> { (activity: AppCompatActivity) ->
        Tracker(activity)
    }

    factory<TrackerHelper> { (activity: AppCompatActivity) ->
        TrackerHelper(activity)
    }

    // The debug manager posts its messages for the user here.
    single<EventBus> {
        EventBus()
    }

    single<TrustManager> {
        TrustManager(
            androidContext(),
            get<OkHttpClient>(),
            get<TokenDeserializer>(),
            get<StoryblokConfig>(),
            get<CredentialStore>(),
            get<AppCoroutineScope>()
        )
    } binds arrayOf(ProfileDataLoader::class, PresenceTracker::class)

    // Also the application's CoroutineScope, which the ad detail and the notifications take.
    single<AppCoroutineScope> {
        AppCoroutineScope()
    } binds arrayOf(AnalyticsClient::class, CoroutineScope::class)

    // The coroutine contexts that view models and repositories launch their work in.
    single<ScopeContexts> {
        ScopedHolder()
    }

    // The application's context, which the network status, the home screen's view model and the
    // screens' string lookups read (nothing hands it resource urls at start).
    single { AppConfig(androidContext()) }

    // The device location that the home screen and the search lists ask for.
    single<LocationRepository> { LocationRepositoryImpl(get()) }

    // The clock that the initial sync, the chat's drafts and presence take their time from.
    single { ClockHolder() } bind ClockProvider::class

    single<MultiAdRequester> {
        MultiAdRequesterImpl(androidContext())
    }

    single<AdDisplayHelper> {
        AdDisplayHelperImpl(androidApplication())
    }

    single<SdkInitializer2> {
        SdkInitializer2(get<RemoteConfigProvider>())
    }

    single<NetworkStatusImpl> {
        NetworkStatusImpl(get(), get<AppCoroutineScope>())
    }

    single<ErrorMapper> {
        ErrorMapper(androidApplication())
    }

    // The repositories run their network calls through this executor.
    single<NetworkCallExecutor> {
        NetworkCallExecutorImpl(get<ScopeContexts>(), get<NetworkStatusImpl>(), get<ErrorMapper>())
    }

    // The application data's links, read by the ad insertion, chat and profile view models.
    single<AdInsertionRouter> {
        ApplicationDataRepositoryImpl(get<NetworkCallExecutor>(), get<AdDetailConfig>())
    }

    // The taggers and trackers that call its own members take it by its class.
    single {
        WhPianoImpl(androidApplication(), get<DebugManager>(), get<RemoteConfigSource>(), get<CredentialStore>(), get<AnalyticsClient>())
    } bind PianoTracker::class

    single<MigrationStoreImpl> {
        MigrationStoreImpl(get<DataStore<Preferences>>(named("default")))
    }

    single<MemoryLimitReporter> {
        MemoryLimitReporter(androidContext(), get<DataStore<Preferences>>(named("default")))
    }

    single<AppStores> {
        AppStoresImpl()
    }

    // MainActivity hands itself over on each resume.
    single<LifecycleHandler> {
        LifecycleHandler(get())
    }

    // The update helper of DefaultConfigHolder2's module asks this manager; the library builds it
    // from the application context.
    factory<AppUpdateManager> {
        AppUpdateManagerFactory.create(androidContext())
    }

    factory<ReviewManager> {
        val context = androidContext()
        // Built per resolution from the application context when present, so a review manager
        // never keeps the requesting activity alive.
        ReviewManagerFactory.create(
            context.applicationContext
                ?: context
        )
    }

    factory<RatingHelper> { (activity: AppCompatActivity) ->
        RatingHelper(activity, get<ReviewManager>())
    }

    factory<RatingDialogHelper> { (activity: AppCompatActivity) ->
        RatingDialogHelper(activity)
    }

    factory<BiometricHelper> { (activity: AppCompatActivity) ->
        BiometricHelper(activity)
    }

    single<PreAdFetcher> {
        PreAdFetcherImpl(
            get<RemoteConfigSource>().getBoolean(RemoteConfigKey.ANDROID_PRE_AD_FETCHER_ENABLED) == true,
            get<DebugPreferences>(),
            get<MultiAdRequester>()
        )
    }

    single<Logger4> {
        AdsLoadingMonitoringSyncerImpl(get(), get())
    }

    single<JobsSearchHistoryHelper> { JobsSearchHistoryHelper(get<SearchHistoryStore>()) }

    // The ad matches per render slot, from the advertising config of the application data.
    single<AdvertisingMatchesStoreImpl> {
        AdvertisingMatchesStoreImpl(get<DataStore<Preferences>>(named("default")))
    }

    // The revolver's ads and the search list's adapter ask for it without a screen flow.
    single<AdvertNavigator> { AdvertisingNavigatorImpl() }

    single<RevolverStateHolder> {
        RevolverImpl(
            get<DebugPreferences>(),
            get<AdvertisingMatchesStoreImpl>(),
            get<AdvertNavigator>(),
            get<Logger4>(),
            get<RemoteConfigSource>(),
            get<SdkInitializer2>(),
            get<RemoteConfigSource>().getBoolean(RemoteConfigKey.ANDROID_IS_SORTING_ADS_ENABLED) == true
        )
    }

    single<NotificationBuilder> {
        // Relies on a Context definition registered outside this module; resolution fails if none
        // is present. The application's context has no theme of the app's: the notifications' colours
        // are the app theme's.
        NotificationBuilder(ContextThemeWrapper(get<Context>(), at.syrodor.R.style.AppTheme))
    }
    // The numbers of the notifications that the push service shows.
    single { PushNotificationDispatcher() }
    // The route that a deep link's entry point takes.
    factory { DeepLinkRouter(get(), get(), androidContext()) }

    // The home feed's view model, with its screen state and tagging made anew for each screen.
    viewModel { FeedViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { FeedStateHolder(get()) }
    // The feed's widget states: ItemStateMapper with the transformers of the widgets' parts.
    factory<FeedWidgetStateMapper> {
        val imageLookup = get<ImageLookup>()
        val badgeTransformer = ColorModelMapper2(imageLookup)
        val imageSizeTransformer = ImageSizeTransformer()
        val marketingImageTransformer = MarketingImageModelTransformer(imageLookup, imageSizeTransformer)
        ItemStateMapper(
            AttachmentTransformer(imageLookup, badgeTransformer), badgeTransformer, FavoriteToggleMapper(),
            ListItemBubbleModelTransformer(imageLookup), ParametrizedStringJoinerTransformer(),
            GridItemStateTransformer(marketingImageTransformer, TextWidgetMapper()), imageLookup,
            imageSizeTransformer, marketingImageTransformer,
            SliderItemStateTransformer(imageLookup, badgeTransformer, WidgetTracker(), marketingImageTransformer, TextWidgetMapper()),
            StatisticItemModelTransformer(imageLookup), TextWidgetMapper(), CardTransformer(imageLookup),
        )
    }
    // The feed screen's navigation, on the app's navigator of the screen's flow.
    factory<FeedNavigator> { (screenFlow: ScreenNavigator) -> FeedNavigatorImpl(get { parametersOf(screenFlow) }) }
    // The widgets' navigation of a screen (the feed, the search entry, the search host and the ad
    // insertion host hand in the screen and its flow), on the app's navigator of that flow.
    factory<SearchEntryParamsFactory> { params ->
        WidgetNavigationHandler(get { parametersOf(params.get<ScreenNavigator>()) }, get())
    }
    factory { FeedCoordinator(get(), get()) }
    // The feed's repository keeps the hidden features in the default store; its mapper maps the
    // widgets through the search results' widget mapper.
    factory { FeedRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(named("default")), EmptyStringToNullMapper(), get()) }
    factory { FeedMapper(get(), get(), get()) }
    factory { FeedHeaderMapper(get(), get()) }
    // The feed's Braze content cards, its ads' debug options and its widgets' tagging.
    factory<BrazeRepository> { BrazeRepositoryImpl(get(), get(), get()) }
    factory { AdDebugPrefsProvider(get(), get()) }
    factory<NavigationHolder> { WidgetTaggerImpl(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { NavigationDestinationMapper(get<ContentDtoMapper>(), VerticalDtoMapper()) }
    // The widgets' mapper, with the mappers of the widgets' parts (images, badges, actions, tagging).
    factory {
        val imageMapper = ColorModelMapper3()
        val badgeMapper = ColorModelMapper(imageMapper)
        val actionMapper = get<NavigationDestinationMapper>()
        val taggingDataMapper = get<ContentDtoMapper>()
        ModuleMapper(
            ResponseMapper9(imageMapper, badgeMapper, taggingDataMapper, actionMapper), badgeMapper,
            BannerWidgetMapperImpl(imageMapper, badgeMapper, actionMapper, taggingDataMapper),
            HasTitleMapperImpl(taggingDataMapper), get(), FilterBubbleMapperImpl(imageMapper, taggingDataMapper),
            FollowToggleMapperImpl(actionMapper, taggingDataMapper), get(), imageMapper, MarketingImageMapper(imageMapper),
            actionMapper, ColorSettingsMapper(), TagAndLinkMapper(imageMapper, actionMapper), get(),
            SortOptionsMapperImpl(taggingDataMapper), taggingDataMapper, TextStyleMapper(), ColorWidgetMapper(imageMapper),
            PairMapper(imageMapper, actionMapper), VisibilityTrackingMapper(), ResetAllActionMapper(taggingDataMapper),
        )
    }
    // The widgets' favourite toggles, slider items and grid items, with the mappers of their parts.
    factory<ImageLinkMapperImpl> { ModelToEntityMapper(AddActionMapper(get()), get()) }
    factory<SliderItemMapper> {
        SliderItemMapperImpl(ColorModelMapper3(), AdImageSizeToAspectRatioMapper(), MarketingImageMapper(ColorModelMapper3()), TextStyleMapper(), get(), get())
    }
    factory<GridItemMapper> { GridItemMapperImpl(MarketingImageMapper(ColorModelMapper3()), TextStyleMapper(), get(), get()) }
    factory {
        ContentDtoMapper(AdjustEventMapper(), PianoTaggingDataConverter(), PulseTaggingEventMapper(), WelredorEventMapper(),
            BrazeEventMapper(), SegmentTaggingMapper(), BrazeCustomEventMapper(), BrazeTaggingEventMapper())
    }
    // The report screen's view model, built with the screen's ReportArguments and a state holder of
    // its own; its repository keeps the last sent report in the default store.
    viewModel { params ->
        ReportViewModel(get(), ReportScreenViewStateHolder(), get(), get(), ResourceProvider(androidContext()), params.get())
    }
    factory<ReportRepository> {
        ReportRepositoryImpl(get(), get(), ReportPersistenceStoreImpl(get(named("default")), Gson()), ResponseMapper4(), RraCopier())
    }
    // The ad deletion's reasons screen, built with the arguments that its fragment hands on, and its repository.
    viewModel { params -> DeleteReasonsViewModel(get(), DeleteReasonsStateHolder(), get(), DeleteReasonsAnalytics(get(), get()), params.get()) }
    factory<DeleteReasonsRepository> { DeleteReasonsRepositoryImpl(get(), get(), DeleteReasonsMapper(), get()) }
    // The favourites' repository: one for the app, so that every screen sees the same change events.
    single<FavoritesRepositoryHolder> { FavoriteRepositoryImpl(SavedAdActionMapper(get<ContentDtoMapper>()), get(), get()) }
    // The trust signals of ad details and the seller profile (TrustSignalsStateUseCaseModel), mapped with their score formatter.
    factory<TrustSignalsRepository> { TrustRepositoryImpl(get(), get(), NumberFormatter()) }
}
