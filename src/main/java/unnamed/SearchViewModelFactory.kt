/*
 * Acts as one dispatch function: the integer kind, fixed when the object is built, picks one of 29
 * numbered branches or a fallback each time invoke is called with two untyped arguments. Branches
 * 6 to 26 build search and filter view models or helpers. For these, the first argument is a
 * DependencyScope that supplies shared services by type, and the second is a ParameterValues that
 * carries values the caller passes for this one instance. The other branches do small conversions:
 * saving or unwrapping an entry index, reading an int state, comparing pair heads, clamping two
 * values, making a default transition, forming a string key and adjusting a text selection. The
 * object keeps only its kind between calls, and each argument is cast to the type its branch
 * expects, so a mismatched argument fails with a ClassCastException.
 */
package unnamed

import at.syrodor.data.repositories.search.SearchRepositoryImpl
import at.syrodor.search_list_new.SearchHostViewModel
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
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterViewModel
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterViewModel
import at.syrodor.search_list_new.entries.sharedsearchlist.FilterResultReceiver
import at.syrodor.search_list_new.navigation.FilterHost
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.search_list_new.util.SearchListFilterSearchSource
import at.syrodor.search_list_new.util.SellerProfileFilterSearchSource
import at.syrodor.widgets.FavoriteAdvertHandler
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

/**
 * Each instance serves exactly one kind, so the same object can be invoked many times. The
 * declared Any? types mean the compiler checks nothing here; callers must pass the argument types
 * the chosen branch casts to and must cast the result themselves.
 */
