package unnamed

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageTaggerImpl
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel2
import at.syrodor.aza_new.bundleinfo.BundleInfoViewModel
import at.syrodor.aza_new.bundleinfo.BundleInfoViewModel2
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceViewModel
import at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationViewModel
import at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectViewModel
import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectViewModel
import at.syrodor.data.repositories.aza.AdInsertionRemoteDataSource
import at.syrodor.data.repositories.aza.AdInsertionRepositoryImpl
import at.syrodor.data.repositories.aza.image.DocumentUploadProcessorImpl
import at.syrodor.data.repositories.aza.image.ImageUploadProcessorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlinx.serialization.json.Json

/**
 * Holds the module of the ad-insertion definitions, all made anew for each request, built once
 * when the object loads.
 */
object SharedConfigHolder {

    // AdInsertionMapperImpl, ListingRepositoryImpl (now defined below), AdInsertionInteractorImpl,
    // AdvertRepositoryImpl, ItemModelMapper, SearchRepositoryImpl, FavoriteRepositoryImpl (now defined in the app module,
    // one for the app), SelectableListBuilder, BundleInfoRepository and the form
    // helpers after it (WindowLayoutDependencies to LocationResolver) are registered here too, but
    // their definition bodies (FactoryLambdaB) stand in no file; so was a set of validation rules
    // (ValidationRules as ValidationRulesImpl) and a settings store (SettingsStore as
    // SettingsStorage), whose classes stand in no file and which nothing injects.
    val DEFAULT_CONFIG: Module = module {
        viewModel { params -> AdInsertionPageViewModel(get(), get(), get(), get(), get(), get(), params.getOrNull(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { params -> BundleInfoViewModel(get(), params.getOrNull(), get(), get()) }
        viewModel { params -> AdInsertionSingleSelectViewModel(params.get(), get(), get()) }
        viewModel { params -> AdInsertionMultiSelectViewModel(get(), get(), params.get()) }
        viewModel { params -> AdInsertionImageSourceViewModel(params.get(), get(), get()) }
        viewModel { params -> AdInsertionSearchAustriaLocationViewModel(params.get(), get(), get(), get()) }
        // Each of the following is also found under its second type.
        factory { ResultMapper2(get()) } bind DetailState::class
        factory { SelectionStateHolder() } bind SelectionStateProvider::class
        factory { AdInsertionPageViewModel2(get(), get(), get(), get()) } bind AdInsertionView::class
        factory { AdInsertionPageTaggerImpl(get()) } bind AdInsertionPageTagger::class
        factory { ListStateStore() } bind ListItemSource::class
        // The image source sheet's screen state.
        factory { ImageSourceRepository() }
        factory { ListingViewModelFactory(get()) } bind DetailTracker::class
        factory { RequestHolder2(get(), get(), get(), get()) } bind AdInsertionPageMapper::class
        factory { FieldValidator() } bind AdInsertionValidator::class
        factory { TwoPartFormatter(get()) } bind TextFormatter::class
        factory { StateStore() } bind StateHolder::class
        factory { BundleInfoSource() }
        factory { BundleInfoViewModel2(get()) }
        // The page's detail repository (RequestHolder2 reads it) and what it maps through.
        factory { ResultMapper3() }
        factory { ResponseMapper10(get()) }
        factory { SimpleActionStateMapper() } bind ScrollDelegate::class
        factory { ResponseMapper8(get(), get()) } bind DetailRepository::class
        // the ad insertion's repository over its server calls (AdInsertionRemoteDataSource),
        // with the location search's, the form submit's and the uploads' mappers, the image
        // processor and the document check (its step and multi-page form mappers are defined below).
        factory { AdInsertionRepositoryImpl(get(), get(), get(), get()) } bind AdInsertionRepository::class
        factory { AdInsertionRemoteDataSource(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { NestedItemsMapper() } bind ListenerMarker::class
        factory { ParsedItemMapper(get(), get()) }
        factory { JsonTreeConverter() }
        factory { JsonElementMapper() }
        factory { TempImageUploadMapper() }
        factory { DocumentUploadProcessorImpl(androidContext(), get()) } bind DocumentUploadProcessor::class
        factory { ImageUploadProcessorImpl(androidContext(), get(), get(), get()) } bind ImageUploadProcessor::class
        // AZ: what else the ad insertion page's view model takes: its debug prefill data, the
        // fields' dependency rules, the form data's JSON coder, and the network error mapper with
        // its conflict (409) and validation (422) mappers, which read the server's JSON as the
        // app's Retrofit does (unknown keys skipped, a null or unknown enum value its default).
        factory { TestDataProvider() } bind TestDataSource::class
        factory { FormFieldDependencyMatcher() } bind DependencyEvaluator::class
        single { Json { ignoreUnknownKeys = true; coerceInputValues = true } }
        factory { ImageLoader2(get(), get(), get()) }
        factory { AssetResolverAdapter(get<NavigationDestinationMapper>()) } bind MarkerInterface6::class
        factory { NetworkErrorMapper(get(), get(), ValidationMapper()) }
        // The page's mappers of a step's components and footer items to their states; a form
        // field's state is the form item mapper's.
        factory { FormItemMapper(EnginePowerFormatter(get()), get(), get()) }
        factory { ListingRepositoryImpl(get(), get()) } binds arrayOf(ListingRepository::class, AdInsertionState::class)
        factory { FooterItemStateMapper(get(), get()) } bind DetailMapper::class
        // The data source's step and multi-page form mappers, with the mappers of a step's parts.
        factory { AdInsertionOnViewAppearedActionMapper(get(), get(), get(), get(), get<AdDebugPrefsProvider>(), get(), get<ContentDtoMapper>()) } bind ActionMapper::class
        factory { AdvertisingResponseMapper(get(), get(), get(), get(), get<AdDebugPrefsProvider>(), get(), get<NavigationDestinationMapper>(), get<ContentDtoMapper>()) } bind AdInsertionMultiPageFormMapper::class
        factory { HeaderItemMapperImpl(ColorModelMapper3(), get()) }
        factory { FooterItemMapperImpl(SuccessActionMapper(get()), get<ContentDtoMapper>()) }
        // A step's components: the form elements through the form content mapper, with its badge,
        // validation rule and icon mappers.
        factory { FormContentMapper(ColorModelMapper(ColorModelMapper3()), OptionMapperImpl(), ColorModelMapper3()) }
        factory { AdInsertionComponentMapperImpl(ColorModelMapper3(), ColorModelMapper(ColorModelMapper3()), get(), get()) }
        factory { WidgetListMapper(get<AdInsertionComponentMapperImpl>()) } bind AdInsertionStepContentMapper::class
        factory {
            val taggingDataMapper = get<ContentDtoMapper>()
            ResponseMapper6(RequestMapper2(SuccessActionMapper(get()), taggingDataMapper), NestedValueMapper(taggingDataMapper), taggingDataMapper)
        } bind ResponseMapperContract::class
    }
}
