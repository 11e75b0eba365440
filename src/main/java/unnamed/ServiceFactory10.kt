/*
 * Builds one of 30 kinds of object for Koin on demand. invoke switches on the fixed type code,
 * pulls each constructor argument from the given scope by class, and returns the new object as
 * Any. Codes 0 to 28 each have their own branch, and every other code shares one fallback. Because
 * type is set once, one factory instance always yields the same kind of object, so registering
 * several instances with different codes gives many definitions backed by one class. Nothing is
 * cached here: every call resolves its dependencies again and constructs a fresh object.
 */
package unnamed

import at.syrodor.search_history_new.SearchHistoryStore
import at.syrodor.search_history_new.SearchHistoryViewModel
import at.syrodor.search_list_new.entries.searchlist.SearchListTaggerImpl
import at.syrodor.search_list_new.util.SearchUrlBuilder
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition shared by several modules; `type` selects which instance is built.
class ServiceFactory10(@JvmField val type: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Every get passes no qualifier and parameters = null, so each dependency comes from the
     * default definition for its class and receives none of the caller's parameters. Koin's get
     * throws when no definition is found, so one missing binding fails the whole construction and
     * no partial object is returned.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The when covers every Int only through else. Each code from 0 to 28 has its own branch,
        // and any other value, negative ones included, builds an OptionSelectionViewModel; for
        // example, type 29 and type -1 both land there.
        return when(type){
            0 -> {
                // AppConfig is resolved separately in branches 0, 1, 3 and 7. Each is an
                // independent get, so whether they share one AppConfig depends on that class's own
                // definition.
                val appConfig = p1.get<AppConfig>(qualifier = null, parameters = null, clazz = AppConfig::class)
                SearchHistoryItemProvider(appConfig)
            }
            1 -> {
                val appConfig = p1.get<AppConfig>(qualifier = null, parameters = null, clazz = AppConfig::class)

                val p31 = p1.get<DisplayableItem>(qualifier = null, parameters = null, clazz = DisplayableItem::class)
                SearchHistoryStore(appConfig,p31)
            }
            2 -> {
                // The TrackingHolder2 is held in a variable named trackable and goes first, with
                // the PulseTracker second.
                val trackable = p1.get<TrackingHolder2>(qualifier = null, parameters = null, clazz = TrackingHolder2::class)
                val pulsetracker2 = p1.get<PulseTracker>(qualifier = null, parameters = null, clazz = PulseTracker::class)
                SearchHistoryUseCase(trackable,pulsetracker2)
            }
            3 -> {
                // The six dependencies are resolved in constructor order and passed straight
                // through. The local named context holds a ScopeContexts and the one named
                // searchlistaggregator holds a SearchHistoryMapper, so go by the clazz argument,
                // not the local name, when changing a binding.
                val context = p1.get<ScopeContexts>(qualifier = null, parameters = null, clazz = ScopeContexts::class)
                val searchlistaggregator = p1.get<SearchHistoryMapper>(qualifier = null, parameters = null, clazz = SearchHistoryMapper::class)
                val searchHistoryFilter = p1.get<SearchHistoryFilter>(qualifier = null, parameters = null, clazz = SearchHistoryFilter::class)
                val searchHistoryLoader = p1.get<SearchHistoryLoader>(qualifier = null, parameters = null, clazz = SearchHistoryLoader::class)
                val appConfig = p1.get<AppConfig>(qualifier = null, parameters = null, clazz = AppConfig::class)
                val searchHistoryAnalytics = p1.get<SearchHistoryAnalytics>(qualifier = null, parameters = null, clazz = SearchHistoryAnalytics::class)
                SearchHistoryViewModel(context,searchlistaggregator,searchHistoryFilter,searchHistoryLoader,appConfig,searchHistoryAnalytics)
            }
            4 -> {
                val p31 = p1.get<AdsRepository>(
                    qualifier = null,
                    parameters = null,
                    clazz = AdsRepository::class
                )
                val p32 = p1.get<ScrollDelegate>(
                    qualifier = null,
                    parameters = null,
                    clazz = ScrollDelegate::class
                )
                val p33 = p1.get<ObservableListener>(
                    qualifier = null,
                    parameters = null,
                    clazz = ObservableListener::class
                )
                ResponseMapper(p31,p32,p33)
            }
            5 -> {
                val p31 = p1.get<AdInsertionTracker>(
                    qualifier = null,
                    parameters = null,
                    clazz = AdInsertionTracker::class
                )

                FilterModelMapper(p31)
            }
            6 -> {
                // Sixteen dependencies are resolved one by one and passed by position. The gets
                // run in the order written, so any of these definitions that build further objects
                // do so in this order. Adding a constructor parameter means adding a get here and
                // keeping it at the matching position in the call.
                val p31 = p1.get<ConsentManager>(qualifier = null, parameters = null, clazz = ConsentManager::class)
                val p32 = p1.get<ItemRenderer>(qualifier = null, parameters = null, clazz = ItemRenderer::class)
                val p33 = p1.get<ImageLoader>(qualifier = null, parameters = null, clazz = ImageLoader::class)
                val p34 = p1.get<EventContract>(qualifier = null, parameters = null, clazz = EventContract::class)
                val p35 = p1.get<SearchFilterStore>(qualifier = null, parameters = null, clazz = SearchFilterStore::class)
                val p36 = p1.get<ResultSorter>(qualifier = null, parameters = null, clazz = ResultSorter::class)
                val p37 = p1.get<FilterMapper2>(qualifier = null, parameters = null, clazz = FilterMapper2::class)
                val p38 = p1.get<ListingMapper>(qualifier = null, parameters = null, clazz = ListingMapper::class)
                val p39 = p1.get<ListingCache>(qualifier = null, parameters = null, clazz = ListingCache::class)
                val p310 = p1.get<ObservableSource2>(qualifier = null, parameters = null, clazz = ObservableSource2::class)
                val p311 = p1.get<ViewTracker>(qualifier = null, parameters = null, clazz = ViewTracker::class)
                val p312 = p1.get<LocationProvider>(qualifier = null, parameters = null, clazz = LocationProvider::class)
                val p313 = p1.get<ContentBinding>(qualifier = null, parameters = null, clazz = ContentBinding::class)
                val p314 = p1.get<AdRenderer>(qualifier = null, parameters = null, clazz = AdRenderer::class)
                val p315 = p1.get<StringProvider>(qualifier = null, parameters = null, clazz = StringProvider::class)
                val p316 = p1.get<ResourceProvider>(qualifier = null, parameters = null, clazz = ResourceProvider::class)
                SearchListViewModel2(p31,p32,p33,p34,p35,p36,p37,p38,p39,p310,p311,p312,p313,p314,p315,p316)
            }
            7 -> {
                val appconfig = p1.get<AppConfig>(qualifier = null, parameters = null, clazz = AppConfig::class)

                val listener = p1.get<ResultDispatcher>(qualifier = null, parameters = null, clazz = ResultDispatcher::class)
                ResultHandlerImpl(appconfig,listener)
            }
            8 -> {
                // ScrollDelegate is the most widely used dependency here: branches 4, 8, 12, 17,
                // 18, 21, 22 and 25 each resolve it by class.
                val scgrolldelegate = p1.get<ScrollDelegate>(qualifier = null, parameters = null, clazz = ScrollDelegate::class)

                SessionHandler(scgrolldelegate)
            }
            9 -> {
                val settingsRepository = p1.get<SettingsRepository>(qualifier = null, parameters = null, clazz = SettingsRepository::class)
                val context = p1.get<ExtensionHandle>(qualifier = null, parameters = null, clazz = ExtensionHandle::class)
                // The ExtensionHandle is passed first even though SettingsRepository is resolved
                // first; the constructor's parameter order decides the argument order, not the
                // order of the gets.
                SavedSearchHandler(context,settingsRepository)
            }
            10 -> {
                val context = p1.get<ExtensionHandle>(qualifier = null, parameters = null, clazz = ExtensionHandle::class)
                PreferenceStore(context)
            }
            11 -> {
                // Here the local destinationRouter holds a NavigationHolder, while in branch 12
                // the same name holds a ScrollDelegate.
                val destinationRouter = p1.get<NavigationHolder>(qualifier = null, parameters = null, clazz = NavigationHolder::class)

                NavigationFlowCollector(destinationRouter)
            }
            12 -> {
                val destinationRouter = p1.get<ScrollDelegate>(qualifier = null, parameters = null, clazz = ScrollDelegate::class)
                val eifx = p1.get<ExperimentProvider>(qualifier = null, parameters = null, clazz = ExperimentProvider::class)

                val ifc = p1.get<ConfigFetcher>(qualifier = null, parameters = null, clazz = ConfigFetcher::class)
                // Takes a ScrollDelegate, an ExperimentProvider and a ConfigFetcher, the same
                // three classes in the same order as CategoryLoader in branch 21.
                TrackingDtoMapper(destinationRouter,eifx,ifc)
            }
            13 -> {

                // Branches 13, 15, 16, 19, 23, 24 and 26 use no-argument constructors and never
                // touch the scope, so a missing binding cannot stop them.
                ListStateHolder()
            }
            14 -> {
                val nv = p1.get<NavigationHolder>(qualifier = null, parameters = null, clazz = NavigationHolder::class)
                // The lookup is by WhWelredorImpl::class, so a definition must be reachable under
                // that exact class.
                val ppermuritive = p1.get<WhWelredorImpl>(qualifier = null, parameters = null, clazz = WhWelredorImpl::class)
                val logger = p1.get<Logger4>(qualifier = null, parameters = null, clazz = Logger4::class)
                SearchListTaggerImpl(nv, ppermuritive,logger)
            }
            15 -> {

                ScrollState2()
            }
            16 ->{
                ViewStateHolder()
            }
            17 -> {
                val dar = p1.get<ScrollDelegate>(qualifier = null, parameters = null, clazz = ScrollDelegate::class)

                val aidprovider = p1.get<AdvertisingIdProvider>(qualifier = null, parameters = null, clazz = AdvertisingIdProvider::class)

                val expprovider = p1.get<ExperimentProvider>(qualifier = null, parameters = null, clazz = ExperimentProvider::class)
                // The arguments are ordered ScrollDelegate, AdvertisingIdProvider,
                // ExperimentProvider. Branch 21 looks similar but passes ExperimentProvider second
                // and a ConfigFetcher third.
                RequestMapper(dar,aidprovider,expprovider)
            }
            18 -> {
                val dar = p1.get<ScrollDelegate>(qualifier = null, parameters = null, clazz = ScrollDelegate::class)

                DeeplinkHandler(dar)
            }
            19 -> {

               SearchResultMapper2()
            }
            20 -> {
                // Mirrors branch 6 with two changes: a Trackable2 is resolved and passed first,
                // and no ResultSorter is resolved. Both view models take 16 arguments, but
                // positions two to six are shifted by one, so edits copied between the two
                // branches must respect this.
                val tracker = p1.get<Trackable2>(qualifier = null, parameters = null, clazz = Trackable2::class)
                val p31 = p1.get<ConsentManager>(qualifier = null, parameters = null, clazz = ConsentManager::class)
                val p32 = p1.get<ItemRenderer>(qualifier = null, parameters = null, clazz = ItemRenderer::class)
                val p33 = p1.get<ImageLoader>(qualifier = null, parameters = null, clazz = ImageLoader::class)
                val p34 = p1.get<EventContract>(qualifier = null, parameters = null, clazz = EventContract::class)
                val p35 = p1.get<SearchFilterStore>(qualifier = null, parameters = null, clazz = SearchFilterStore::class)
                val p37 = p1.get<FilterMapper2>(qualifier = null, parameters = null, clazz = FilterMapper2::class)
                val p38 = p1.get<ListingMapper>(qualifier = null, parameters = null, clazz = ListingMapper::class)
                val p39 = p1.get<ListingCache>(qualifier = null, parameters = null, clazz = ListingCache::class)
                val p310 = p1.get<ObservableSource2>(qualifier = null, parameters = null, clazz = ObservableSource2::class)
                val p311 = p1.get<ViewTracker>(qualifier = null, parameters = null, clazz = ViewTracker::class)
                val p312 = p1.get<LocationProvider>(qualifier = null, parameters = null, clazz = LocationProvider::class)
                val p313 = p1.get<ContentBinding>(qualifier = null, parameters = null, clazz = ContentBinding::class)
                val p314 = p1.get<AdRenderer>(qualifier = null, parameters = null, clazz = AdRenderer::class)
                val p315 = p1.get<StringProvider>(qualifier = null, parameters = null, clazz = StringProvider::class)
                val p316 = p1.get<ResourceProvider>(qualifier = null, parameters = null, clazz = ResourceProvider::class)

                ListingsViewModel(tracker,p31,p32,p33,p34,p35,p37,p38,p39,p310,p311,p312,p313,p314,p315,p316)
            }
            21 -> {
                val dar = p1.get<ScrollDelegate>(qualifier = null, parameters = null, clazz = ScrollDelegate::class)

                // The local named aidprovider holds an ExperimentProvider, and the one named
                // expprovider holds a ConfigFetcher.
                val aidprovider = p1.get<ExperimentProvider>(qualifier = null, parameters = null, clazz = ExperimentProvider::class)

                val expprovider = p1.get<ConfigFetcher>(qualifier = null, parameters = null, clazz = ConfigFetcher::class)
                CategoryLoader(dar,aidprovider,expprovider)
            }
            22 -> {
                val dar = p1.get<ScrollDelegate>(qualifier = null, parameters = null, clazz = ScrollDelegate::class)

                LocationFilterHandler(dar)
            }
            23 -> {

                SearchUrlBuilder()
            }
            24 -> {

                RuaMapper()
            }
            25 -> {
                // SearchListStore receives a FavoriteRepository, the ResultDispatcher that branch
                // 7 also resolves, a ScrollDelegate and an ExpressionBuilder, in that order.
                val fv = p1.get<FavoriteRepository>(qualifier = null, parameters = null, clazz = FavoriteRepository::class)
                val dispatch = p1.get<ResultDispatcher>(qualifier = null, parameters = null, clazz = ResultDispatcher::class)

                val nv = p1.get<ScrollDelegate>(qualifier = null, parameters = null, clazz = ScrollDelegate::class)
                val gy = p1.get<ExpressionBuilder>(qualifier = null, parameters = null, clazz = ExpressionBuilder::class)
                SearchListStore(fv,dispatch,nv,gy)
            }
            26 -> {
                ExpandableState()
            }
            27 -> {
                val context = p1.get<ExtensionHandle>(qualifier = null, parameters = null, clazz = ExtensionHandle::class)
                ColorWidgetMapperImpl(context)
            }
            28 -> {
                val expprovider = p1.get<ExperimentProvider>(qualifier = null, parameters = null, clazz = ExperimentProvider::class)
                val sfg = p1.get<ExtensionHandle>(qualifier = null, parameters = null, clazz = ExtensionHandle::class)

                MultiSelectFilterStateHolder(expprovider,sfg)
            }
            else->{
                // Reached for every type code not matched above. It needs only the ConsentManager,
                // which branches 6 and 20 also resolve.
                val p0 = p1.get<ConsentManager>(qualifier = null, parameters = null, clazz = ConsentManager::class)
                OptionSelectionViewModel(p0)
            }
        }
    }

}
