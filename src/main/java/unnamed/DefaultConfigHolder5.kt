package unnamed

import at.syrodor.data.repositories.personalization.PersonalizationRepositoryImpl
import at.syrodor.models.search.SearchListData
import at.syrodor.personalization_new.features.list.PersonalizationListViewModel
import at.syrodor.personalization_new.features.list.PreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds the module of the personalization list's definitions, built once when the object loads.
 */
object DefaultConfigHolder5 {

    // ChatMetadataDAO (as ChatMetadataSource), PersonalizationDetailViewModel, PreferenceStoreOp (as
    // PersonalizationDetailOp) and PersonalizationDataSource (as PersonalizationDataContract) are
    // registered here too, but their definition bodies stand in no file.
    val defaultConfig: Module = module {
        // The list fragment hands its search list data (or null) as the one parameter.
        viewModel { (searchListData: SearchListData?) ->
            PersonalizationListViewModel(get(), searchListData, get(), get(), get())
        }
        // A new state store for each view model; it is found by its contract too.
        factory { PreferenceStore(androidContext()) } bind PreferenceStateHolder::class
        // The list screen hands its screen flow as the one parameter.
        factory<PersonalizationDependencies> { (screenFlow: ScreenNavigator) -> PersonalizationDependenciesImpl(screenFlow, get()) }
        // The list's preferences come from the personalization service (its URL from the root context
        // links), mapped by the filter and attribute mappers.
        factory<PersonalizationRepository> {
            PersonalizationRepositoryImpl(get(), get(), get(), SuggestionsResponseMapper(), UserAttributesPreferenceMapper())
        }
    }
}
