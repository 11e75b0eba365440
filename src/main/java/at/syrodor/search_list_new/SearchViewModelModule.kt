package at.syrodor.search_list_new

import at.syrodor.data.repositories.favorites.FavoriteRepositoryImpl
import at.syrodor.data.repositories.marketing.MarketingRepositoryImpl
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel
import at.syrodor.search_list_new.entries.favoritesmodal.FavoriteFolderSelectionViewModel
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsViewModel
import at.syrodor.data.repositories.keywordsuggestions.KeywordSuggestionsRepositoryImpl
import at.syrodor.data.repositories.keywordsuggestions.JobsLocationSuggestionsRepositoryImpl
import at.syrodor.network_new.services.KeywordSuggestionsService
import at.syrodor.network_new.services.JobsLocationSuggestionsService
import retrofit2.Retrofit
import unnamed.AdDetailsMapper
import unnamed.ColorModelMapper3
import unnamed.KeywordSuggestionsRepository
import unnamed.JobsLocationSuggestionsRepository
import unnamed.KeywordSuggestionsStateHolder
import unnamed.ListMapper
import unnamed.SuggestionsMapper
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterViewModel
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel
import at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalViewModel
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterViewModel
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel
import at.syrodor.search_list_new.entries.sharedsearchlist.FilterResultReceiver
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.search_list_new.util.SearchListFilterSearchSource
import at.syrodor.search_list_new.util.SellerProfileFilterSearchSource
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.DefaultImageLookup
import unnamed.FilterScreenViewModel
import unnamed.SearchRadiusViewModel
import unnamed.SearchableMultiSelectStateHolder
import unnamed.ExtensionHandle
import unnamed.FavoriteFolderStateHolder
import unnamed.FavoritesRepositoryHolder
import unnamed.SavedAdActionMapper
import unnamed.ImageLookup
import unnamed.LocationSubmitter
import unnamed.LongUnitConverter
import unnamed.ModalStateHolder
import unnamed.SingleSelectFilterStateHolder
import unnamed.SearchStateHolder
import at.syrodor.widgets.FavoriteAdvertHandler
import at.syrodor.data.repositories.filter.FilterRepositoryImpl
import at.syrodor.network_new.services.FilterService
import unnamed.FilterMerger
import unnamed.FilterMergerImpl
import unnamed.FilterModelMapper
import unnamed.ModelMapper
import unnamed.TrackingRepository
import at.syrodor.data.repositories.tracking.TrackingRepositoryImpl
import unnamed.FilterOptionImageConverter
import unnamed.FilterOptionMapper
import unnamed.FilterOptionMapperImpl
import unnamed.FilterRepository
import unnamed.ImageFilterMapper
import unnamed.ResultHandler
import unnamed.ResultHandlerImpl
import unnamed.FilterMapper2
import unnamed.FilterMapper2Impl
import unnamed.ResultSorter
import at.syrodor.data.repositories.sellerprofile.SellerProfileRepositoryImpl
import unnamed.AdInfoMapper
import unnamed.ContentDtoMapper
import unnamed.NavigationDestinationMapper
import unnamed.NestedValueMapper
import unnamed.SellerProfileMapper
import unnamed.SellerProfileRepository

/**
 * The search screens' view models, the filter action delegate with its result receiver, and the
 * two filter search sources (one per [FilterHost], looked up with `named(host)`). What a screen
 * hands in comes from the definition's parameters (its arguments, the search url, the skeleton
 * type, the filter search source of its host, its coroutine scope); everything else from Koin.
 */
