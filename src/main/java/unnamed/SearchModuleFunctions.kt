/*
 * Implements one function object whose fixed id selects one of thirty branches in invoke, so a
 * single class stands in for many small lambdas: type casts, field reads, string keys, view
 * visibility changes, a timed Rx stream, and two registration routines that fill a
 * DefinitionModule with definitions tagged with Koin's Kind. Both registration paths, id 12 and id
 * 20 (which delegates to registerSearchListDefinitions), register view models under their own
 * class and bind each implementation class to an interface: the interface is appended to the
 * spec's secondaryTypes and the entry is written into factoryMappings under a string key. Apart
 * from the id set at construction no state is kept between calls; each branch reads only its
 * argument and static helpers. Every branch casts its argument, so a value of the wrong type
 * throws ClassCastException instead of returning a result.
 */
package unnamed

import android.view.View
import at.syrodor.models.search.navigators.TextSearchNavigator
import at.syrodor.network_usecases.search.AutoCompleteItem
import at.syrodor.search_history_new.SearchHistoryStore
import at.syrodor.search_history_new.SearchHistoryViewModel
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeTaggerImpl
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeViewModel
import at.syrodor.search_list_new.entries.favoritesmodal.FavoriteFolderSelectionViewModel
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsViewModel
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterViewModel
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel
import at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalViewModel
import at.syrodor.search_list_new.entries.searchlist.SearchListTaggerImpl
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterViewModel
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileTaggerImpl
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel
import at.syrodor.search_list_new.entries.sharedsearchlist.FilterResultReceiver
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.search_list_new.util.SearchUrlBuilder
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * Function bodies shared by the search screens; [id] selects which one runs.
 */
class SearchModuleFunctions(@JvmField val id: Int) : (Any?) -> Any? {