class SearchViewModelFactory(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result's runtime type depends entirely on kind. Depending on the branch, it can be a
     * view model, a helper, an Int, a Boolean, a String, a selection or null.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Any kind outside 0 to 28, negative values included, reaches the fallback. The fallback
        // casts p1 to ReferenceHolder and returns whatever its reference currently yields.
        return when(kind) {
            0 -> {
                val scope = p0 as SaveScope
                val entry = p1 as IndexedEntry
                // Wraps the raw index in EntryIndex so that SaverHelpers.save can apply
                // SearchSavers.indexSaver within the given scope. The saved result and the entry's
                // own value are then both passed to com.uber.rxdogtag.r.b, and that call's return
                // value is the branch result.
                com.uber.rxdogtag.r.b(SaverHelpers.save(EntryIndex(entry.index), SearchSavers.indexSaver, scope), entry.value)
            }
            // Ignores p0 and returns the plain int inside an EntryIndex, the same wrapper type
            // branch 0 builds before saving.
            1 -> (p1 as EntryIndex).value
            // Reads the int currently stored in the holder's state; p0 is not used.
            2 -> (p1 as IntStateHolder).state.intValue
            // Only the first components of the two pairs are compared, and both must be Booleans.
            // For example, (true, 1) against (true, 99) gives true, while (false, 1) against
            // (true, 1) gives false.
            3 -> ((p0 as Pair<*, *>).first as Boolean) == ((p1 as Pair<*, *>).first as Boolean)
            4 -> {
                val state = p1 as androidx.compose.material3.r
                // Each of the two values is read as a Number, converted to Float and clamped into
                // 0..1 before being passed on. For example, 1.25 becomes 1.0, -0.3 becomes 0.0 and
                // 0.4 stays 0.4. A value that is not a Number throws ClassCastException.
                com.uber.rxdogtag.r.N(
                    (state.a.e() as Number).toFloat().coerceIn(0.0f, 1.0f),
                    (state.b.e() as Number).toFloat().coerceIn(0.0f, 1.0f)
                )
            }
            // Both arguments are ignored, and a new pair of default enter and exit specs is
            // created on every call.
            5 -> TransitionPair(EnterSpec.DEFAULT, ExitSpec.DEFAULT)
            6 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                // Services are resolved from the scope by class, with no qualifier and no
                // parameters. Caller values come from params by their type, so their position in
                // the parameter list does not matter in this branch.
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val interactor = scope.get(null, null, SegmentedMultiSelectInteractor::class) as SegmentedMultiSelectInteractor
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                // The args object is required. If it is absent, DefinitionParameterException is
                // thrown with the type's full class name in the message, rather than null being
                // passed on.
                val args = (params.getOrNull(SegmentedMultiSelectArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${SegmentedMultiSelectArgs::class.getFullName()}'")) as SegmentedMultiSelectArgs
                val resources = scope.get(null, null, ResourceProvider::class) as ResourceProvider
                val segmentedTracker = scope.get(null, null, SegmentedMultiSelectTracker::class) as SegmentedMultiSelectTracker
                SegmentedMultiSelectViewModel(dispatchers, tracker, interactor, args, resources, segmentedTracker)
            }
            7 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val repository = scope.get(null, null, KeywordSuggestionsRepository::class) as KeywordSuggestionsRepository
                val args = (params.getOrNull(KeywordSuggestionsArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${KeywordSuggestionsArgs::class.getFullName()}'")) as KeywordSuggestionsArgs
                // The number is looked up under the boxed java.lang.Integer class, which is the
                // runtime class of an Int held as Any, and is then unboxed through Number.toInt. A
                // missing number throws before the remaining services are resolved.
                val number = ((params.getOrNull(java.lang.Integer::class)
                    ?: throw DefinitionParameterException("No value found for type '${java.lang.Integer::class.getFullName()}'")) as Number).toInt()
                val keywordTracker = scope.get(null, null, KeywordSuggestionsTracker::class) as KeywordSuggestionsTracker
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val filterState = scope.get(null, null, FilterStateStore::class) as FilterStateStore
                KeywordSuggestionsViewModel(dispatchers, repository, args, number, keywordTracker, tracker, filterState)
            }
            8 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                // The String here and the SearchListArgs below are optional and may reach the view
                // model as null. The Boolean and the Integer are required, and a missing one
                // throws DefinitionParameterException.
                val text = params.getOrNull(String::class) as String?
                val flag = (params.getOrNull(java.lang.Boolean::class)
                    ?: throw DefinitionParameterException("No value found for type '${java.lang.Boolean::class.getFullName()}'")) as Boolean
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val args = params.getOrNull(SearchListArgs::class) as SearchListArgs?
                val number = ((params.getOrNull(java.lang.Integer::class)
                    ?: throw DefinitionParameterException("No value found for type '${java.lang.Integer::class.getFullName()}'")) as Number).toInt()
                val interactor = scope.get(null, null, SearchListInteractor::class) as SearchListInteractor
                val searchRepository = scope.get(null, null, SearchRepositoryImpl::class) as SearchRepositoryImpl
                // The coordinator is resolved from the scope with FilterHost.SEARCH_LIST as its
                // parameter. Branch 9 asks for the same type with FilterHost.SELLER_PROFILE, so
                // the two screens obtain coordinators resolved with different host values.
                val filterCoordinator = scope.get(null, ParameterDefinitions.of(FilterHost.SEARCH_LIST), FilterCoordinator::class) as FilterCoordinator
                val searchAgentRepository = scope.get(null, null, SearchAgentRepository::class) as SearchAgentRepository
                val categoryRepository = scope.get(null, null, CategoryRepository::class) as CategoryRepository
                val loginState = scope.get(null, null, LoginStateProvider::class) as LoginStateProvider
                val resources = scope.get(null, null, ResourceProvider::class) as ResourceProvider
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val listTracker = scope.get(null, null, SearchListTracker::class) as SearchListTracker
                val favoriteHandler = scope.get(null, null, FavoriteAdvertHandler::class) as FavoriteAdvertHandler
                // The constructor takes its arguments in a different order from the lookups above.
                // When editing, match each value to its constructor position rather than to the
                // order in which it was fetched.
                SearchListViewModel(text, dispatchers, args, flag, number, categoryRepository, loginState, interactor, tracker,
                    searchRepository, filterCoordinator, searchAgentRepository, resources, listTracker, favoriteHandler)
            }
            9 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                // Unlike branch 8, this branch requires the String; a missing one throws instead
                // of yielding null.
                val text = (params.getOrNull(String::class)
                    ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")) as String
                val number = ((params.getOrNull(java.lang.Integer::class)
                    ?: throw DefinitionParameterException("No value found for type '${java.lang.Integer::class.getFullName()}'")) as Number).toInt()
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val repository = scope.get(null, null, SellerProfileRepository::class) as SellerProfileRepository
                // Asks for the seller-profile coordinator; see branch 8 for the search-list
                // counterpart.
                val filterCoordinator = scope.get(null, ParameterDefinitions.of(FilterHost.SELLER_PROFILE), FilterCoordinator::class) as FilterCoordinator
                val sellerTracker = scope.get(null, null, SellerProfileTracker::class) as SellerProfileTracker
                val favoriteHandler = scope.get(null, null, FavoriteAdvertHandler::class) as FavoriteAdvertHandler
                val resources = scope.get(null, null, ResourceProvider::class) as ResourceProvider
                val sellerStore = scope.get(null, null, SellerProfileStore::class) as SellerProfileStore
                val categoryRepository = scope.get(null, null, CategoryRepository::class) as CategoryRepository
                val loginState = scope.get(null, null, LoginStateProvider::class) as LoginStateProvider
                SellerProfileViewModel(dispatchers, text, number, tracker, repository, filterCoordinator, sellerTracker,
                    favoriteHandler, resources, sellerStore, categoryRepository, loginState)
            }
            10 -> {
                val params = p1 as ParameterValues
                // The delegate is read from position 0 of the parameters rather than looked up by
                // type, so the caller must pass it first. The scope argument is not used in this
                // branch.
                val delegate = params.elementAt(0, FilterActionDelegate::class) as FilterActionDelegate
                FilterActionHandler(delegate)
            }
            11 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val delegate = params.elementAt(0, FilterActionDelegate::class) as FilterActionDelegate
                // Combines the caller's delegate with the scope's search repository; the delegate
                // is never taken from the scope.
                val searchRepository = scope.get(null, null, SearchRepositoryImpl::class) as SearchRepositoryImpl
                FilterResultReceiver(delegate, searchRepository)
            }
            12 -> {
                val scope = p0 as DependencyScope
                // Branches 12 and 13 use only the scope and ignore p1. One builds a filter search
                // source over the search repository, the other over the seller profile store.
                val searchRepository = scope.get(null, null, SearchRepositoryImpl::class) as SearchRepositoryImpl
                SearchListFilterSearchSource(searchRepository)
            }
            13 -> {
                val scope = p0 as DependencyScope
                val sellerStore = scope.get(null, null, SellerProfileStore::class) as SellerProfileStore
                SellerProfileFilterSearchSource(sellerStore)
            }
            14 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                // The filter group is optional and is passed on as null when absent.
                val group = params.getOrNull(FilterGroup::class) as FilterGroup?
                val filterRepository = scope.get(null, null, FilterRepository::class) as FilterRepository
                // Here the caller must supply the coordinator, whereas branches 8 and 9 resolve
                // theirs from the scope. Branches 15, 18, 19 and 24 follow this same
                // caller-supplied pattern.
                val filterCoordinator = (params.getOrNull(FilterCoordinator::class)
                    ?: throw DefinitionParameterException("No value found for type '${FilterCoordinator::class.getFullName()}'")) as FilterCoordinator
                val searchRepository = scope.get(null, null, SearchRepositoryImpl::class) as SearchRepositoryImpl
                val filterSearch = scope.get(null, null, FilterSearchService::class) as FilterSearchService
                val actionTracker = scope.get(null, null, FilterActionTracker::class) as FilterActionTracker
                val filterState = scope.get(null, null, FilterStateStore::class) as FilterStateStore
                // The action context is also required; if both it and the coordinator are missing,
                // the error names FilterCoordinator, because that check runs first.
                val actionContext = (params.getOrNull(FilterActionContext::class)
                    ?: throw DefinitionParameterException("No value found for type '${FilterActionContext::class.getFullName()}'")) as FilterActionContext
                // Builds the FilterActionDelegate type that branches 10 and 11 read from their
                // parameters.
                FilterActionDelegate(group, filterRepository, filterCoordinator, searchRepository, filterSearch, actionTracker, filterState, actionContext)
            }
            15 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val interactor = scope.get(null, null, FilterOverviewInteractor::class) as FilterOverviewInteractor
                val filterState = scope.get(null, null, FilterStateStore::class) as FilterStateStore
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val resources = scope.get(null, null, ResourceProvider::class) as ResourceProvider
                val categoryRepository = scope.get(null, null, CategoryRepository::class) as CategoryRepository
                // Both the overview args and the String are optional and may be null. Of the
                // caller values, only the coordinator is required.
                val args = params.getOrNull(FilterOverviewArgs::class) as FilterOverviewArgs?
                val text = params.getOrNull(String::class) as String?
                val filterCoordinator = (params.getOrNull(FilterCoordinator::class)
                    ?: throw DefinitionParameterException("No value found for type '${FilterCoordinator::class.getFullName()}'")) as FilterCoordinator
                val overviewTracker = scope.get(null, null, FilterOverviewTracker::class) as FilterOverviewTracker
                FilterOverviewViewModel(dispatchers, categoryRepository, args, text, interactor, tracker, filterState, resources, filterCoordinator, overviewTracker)
            }
            16 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                // The Integer is the only caller value this branch needs; the dispatcher provider
                // comes from the scope.
                val number = ((params.getOrNull(java.lang.Integer::class)
                    ?: throw DefinitionParameterException("No value found for type '${java.lang.Integer::class.getFullName()}'")) as Number).toInt()
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                SearchHostViewModel(number, dispatchers)
            }
            17 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val repository = scope.get(null, null, MultiSelectFilterRepository::class) as MultiSelectFilterRepository
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val args = (params.getOrNull(MultiSelectFilterArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${MultiSelectFilterArgs::class.getFullName()}'")) as MultiSelectFilterArgs
                val resources = scope.get(null, null, ResourceProvider::class) as ResourceProvider
                val multiSelectTracker = scope.get(null, null, MultiSelectFilterTracker::class) as MultiSelectFilterTracker
                MultiSelectFilterViewModel(dispatchers, tracker, repository, args, resources, multiSelectTracker)
            }
            18 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                // The args are checked before any service lookup, so a missing value fails without
                // resolving anything from the scope.
                val args = (params.getOrNull(HierarchicalFilterArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${HierarchicalFilterArgs::class.getFullName()}'")) as HierarchicalFilterArgs
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val hierarchicalTracker = scope.get(null, null, HierarchicalFilterTracker::class) as HierarchicalFilterTracker
                val filterState = scope.get(null, null, FilterStateStore::class) as FilterStateStore
                val filterRepository = scope.get(null, null, FilterRepository::class) as FilterRepository
                val filterSearch = scope.get(null, null, FilterSearchService::class) as FilterSearchService
                // The caller-supplied coordinator is checked after seven scope lookups, so it is
                // the last thing that can fail before construction.
                val filterCoordinator = (params.getOrNull(FilterCoordinator::class)
                    ?: throw DefinitionParameterException("No value found for type '${FilterCoordinator::class.getFullName()}'")) as FilterCoordinator
                val categoryRepository = scope.get(null, null, CategoryRepository::class) as CategoryRepository
                HierarchicalFilterViewModel(dispatchers, args, tracker, filterState, filterRepository, filterSearch, hierarchicalTracker, filterCoordinator, categoryRepository)
            }
            19 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                // As in branch 18, the required args are checked before any scope lookups.
                val args = (params.getOrNull(CategoryTreeArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${CategoryTreeArgs::class.getFullName()}'")) as CategoryTreeArgs
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val filterState = scope.get(null, null, FilterStateStore::class) as FilterStateStore
                val filterRepository = scope.get(null, null, FilterRepository::class) as FilterRepository
                val categoryTracker = scope.get(null, null, CategoryTreeTracker::class) as CategoryTreeTracker
                val filterCoordinator = (params.getOrNull(FilterCoordinator::class)
                    ?: throw DefinitionParameterException("No value found for type '${FilterCoordinator::class.getFullName()}'")) as FilterCoordinator
                CategoryTreeViewModel(dispatchers, args, tracker, filterState, filterRepository, categoryTracker, filterCoordinator)
            }
            20 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val repository = scope.get(null, null, FavoriteFolderRepository::class) as FavoriteFolderRepository
                val folderTracker = scope.get(null, null, FavoriteFolderTracker::class) as FavoriteFolderTracker
                // The String is required and is checked only after the three services have been
                // resolved.
                val text = (params.getOrNull(String::class)
                    ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")) as String
                FavoriteFolderSelectionViewModel(dispatchers, repository, folderTracker, text)
            }
            21 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val interactor = scope.get(null, null, SearchConfigInteractor::class) as SearchConfigInteractor
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                // The only caller value is the required SearchConfigArgs; everything else comes
                // from the scope.
                val args = (params.getOrNull(SearchConfigArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${SearchConfigArgs::class.getFullName()}'")) as SearchConfigArgs
                SearchConfigModalViewModel(dispatchers, tracker, interactor, args)
            }
            22 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val interactor = scope.get(null, null, SingleSelectFilterInteractor::class) as SingleSelectFilterInteractor
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                // Same shape as branch 21: three scope services plus one required args object.
                val args = (params.getOrNull(SingleSelectFilterArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${SingleSelectFilterArgs::class.getFullName()}'")) as SingleSelectFilterArgs
                SingleSelectFilterViewModel(dispatchers, args, tracker, interactor)
            }
            23 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val interactor = scope.get(null, null, SearchableMultiSelectInteractor::class) as SearchableMultiSelectInteractor
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val valueSearch = scope.get(null, null, FilterValueSearchService::class) as FilterValueSearchService
                // Besides the interactor and tracker, this branch also needs a
                // FilterValueSearchService from the scope.
                val args = (params.getOrNull(SearchableMultiSelectArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${SearchableMultiSelectArgs::class.getFullName()}'")) as SearchableMultiSelectArgs
                SearchableMultiSelectFilterViewModel(dispatchers, args, valueSearch, interactor, tracker)
            }
            24 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val interactor = scope.get(null, null, RadiusLocationInteractor::class) as RadiusLocationInteractor
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val locationProvider = scope.get(null, null, LocationProvider::class) as LocationProvider
                val filterState = scope.get(null, null, FilterStateStore::class) as FilterStateStore
                val filterRepository = scope.get(null, null, FilterRepository::class) as FilterRepository
                // Two caller values are required here. The coordinator is checked before the args,
                // so if both are missing the exception names FilterCoordinator.
                val filterCoordinator = (params.getOrNull(FilterCoordinator::class)
                    ?: throw DefinitionParameterException("No value found for type '${FilterCoordinator::class.getFullName()}'")) as FilterCoordinator
                val radiusTracker = scope.get(null, null, RadiusLocationTracker::class) as RadiusLocationTracker
                val args = (params.getOrNull(RadiusLocationArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${RadiusLocationArgs::class.getFullName()}'")) as RadiusLocationArgs
                RadiusLocationSearchFilterViewModel(dispatchers, args, locationProvider, filterState, filterRepository, filterCoordinator, radiusTracker, interactor, tracker)
            }
            25 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val interactor = scope.get(null, null, FilterBubbleInteractor::class) as FilterBubbleInteractor
                // The args are required, and the missing-value error names FilterBubbleArgs.
                val args = (params.getOrNull(FilterBubbleArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${FilterBubbleArgs::class.getFullName()}'")) as FilterBubbleArgs
                FilterBubbleModalViewModel(dispatchers, args, tracker, interactor)
            }
            26 -> {
                val scope = p0 as DependencyScope
                val params = p1 as ParameterValues
                // The group may be null, while the String below is required.
                val group = params.getOrNull(FilterGroup::class) as FilterGroup?
                val dispatchers = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val interactor = scope.get(null, null, SegmentedFilterInteractor::class) as SegmentedFilterInteractor
                val tracker = scope.get(null, null, SearchTracker::class) as SearchTracker
                val text = (params.getOrNull(String::class)
                    ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")) as String
                SegmentedFilterViewModel(dispatchers, group, text, tracker, interactor)
            }
            27 -> {
                // Builds a key from the item kind's value and the index joined by a hyphen. For
                // example, a value of "row" with index 3 gives "row-3", and different indexes of
                // the same kind give different keys.
                val index = p0 as Int
                val itemKind = p1 as ItemKind
                "${itemKind.value}-$index"
            }
            28 -> {
                val reversed = p1 as Boolean
                // The holder may have no current selection, in which case the branch returns null
                // whatever the reversed flag is.
                val selection = (p0 as SelectionHolder).currentSelection()
                // A reversed selection swaps its anchors and marks them as crossed.
                if (selection != null) {
                    // When reversed, a selection with start 2 and end 7 becomes TextSelection(7,
                    // 2, true). When not reversed, the same selection object is returned
                    // unchanged.
                    if (reversed) TextSelection(selection.end, selection.start, true) else selection
                } else {
                    // A missing selection stays null, and the reversed flag is ignored.
                    null
                }
            }
            else -> (p1 as ReferenceHolder).reference.get()
        }
    }
}
