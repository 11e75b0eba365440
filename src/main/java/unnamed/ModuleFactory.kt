/*
 * Maps a fixed integer index to building one object, as a function that takes a scope and
 * injection parameters. When invoked, the branch for this factory's index resolves each
 * constructor dependency from the scope and then builds the object. Indices 0 to 28 cover search,
 * filter, category, listing, tracking and tenant profile view models, state holders and stores.
 * Every call runs a constructor, so each call returns a new object, and any reuse must be arranged
 * by the caller. For example, a factory made with index 9 resolves one DataConverter and returns
 * SearchRadiusViewModel built from it.
 */
package unnamed

import at.syrodor.tracking.adjust.AdjustTrackerImpl
import at.syrodor.tracking.braze.BrazeTrackerImpl
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import at.syrodor.tracking.welredor.WelredorTrackerImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.SegmentTrackerImpl

/**
 * The index is fixed at construction, so one factory instance always builds the same type, and two
 * factories with the same index build the same type.
 */
class ModuleFactory(private val factoryIndex: Int) : (DependencyScope, InjectionParameters) -> Any {

    /**
     * The injection parameters are never read; every dependency comes from the scope. Any index
     * without a branch, including negative ones, yields TenantProfileModelMapperImpl, so a wrong index fails
     * silently.
     */
    override fun invoke(p1: DependencyScope, p2: InjectionParameters): Any = when (factoryIndex) {

        // Each branch resolves its dependencies one at a time, in the order the constructor takes
        // them, and calls the constructor only after every resolve in that branch has returned.
        0 -> { val itemRenderer = p1.resolve<ItemRenderer>()
            val scrollDelegate = p1.resolve<ScrollDelegate>()
            SearchFilterViewModel(itemRenderer, scrollDelegate) }

        1 -> { val adRenderer = p1.resolve<AdRenderer>()
            at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel2(adRenderer) }

        // No-argument branches like this one (2, 4, 5, 8, 18, 23 and 27) never read the scope.
        2 -> { SearchStateStore() }

        3 -> { val savedSearchRepository = p1.resolve<SavedSearchRepository>()
            SearchListCallbacks2(savedSearchRepository) }

        4 -> { SortOptionStore() }

        5 -> { StateHolderImpl() }

        // DataConverter is resolved in branches 6, 9, 12, 14, 17 and 21; whether they share one
        // instance depends on how the scope binds it.
        6 -> { val dataConverter = p1.resolve<DataConverter>()
            val locationProvider = p1.resolve<LocationProvider2>()
            SearchResultViewModel(dataConverter, locationProvider) }

        7 -> { val advertisingIdProvider = p1.resolve<AdvertisingIdProvider>()
            val experimentProvider = p1.resolve<ExperimentProvider>()
            ListingViewModel(advertisingIdProvider, experimentProvider) }

        8 -> { ListingStateStore() }

        9 -> { val dataConverter = p1.resolve<DataConverter>()
            SearchRadiusViewModel(dataConverter) }

        10 -> { val experimentProvider = p1.resolve<ExperimentProvider>()
            val adInsertionTracker = p1.resolve<AdInsertionTracker>()
            FilterScreenViewModel(experimentProvider, adInsertionTracker) }

        11 -> { val resultSorter = p1.resolve<ResultSorter>()
            FilterStateHolder(resultSorter) }

        12 -> { val appConfig = p1.resolve<AppConfig>()
            val experimentProvider = p1.resolve<ExperimentProvider>()
            val dataConverter = p1.resolve<DataConverter>()
            SegmentedMultiSelectStateHolder(appConfig, experimentProvider, dataConverter) }

        13 -> { val categoryRepository = p1.resolve<CategoryRepository>()
            CategoryViewModel(categoryRepository) }

        14 -> { val dataConverter = p1.resolve<DataConverter>()
            CategoryStateStore(dataConverter) }

        15 -> { val trackingListener = p1.resolve<TrackingListener>()
            val trackingRepository = p1.resolve<TrackingRepository>()
            val expressionBuilder = p1.resolve<ExpressionBuilder>()
            val scrollDelegate = p1.resolve<ScrollDelegate>()
            SearchStateHolder2(trackingListener, trackingRepository, expressionBuilder, scrollDelegate) }

        16 -> { val navigationHolder = p1.resolve<NavigationHolder>()
            at.syrodor.search_list_new.entries.sellerprofile.SellerProfileTaggerImpl(navigationHolder) }

        17 -> { val dataConverter = p1.resolve<DataConverter>()
            val scrollDelegate = p1.resolve<ScrollDelegate>()
            CategoryTreeStateHolder(dataConverter, scrollDelegate) }

        18 -> { ToggleStore() }

        19 -> { val scrollDelegate = p1.resolve<ScrollDelegate>()
            RequestMapper3(scrollDelegate) }

        20 -> { val adInsertionTracker = p1.resolve<AdInsertionTracker>()
            PreferenceViewModel(adInsertionTracker) }

        21 -> { val dataConverter = p1.resolve<DataConverter>()
            LocationStateStore(dataConverter) }

        22 -> { val historyModelMapper = p1.resolve<HistoryModelMapper>()
            SearchHistoryViewModel2(historyModelMapper) }

        23 -> { BrowseStateStore() }

        // Branches 24, 25 and 26 all resolve TrackingHolder2 and SegmentTrackerImpl, and 24 and 25
        // also resolve PulseTracker.
        24 -> { val trackingHolder = p1.resolve<TrackingHolder2>()
            val pulseTracker = p1.resolve<PulseTracker>()
            val segmentTracker = p1.resolve<SegmentTrackerImpl>()
            JobApplicationTrackingHelper(trackingHolder, pulseTracker, segmentTracker) }

        // Index 25 resolves nine dependencies, the most of any branch, and passes them to
        // WidgetTaggerImpl in the order they are resolved.
        25 -> { val adjustTracker = p1.resolve<AdjustTrackerImpl>()
            val brazeTracker = p1.resolve<BrazeTrackerImpl>()
            val daParametersInjector = p1.resolve<DaParametersInjectorImpl>()
            val brazeTrackerProvider = p1.resolve<BrazeTrackerProvider>()
            val welredorTracker = p1.resolve<WelredorTrackerImpl>()
            val trackingHolder = p1.resolve<TrackingHolder2>()
            val pulseTracker = p1.resolve<PulseTracker>()
            val segmentTracker = p1.resolve<SegmentTrackerImpl>()
            val scopeContexts = p1.resolve<ScopeContexts>()
            at.syrodor.widgets.navigation.WidgetTaggerImpl(adjustTracker, brazeTracker, daParametersInjector, brazeTrackerProvider, welredorTracker, trackingHolder, pulseTracker, segmentTracker, scopeContexts) }

        26 -> { val trackingHolder = p1.resolve<TrackingHolder2>()
            val segmentTracker = p1.resolve<SegmentTrackerImpl>()
            UserAlertSegmentTracker(trackingHolder, segmentTracker) }

        // Index 27 builds TenantProfileStateHolder with no arguments, while index 28 builds the
        // different type TenantProfileStateHolderImpl from two mappers.
        27 -> { TenantProfileStateHolder() }

        // Resolves the form mapper before the banner mapper, matching the constructor's order.
        28 -> { val modelMapper = p1.resolve<TenantProfileModelMapper>()
            val bannerMapper = p1.resolve<TenantProfileBannerMapper>()
            TenantProfileStateHolderImpl(modelMapper, bannerMapper) }

        else -> { TenantProfileModelMapperImpl() }
    }
}