    // Secondary bindings are indexed as "<type>:<qualifier>:<scope qualifier>".
    private fun registerSearchListDefinitions(o: Any?): Any {
        // The argument must be a DefinitionModule; any other value makes this cast throw before
        // anything is registered, so a failed call leaves the module untouched.
        val module = o as DefinitionModule
        // Every interface key below is written through this map reference; writing a key that is
        // already present replaces the earlier entry, so each interface should appear in only one
        // block.
        val mappings = module.factoryMappings
        // Across this method each definition class uses each of its numbers once:
        // SearchViewModelDefinitions 6 to 26, SearchFilterDefinitions 0 to 22 and
        // SearchComponentDefinitions 4 to 29. Case 12 uses SearchComponentDefinitions 0 to 3. When
        // adding a registration, keep the definition class and its number together.
        val hostViewModelDefinition = SearchViewModelDefinitions(16)
        // Every spec in this method is created with this same root scope qualifier, so the last
        // segment of every mapping key written here is the same.
        val root = ScopeQualifiers.root
        // All specs here use Kind.Factory, except the two LocationSubmitter specs, which use the
        // Kind.Singleton held in singletonKind.
        val kind = Kind.Factory
        // This shared empty list is passed to the specs up to the ListingMapperImpl block; the
        // later specs create their own emptyList() instead, with the same empty contents.
        val list = emptyList<KClass<*>>()
        // A plain register call adds the spec under its own class only; no secondary type is
        // appended and no factoryMappings key is written, unlike the index blocks below.
        module.register(FactoryProvider(DefinitionSpec(root, SearchHostViewModel::class, null, hostViewModelDefinition, kind, list), 0))
        module.register(FactoryProvider(DefinitionSpec(root, SearchListViewModel::class, null, SearchViewModelDefinitions(8), kind, list), 0))
        // Each index block follows the same three steps: index the spec and take the returned
        // entry, append the interface class to that entry's definition's secondaryTypes, and store
        // the same entry under the interface's key. For example, with a null qualifier the key is
        // the interface's full name, an empty middle segment and the scope qualifier, joined as
        // "name::scope".
        DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchListTaggerImpl::class, null, SearchComponentDefinitions(14), kind, list), module).also { entry ->
            val boundType = SearchListTagger::class
            val spec = entry.definition
            // The interface is added to the spec object that the entry holds, so the entry reached
            // by the implementation class and the entry stored under the interface key carry the
            // same secondary type list.
            spec.secondaryTypes.add(boundType)
            // Every spec in this method is created with a null qualifier, so the elvis operator
            // supplies the empty middle segment and each key has two adjacent colons.
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // This uses the same pattern for SearchListMapper. The keys of the blocks do not clash
        // because each block binds a different interface class.
        DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchListMapperImpl::class, null, SearchComponentDefinitions(25), kind, list), module).also { entry ->
            val boundType = SearchListMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // This definition is a SearchFilterDefinitions. The number 6 is also used with
        // SearchComponentDefinitions and with SearchViewModelDefinitions elsewhere in this class,
        // so a number alone does not identify a definition.
        DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchListStateHandlerImpl::class, null, SearchFilterDefinitions(6), kind, list), module).also { entry ->
            val boundType = SearchListStateHandler::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // FilterModalCoordinator and the FilterResultReceiver on the next line are registered
        // under their own classes only, with no interface key.
        module.register(FactoryProvider(DefinitionSpec(root, FilterModalCoordinator::class, null, SearchViewModelDefinitions(10), kind, list), 0))
        module.register(FactoryProvider(DefinitionSpec(root, FilterResultReceiver::class, null, SearchViewModelDefinitions(11), kind, list), 0))

        // Both LocationSubmitter singletons share the same type and root scope. They are told
        // apart only by qualifiers derived from FilterHost.SEARCH_LIST and
        // FilterHost.SELLER_PROFILE, so both qualifiers must differ for the two registrations to
        // stay distinct.
        val searchListQualifier = QualifierFactory.forHost(FilterHost.SEARCH_LIST)
        val singletonKind = Kind.Singleton
        // The search-list singleton goes through DefinitionRegistry.indexSingleton, while the
        // seller-profile singleton two lines below goes through module.register with a
        // SingletonProvider. Neither appends a secondary type or writes a mapping key.
        DefinitionRegistry.indexSingleton(DefinitionSpec(root, LocationSubmitter::class, searchListQualifier, SearchViewModelDefinitions(12), singletonKind, list), module)
        val sellerProfileQualifier = QualifierFactory.forHost(FilterHost.SELLER_PROFILE)
        module.register(SingletonProvider(DefinitionSpec(root, LocationSubmitter::class, sellerProfileQualifier, SearchViewModelDefinitions(13), singletonKind, list), 0))

        // FilterActionDelegate and FilterOverviewViewModel are plain factories, registered under
        // their own classes.
        module.register(FactoryProvider(DefinitionSpec(root, FilterActionDelegate::class, null, SearchViewModelDefinitions(14), kind, list), 0))
        module.register(FactoryProvider(DefinitionSpec(root, FilterOverviewViewModel::class, null, SearchViewModelDefinitions(15), kind, list), 0))
        // The block sequence resumes here. Each implementation from CategoryChipMapperImpl through
        // FilterErrorHandlerImpl is indexed with DefinitionRegistry.indexFactory and bound to the
        // interface named in its block.
        DefinitionRegistry.indexFactory(DefinitionSpec(root, CategoryChipMapperImpl::class, null, SearchFilterDefinitions(17), kind, list), module).also { entry ->
            val boundType = CategoryChipMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchListEntryMapperImpl::class, null, SearchFilterDefinitions(18), kind, list), module).also { entry ->
            val boundType = SearchListEntryMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // SearchListLocationProviderImpl is bound as SearchListLocationProvider, which is separate
        // from the qualified LocationSubmitter singletons above.
        DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchListLocationProviderImpl::class, null, SearchFilterDefinitions(19), kind, list), module).also { entry ->
            val boundType = SearchListLocationProvider::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterValueFormatterImpl::class, null, SearchFilterDefinitions(20), kind, list), module).also { entry ->
            val boundType = FilterValueFormatter::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterModalTrackerImpl::class, null, SearchFilterDefinitions(21), kind, list), module).also { entry ->
            val boundType = FilterModalTracker::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterRequestBuilderImpl::class, null, SearchFilterDefinitions(22), kind, list), module).also { entry ->
            val boundType = FilterRequestBuilder::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // From here to FilterErrorHandlerImpl the definitions switch to SearchComponentDefinitions
        // 4 to 11, in order, while the binding pattern stays the same.
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterStateMapperImpl::class, null, SearchComponentDefinitions(4), kind, list), module).also { entry ->
            val boundType = FilterStateMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterViewStateReducerImpl::class, null, SearchComponentDefinitions(5), kind, list), module).also { entry ->
            val boundType = FilterViewStateReducer::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterSelectionHandlerImpl::class, null, SearchComponentDefinitions(6), kind, list), module).also { entry ->
            val boundType = FilterSelectionHandler::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterResetHandlerImpl::class, null, SearchComponentDefinitions(7), kind, list), module).also { entry ->
            val boundType = FilterResetHandler::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterItemMapperImpl::class, null, SearchComponentDefinitions(8), kind, list), module).also { entry ->
            val boundType = FilterItemMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterGroupMapperImpl::class, null, SearchComponentDefinitions(9), kind, list), module).also { entry ->
            val boundType = FilterGroupMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterConfigProviderImpl::class, null, SearchComponentDefinitions(10), kind, list), module).also { entry ->
            val boundType = FilterConfigProvider::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        DefinitionRegistry.indexFactory(DefinitionSpec(root, FilterErrorHandlerImpl::class, null, SearchComponentDefinitions(11), kind, list), module).also { entry ->
            val boundType = FilterErrorHandler::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // From ListingMapperImpl onward, indexing goes through FactoryRegistration.index instead
        // of DefinitionRegistry.indexFactory; the returned entry is then handled exactly as in the
        // blocks above.
        FactoryRegistration.index(DefinitionSpec(root, ListingMapperImpl::class, null, SearchComponentDefinitions(12), kind, list), module).also { entry ->
            val boundType = ListingMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // From this spec on, a fresh emptyList() is passed instead of the shared list; the
        // contents are the same, so resolution of these specs is unchanged.
        FactoryRegistration.index(DefinitionSpec(root, ResultCountProviderImpl::class, null, SearchComponentDefinitions(13), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = ResultCountProvider::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, ResultListMapperImpl::class, null, SearchComponentDefinitions(15), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = ResultListMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, UrlParamsConverterImpl::class, null, SearchComponentDefinitions(16), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = UrlParamsConverter::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SearchQueryBuilderImpl::class, null, SearchComponentDefinitions(17), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SearchQueryBuilder::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, RecommendationsProviderImpl::class, null, SearchComponentDefinitions(18), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = RecommendationsProvider::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SavedSearchHandlerImpl::class, null, SearchComponentDefinitions(19), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SavedSearchHandler::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SegmentMapperImpl::class, null, SearchComponentDefinitions(20), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SegmentMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SelectedFiltersProviderImpl::class, null, SearchComponentDefinitions(21), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SelectedFiltersProvider::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SortOptionsProviderImpl::class, null, SearchComponentDefinitions(22), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SortOptionsProvider::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // In this block the implementation class is SearchUrlBuilder itself and the bound type is
        // SearchUrlBuilderContract, so the key is built from the contract's name.
        FactoryRegistration.index(DefinitionSpec(root, SearchUrlBuilder::class, null, SearchComponentDefinitions(23), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SearchUrlBuilderContract::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // ResultTrackerImpl uses SearchComponentDefinitions(24). Number 25 was already used for
        // SearchListMapperImpl near the top, and number 26 follows in the next block.
        FactoryRegistration.index(DefinitionSpec(root, ResultTrackerImpl::class, null, SearchComponentDefinitions(24), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = ResultTracker::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SearchConfigStateHandlerImpl::class, null, SearchComponentDefinitions(26), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SearchConfigStateHandler::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, TaxonomyMapperImpl::class, null, SearchComponentDefinitions(27), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = TaxonomyMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // From here each view model is registered with FactoryProvider(spec) alone, without the
        // extra 0 argument used earlier, and is followed by the implementations named after the
        // same screen, bound to their interfaces.
        module.register(FactoryProvider(DefinitionSpec(root, MultiSelectFilterViewModel::class, null, SearchViewModelDefinitions(17), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, MultiSelectFilterStateMapperImpl::class, null, SearchComponentDefinitions(28), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = MultiSelectFilterStateMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // The hierarchical filter group registers its view model, a state mapper from
        // SearchComponentDefinitions(29) and a tracker from SearchFilterDefinitions(0). Each is
        // bound independently of the others.
        module.register(FactoryProvider(DefinitionSpec(root, HierarchicalFilterViewModel::class, null, SearchViewModelDefinitions(18), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, HierarchicalFilterStateMapperImpl::class, null, SearchComponentDefinitions(29), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = HierarchicalFilterStateMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, HierarchicalFilterTrackerImpl::class, null, SearchFilterDefinitions(0), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = HierarchicalFilterTracker::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // The category tree group pairs the view model with CategoryTreeTaggerImpl, bound to
        // CategoryTreeTagger.
        module.register(FactoryProvider(DefinitionSpec(root, CategoryTreeViewModel::class, null, SearchViewModelDefinitions(19), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, CategoryTreeTaggerImpl::class, null, SearchFilterDefinitions(1), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = CategoryTreeTagger::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // The favorite folder group binds two interfaces, a mapper and a tracker, using
        // SearchFilterDefinitions 2 and 3.
        module.register(FactoryProvider(DefinitionSpec(root, FavoriteFolderSelectionViewModel::class, null, SearchViewModelDefinitions(20), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, FavoriteFolderMapperImpl::class, null, SearchFilterDefinitions(2), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = FavoriteFolderMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, FavoriteFolderTrackerImpl::class, null, SearchFilterDefinitions(3), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = FavoriteFolderTracker::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // This is the search config modal's view model. Its state handler was already bound above
        // as SearchConfigStateHandler, and its mapper follows here.
        module.register(FactoryProvider(DefinitionSpec(root, SearchConfigModalViewModel::class, null, SearchViewModelDefinitions(21), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, SearchConfigModalMapperImpl::class, null, SearchFilterDefinitions(4), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SearchConfigModalMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        module.register(FactoryProvider(DefinitionSpec(root, SingleSelectFilterViewModel::class, null, SearchViewModelDefinitions(22), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, SingleSelectFilterMapperImpl::class, null, SearchFilterDefinitions(5), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SingleSelectFilterMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // The searchable multi-select group skips SearchFilterDefinitions(6), which was already
        // used for SearchListStateHandlerImpl, and uses 7 and 8.
        module.register(FactoryProvider(DefinitionSpec(root, SearchableMultiSelectFilterViewModel::class, null, SearchViewModelDefinitions(23), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, SearchableMultiSelectMapperImpl::class, null, SearchFilterDefinitions(7), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SearchableMultiSelectMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SearchableMultiSelectTrackerImpl::class, null, SearchFilterDefinitions(8), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SearchableMultiSelectTracker::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // The radius location, filter bubble and segmented filter groups each register one view
        // model followed by one mapper.
        module.register(FactoryProvider(DefinitionSpec(root, RadiusLocationSearchFilterViewModel::class, null, SearchViewModelDefinitions(24), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, RadiusLocationMapperImpl::class, null, SearchFilterDefinitions(9), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = RadiusLocationMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        module.register(FactoryProvider(DefinitionSpec(root, FilterBubbleModalViewModel::class, null, SearchViewModelDefinitions(25), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, FilterBubbleMapperImpl::class, null, SearchFilterDefinitions(10), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = FilterBubbleMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        module.register(FactoryProvider(DefinitionSpec(root, SegmentedFilterViewModel::class, null, SearchViewModelDefinitions(26), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, SegmentedFilterMapperImpl::class, null, SearchFilterDefinitions(11), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SegmentedFilterMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // The last three view models use SearchViewModelDefinitions 6, 7 and 9, the numbers below
        // 10 that were not used at the top. Together with the earlier numbers, this completes the
        // range 6 to 26.
        module.register(FactoryProvider(DefinitionSpec(root, SegmentedMultiSelectViewModel::class, null, SearchViewModelDefinitions(6), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, SegmentedMultiSelectMapperImpl::class, null, SearchFilterDefinitions(12), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SegmentedMultiSelectMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        module.register(FactoryProvider(DefinitionSpec(root, KeywordSuggestionsViewModel::class, null, SearchViewModelDefinitions(7), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, KeywordSuggestionsMapperImpl::class, null, SearchFilterDefinitions(13), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = KeywordSuggestionsMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, KeywordSuggestionsTrackerImpl::class, null, SearchFilterDefinitions(14), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = KeywordSuggestionsTracker::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        // The seller profile group uses SearchFilterDefinitions 15 and 16. It ends the method, and
        // the method returns Unit once every registration has been added.
        module.register(FactoryProvider(DefinitionSpec(root, SellerProfileViewModel::class, null, SearchViewModelDefinitions(9), kind, emptyList<KClass<*>>())))
        FactoryRegistration.index(DefinitionSpec(root, SellerProfileMapperImpl::class, null, SearchFilterDefinitions(15), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SellerProfileMapper::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        FactoryRegistration.index(DefinitionSpec(root, SellerProfileTaggerImpl::class, null, SearchFilterDefinitions(16), kind, emptyList<KClass<*>>()), module).also { entry ->
            val boundType = SellerProfileTagger::class
            val spec = entry.definition
            spec.secondaryTypes.add(boundType)
            mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
        }
        return Unit
    }

    /**
     * This dispatches on the id stored at construction. Each branch casts o to the type it
     * expects, and the final else branch is reached by id 29 and by any id outside 0 to 28.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            // Case 0 expects a List whose element 0 is a saved position and whose element 1 is a
            // Boolean flag. A list with fewer than two elements throws IndexOutOfBoundsException.
            0 -> {
                val values = o as List<*>
                val first = values[0]
                // Element 0 counts as absent when it is false or null. Any other value is handed
                // to the restore function of PositionSavers.positionSaver.
                val selected = if (first == false || first == null) {
                    null
                } else {
                    (PositionSavers.positionSaver.restore as (Any?) -> Any?).invoke(first) as SelectedPosition?
                }
                // The PositionSelection is assembled from the restored SelectedPosition's value
                // and the Boolean in element 1. For example, a restored value of 3 and a flag of
                // true give PositionSelection(3, true).
                val position = selected!!.value
                val flag = values[1] as Boolean?
                PositionSelection(position, flag!!)
            }
            // Case 1 wraps an Int in SelectedPosition, the same type that case 0 restores.
            1 -> SelectedPosition(o as Int)
            // Case 2 returns the argument unchanged after checking it is a Boolean. A null
            // argument fails the cast because the target type is non-null.
            2 -> o as Boolean
            // Case 3 is true only for a strictly positive Long. For example, 1 gives true, while 0
            // and -5 give false.
            3 -> (o as Long) > 0L
            // Case 4 treats o as a period in seconds. For a period of 30, ticks emits 0 after 30
            // seconds, then 1 after 60 seconds and so on, and initial emits 30 once. Both are
            // passed to com.uber.rxdogtag.r.q0, whose result is returned.
            4 -> {
                val period = o as Long
                // Using the same value for initial delay and period means the first tick arrives
                // one full period after subscription, not immediately.
                val ticks: Observable<Long> = Observable.interval(period, period, TimeUnit.SECONDS, io.reactivex.schedulers.e.b)
                val initial = Observable.just(period)
                com.uber.rxdogtag.r.q0(ticks, initial)
            }
            // Cases 5 and 6 read two different texts from a SuggestionEntry: the entry's own
            // label, and the display text produced by its payload.
            5 -> (o as SuggestionEntry).label
            6 -> (o as SuggestionEntry).payload.displayText()
            // Case 7 wraps an Int in ItemPosition.
            7 -> ItemPosition(o as Int)
            8 -> {
                // Case 8 keeps only the text of the SearchTermInput; any other fields of the input
                // do not reach the KeywordSearch.
                val input = o as SearchTermInput
                KeywordSearch(input.text)
            }
            // Case 9 returns the id of a SavedSearchEntry.
            9 -> (o as SavedSearchEntry).id
            10 -> {
                // Case 10 forwards the ImpressionEvent to ImpressionTracking.track and returns
                // Unit, so this branch always yields a non-null result.
                ImpressionTracking.track(o as ImpressionEvent)
                Unit
            }
            // Case 11 returns the query of a SearchHistoryItem.
            11 -> (o as SearchHistoryItem).query
            // Case 12 registers the search history definitions with the same pattern as
            // registerSearchListDefinitions. The view model is registered under its own class, and
            // then three implementations are each bound to an interface and stored in
            // factoryMappings.
            12 -> {
                val module = o as DefinitionModule
                val mappings = module.factoryMappings
                // Case 12 uses SearchComponentDefinitions 0 to 3, and
                // registerSearchListDefinitions uses 4 to 29, so each number from 0 to 29 occurs
                // once in this class.
                val historyViewModelDefinition = SearchComponentDefinitions(3)
                val root = ScopeQualifiers.root
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                module.register(FactoryProvider(DefinitionSpec(root, SearchHistoryViewModel::class, null, historyViewModelDefinition, kind, list), 0))
                DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchHistoryRepositoryImpl::class, null, SearchComponentDefinitions(0), kind, list), module).also { entry ->
                    val boundType = SearchHistoryRepository::class
                    val spec = entry.definition
                    spec.secondaryTypes.add(boundType)
                    mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
                }
                // SearchHistoryStore is bound to SearchHistoryStoreContract; it is the only pair
                // in this case whose implementation name does not end in Impl.
                DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchHistoryStore::class, null, SearchComponentDefinitions(1), kind, list), module).also { entry ->
                    val boundType = SearchHistoryStoreContract::class
                    val spec = entry.definition
                    spec.secondaryTypes.add(boundType)
                    mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
                }
                DefinitionRegistry.indexFactory(DefinitionSpec(root, SearchHistoryTrackerImpl::class, null, SearchComponentDefinitions(2), kind, list), module).also { entry ->
                    val boundType = SearchHistoryTracker::class
                    val spec = entry.definition
                    spec.secondaryTypes.add(boundType)
                    mappings["${ClassNames.fullName(boundType)}:${spec.qualifier?.value ?: ""}:${spec.scopeQualifier}"] = entry
                }
                // This returns Unit, like the search list registration in case 20.
                Unit
            }
            // Cases 13 to 16 each return the result of j() on the item's class, a colon, and the
            // id of content.item. For example, a prefix P and an id of 42 give "P:42".
            13 -> {
                val item = o as RowListItem
                "${RowListItem::class.j()}:${item.content.item.id}"
            }
            14 -> {
                val item = o as CardListItem
                "${CardListItem::class.j()}:${item.content.item.id}"
            }
            15 -> {
                val item = o as GridListItem
                "${GridListItem::class.j()}:${item.content.item.id}"
            }
            16 -> {
                val item = o as BannerListItem
                "${BannerListItem::class.j()}:${item.content.item.id}"
            }
            // Case 17 adds a third segment, content.index, so the same item at two indexes yields
            // different strings, for example "P:42:0" and "P:42:1".
            17 -> {
                val item = o as GroupedListItem
                val name = GroupedListItem::class.j()
                val content = item.content
                name + ":" + content.item.id + ":" + content.index
            }
            // Cases 18 and 19 only check that o is a DependencyScope and then ignore it. Each call
            // builds a new ContextPair from PrimaryContext.instance and SecondaryContext.instance.
            18 -> {
                o as DependencyScope
                ContextPair(PrimaryContext.instance, SecondaryContext.instance)
            }
            19 -> {
                o as DependencyScope
                ContextPair(PrimaryContext.instance, SecondaryContext.instance)
            }
            // Case 20 runs the whole search list registration on the module in o and returns the
            // Unit it produces.
            20 -> registerSearchListDefinitions(o)
            // Case 21 returns the id of a ListEntryModel.
            21 -> (o as ListEntryModel).id
            // Case 22 hands the state, false, true and 13 to ToggleState.copyDefault and returns
            // its result unchanged.
            22 -> ToggleState.copyDefault(o as ToggleState, false, true, 13)
            // Cases 23 and 24 set a View to GONE, which also removes its layout space, or to
            // VISIBLE. Android requires both to run on the thread that owns the view.
            23 -> {
                (o as View).visibility = View.GONE
                Unit
            }
            24 -> {
                (o as View).visibility = View.VISIBLE
                Unit
            }
            // Case 25 builds the result with a string template, so a null keyword becomes the text
            // "null" rather than a null result.
            25 -> {
                val navigator = o as TextSearchNavigator
                "${navigator.keyword}"
            }
            // Case 26 passes the autocomplete item's phrase through PhraseFormatter.format and
            // returns the formatted value.
            26 -> PhraseFormatter.format((o as AutoCompleteItem).phrase)
            // Case 27 returns the label of a SelectableOption.
            27 -> (o as SelectableOption).label
            // Case 28 returns the key of a HierarchyNode. The else branch below returns the key of
            // a HierarchyOption for id 29 and for any other unmatched id.
            28 -> (o as HierarchyNode).key
            else -> (o as HierarchyOption).key
        }
    }
}