val searchViewModelModule: Module = module {
    single<LocationSubmitter>(named(FilterHost.SEARCH_LIST)) { SearchListFilterSearchSource(get()) }
    single<LocationSubmitter>(named(FilterHost.SELLER_PROFILE)) { SellerProfileFilterSearchSource(get()) }

    // The filter container may be missing; the host's search source and the caller's scope are not.
    factory { params ->
        FilterActionDelegate(
            params.getOrNull(), get(), params.get(), get(), get(), get(), get(), params.get()
        )
    }
    factory { params -> FilterResultReceiver(params.get(), get()) }

    viewModel { params -> SearchHostViewModel(params.get(), get()) }
    // The first search result may be missing.
    viewModel { params ->
        SearchListViewModel(
            params.get(), get(), params.getOrNull(), params.get(), params.get(),
            get(), get(), get(), get(), get(), get(named(FilterHost.SEARCH_LIST)), get(), get(), get(), get()
        )
    }
    viewModel { params ->
        SellerProfileViewModel(
            get(), params.get(), params.get(), get(), get(), get(named(FilterHost.SELLER_PROFILE)),
            get(), get(), get(), get(), get(), get()
        )
    }
    factory { SearchStateHolder(get(), get()) }
    // The search list's impression URLs are fired through it (SearchListViewModel's adLoader).
    factory<TrackingRepository> { TrackingRepositoryImpl(get(), get()) }
    // The seller profile's repository (its view model and filter search source load and unfollow through it),
    // with its mapper over the app's meta, widget, tagging and action mappers.
    factory<SellerProfileRepository> {
        val taggingDataMapper = get<ContentDtoMapper>()
        SellerProfileRepositoryImpl(
            get(), SellerProfileMapper(AdInfoMapper(get<NavigationDestinationMapper>()), get(), taggingDataMapper, NestedValueMapper(taggingDataMapper)),
            get(), get(), get()
        )
    }
    factory { FavoriteAdvertHandler(get(), get(), get()) }
    // The overview's filter action delegate is built with the overview's own parameters.
    viewModel { params ->
        // The first search result and the result list's URL may be missing; the host's filter
        // search source, which its delegate searches with, is the caller's.
        FilterOverviewViewModel(
            get(), get(), params.getOrNull(), params.getOrNull(), get(), get(), get(), get(), params.get(), get()
        )
    }
    viewModel { params -> SegmentedMultiSelectViewModel(get(), get(), get(), params.get(), get(), get()) }
    viewModel { params -> KeywordSuggestionsViewModel(get(), get(), params.get(), params.get(), get(), get(), get()) }
    factory { KeywordSuggestionsStateHolder(get()) }
    single<KeywordSuggestionsRepository> { KeywordSuggestionsRepositoryImpl(get(), get<Retrofit>().create(KeywordSuggestionsService::class.java), SuggestionsMapper(AdDetailsMapper(ColorModelMapper3())), get()) }
    single<JobsLocationSuggestionsRepository> {
        JobsLocationSuggestionsRepositoryImpl(get<Retrofit>().create(JobsLocationSuggestionsService::class.java), get(), ListMapper(AdDetailsMapper(ColorModelMapper3())))
    }
    viewModel { params -> MultiSelectFilterViewModel(get(), get(), get(), params.get(), get(), get()) }
    viewModel { params ->
        HierarchicalFilterViewModel(get(), params.get(), get(), get(), get(), get(), get(), params.get(), get())
    }
    viewModel { params -> CategoryTreeViewModel(get(), params.get(), get(), get(), get(), get(), params.get()) }
    viewModel { params -> FavoriteFolderSelectionViewModel(get(), get(), get(), params.get()) }
    factory { FavoriteFolderStateHolder() }
    factory { ModalStateHolder() }
    viewModel { params -> SearchConfigModalViewModel(get(), get(), get(), params.get()) }
    factory { SingleSelectFilterStateHolder() }
    viewModel { params -> SingleSelectFilterViewModel(get(), params.get(), get(), get()) }
    factory { SearchableMultiSelectStateHolder(get()) }
    viewModel { params -> SearchableMultiSelectFilterViewModel(get(), params.get(), get(), get(), get()) }
    factory { SearchRadiusViewModel(get()) }
    viewModel { params ->
        RadiusLocationSearchFilterViewModel(get(), params.get(), get(), get(), get(), params.get(), get(), get(), get())
    }
    // The ad insertion header's action mapper (ResultMapper2) takes it as its ExtensionHandle.
    single<ImageLookup> { DefaultImageLookup(androidContext()) } bind ExtensionHandle::class
    // The search entries' marketing placements (the Braze cards and the placement widgets).
    factory { MarketingRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    factory { LongUnitConverter() }
    factory { FilterScreenViewModel(get(), get()) }
    viewModel { params -> FilterBubbleModalViewModel(get(), params.get(), get(), get<FilterScreenViewModel>()) }
    viewModel { params -> SegmentedFilterViewModel(get(), params.getOrNull(), params.get(), get(), get()) }
    // The filter overview's screen state, one per overview.
    factory<ResultHandler> { ResultHandlerImpl(get()) }
    factory<FilterMerger> { FilterMergerImpl(get()) }
    // Each filter model as its screen state (the overview's groups, the segmented multi-select's refresh, the filter screens' states).
    factory { FilterMapper2Impl(get()) } binds arrayOf(FilterMapper2::class, ResultSorter::class)
    // Each filter screen state as its model (FilterMergerImpl, FilterActionDelegate, HierarchicalFilterViewModel).
    factory<ModelMapper> { FilterModelMapper(get()) }
    // The searchable multi-select's option search (the service takes its full URL per call).
    single { get<Retrofit>().create(FilterService::class.java) }
    factory<FilterOptionImageConverter> { ImageFilterMapper(ColorModelMapper3()) }
    factory<FilterOptionMapper> { FilterOptionMapperImpl(get()) }
    single<FilterRepository> { FilterRepositoryImpl(get(), get(), get()) }
}
