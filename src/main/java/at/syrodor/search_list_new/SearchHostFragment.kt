/*
 * Hosts the search flow inside one fragment as a Compose back stack. After the fragment is
 * created, the owning screen sets its public callback fields. renderContent reads the fragment
 * arguments, picks the root destination from the kind of search target, and maps each key on the
 * stack to its entry host. A saveable ResultStore, a dismiss handler and the fragment itself as
 * view-model store owner reach every entry through composition locals. The injected revolver
 * holder is attached on each resume, detached on each pause and released when the view is
 * destroyed.
 */
package at.syrodor.search_list_new

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.search_list_new.navigation.FilterHost
import kotlin.LazyThreadSafetyMode
import androidx.navigation3.runtime.rememberNavBackStack
import unnamed.getParcelableCompat
import unnamed.CategoryTreeFilterScreen
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavKey
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import unnamed.FilterOverviewEntry
import unnamed.KeywordSuggestionsArguments
import unnamed.KeywordSuggestionsDestination
import org.koin.android.ext.android.inject
import unnamed.RevolverStateHolder
import unnamed.SearchEntryParamsFactory
import at.syrodor.revolver.RevolverImpl
import unnamed.SearchHostKoinFactory
import unnamed.SearchNavigator3
import unnamed.SearchResultListDestination
import unnamed.SellerProfile
import unnamed.SellerProfile2
import unnamed.SharedUtils
import unnamed.ResultStore
import unnamed.LocalResultStore
import unnamed.LocalDismissHandler
import unnamed.LocalHostViewModelStoreOwner
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.VerticalSearchTarget
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewComposeScreenHost
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterModalHost
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsScreenHost
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectModalHost
import at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalHost
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterModalHost
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectModalHost
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterModalHost
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterModalHost
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeModalHost
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchModalHost
import unnamed.CategoryTreeDisplayMode
import unnamed.CategoryTreeFilterModal
import unnamed.RadiusLocationSearchModal
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import unnamed.HierarchicalFilterModal
import unnamed.SearchConfigModal
import unnamed.SearchableMultiSelectModal
import unnamed.SegmentedFilterModal
import unnamed.SegmentedMultiSelectModal
import unnamed.MultiSelectFilterModalDestination
import unnamed.SingleSelectFilterModal

/**
 * Draws its whole content in renderContent and takes all outside navigation through the nullable
 * fields below, so it can compose before they are set.
 */
class SearchHostFragment : BaseFragment() {

    /**
     * Set from outside once the fragment is ready; the logger adapter reads it at each call and
     * does nothing while it is null.
     */
    var loggerNavigator: SearchHostKoinFactory? = null
    /**
     * Read at every widget action by the adapters and the modal lambdas, so a value set after
     * composition starts is still picked up; while it is null, actions are dropped.
     */
    var widgetNavigator: SearchEntryParamsFactory? = null
    /**
     * Cleared in onDestroyView, so later calls through the navigator's back lambda do nothing
     * until the screen sets it again.
     */
    var navigateBack: (() -> Unit)? = null
    /**
     * Only the filter overview entry invokes it, always with true; cleared together with
     * navigateBack when the view goes away.
     */
    var fullScreenCallback: ((Boolean) -> Unit)? = null

    /**
     * Injected lazily; onPause and onResume use it as a RevolverImpl, while onDestroyView calls
     * release on the holder itself.
     */
    private val revolverHolder: RevolverStateHolder by inject()

    /**
     * Releases the revolver and drops both callbacks before the base class tears down the view.
     */
    override fun onDestroyView() {
        revolverHolder.release()
        navigateBack = null
        fullScreenCallback = null
        super.onDestroyView()
    }

    /**
     * Detaches after the base pause, pairing with the attach in onResume.
     */
    override fun onPause() {
        super.onPause()
        (revolverHolder as RevolverImpl).detach()
    }

    /**
     * Passes the current activity on every resume, so after the activity is recreated the new one
     * is used.
     */
    override fun onResume() {
        super.onResume()
        (revolverHolder as RevolverImpl).attach(requireActivity())
    }

    override fun onScreenResumed() {
        // Nothing to do
    }

    /**
     * Draws nothing but runs its effect when the arguments are missing; otherwise it builds the
     * stack, the navigator and the shared results once and keeps them across recompositions.
     */
    @Composable
    override fun renderContent() {
        // Remembered, so the bundle is read only once for this composition; it is null at least
        // when the fragment has no argument bundle.
        val arguments = remember { arguments?.let { it.getParcelableCompat("SEARCH_HOST_ARGUMENTS_KEY", VerticalSearchTarget::class.java) } }
        // The effect is keyed on Unit, so the report and the back navigation run once however
        // often this branch recomposes.
        if (arguments == null) {
            LaunchedEffect(Unit) {
                SharedUtils.throwIllegalState(
                    "SearchHostFragment has no usable arguments - gracefully navigating back instead of crashing",
                    WhLogger,
                )
                // Copied to a local so the check and the call see the same value; without the
                // screen's callback the activity's back dispatcher is used, and if the fragment
                // has no activity nothing happens.
                val back = navigateBack
                if (back != null) back() else activity?.onBackPressedDispatcher?.onBackPressed()
            }
            return
        }
        // Its return value is not used here. The view model lives in this fragment's store, which
        // the entries also receive as LocalViewModelStoreOwner, and the vertical id is its Koin
        // parameter.
        getViewModel<SearchHostViewModel> { parametersOf(arguments.verticalId) }

        // The when has no else, so it must cover every kind of VerticalSearchTarget. For keyword
        // suggestions only the two urls come from the target; the other arguments are constants
        // plus the hint string from resources.
        val rootDestination: NavKey = when (arguments) {
            is VerticalSearchTarget.FilterOverview -> FilterOverviewEntry(
                initialSearchResultListUrl = arguments.initialSearchResultListUrl,
                filterHost = FilterHost.SEARCH_LIST,
            )
            is VerticalSearchTarget.SearchList -> SearchResultListDestination(arguments.searchUrl)
            is VerticalSearchTarget.KeywordSuggestions -> KeywordSuggestionsDestination(
                arguments = KeywordSuggestionsArguments(
                    "",
                    arguments.suggestionsUrl,
                    null,
                    "keyword",
                    requireContext().getString(R.string.search_keyword_hint),
                    arguments.searchUrl,
                ),
            )
            is VerticalSearchTarget.CategoryTreeFilter -> CategoryTreeFilterScreen(
                searchUrl = arguments.searchUrl,
                filterHost = FilterHost.SEARCH_LIST,
            )
            is VerticalSearchTarget.SellerProfile -> SellerProfile2(
                arguments = SellerProfile(
                    searchUrl = arguments.searchUrl,
                ),
            )
        }

        // Saved with the composition, so after recreation the restored stack is used and
        // rootDestination only seeds a new one.
        val backStack = rememberNavBackStack(rootDestination)
        // Built once for this stack; its back lambda reads navigateBack at call time, so clearing
        // the field is seen at once.
        val navigator = remember {
            SearchNavigator3(backStack) { navigateBack?.invoke() }
        }
        // The results survive recreation: the non-null values are saved by key and handed back to a
        // new store.
        val sharedState = rememberSaveable(
            saver = Saver<ResultStore, Map<String, Any>>(
                save = { store -> buildMap { for ((key, flow) in store.flows) flow.value?.let { put(key, it) } } },
                restore = { ResultStore(it) },
            )
        ) { ResultStore() }

        // snapshotFlow emits only when the boolean changes, and it emits the first value too.
        // Example: a stack going 1, 2, 3, 2, 1 logs at the start, at 2 and again at 1, but never
        // for the moves between 2 and 3.
        LaunchedEffect(Unit) {
            snapshotFlow { (backStack.size > 1) }
                .collect { entries ->
                    WhLogger.log(LogCategory.NAVIGATION, this@SearchHostFragment, "Navigating to " + backStack.lastOrNull())
                }
        }

        // View models read through these locals share the fragment's lifetime; dismissing a sheet
        // goes through the same navigateBack as system back.
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides this,
            LocalHostViewModelStoreOwner provides this,
            LocalResultStore provides sharedState,
            LocalDismissHandler provides { navigator.navigateBack() },
        ) {
            // Each destination of the host's back stack is drawn by its entry host; the system back
            // goes back on the host's own stack first.
            NavDisplay(
                backStack = backStack,
                onBack = { navigator.navigateBack() },
                entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator()),
                transitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
                popTransitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
                predictivePopTransitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
                entryProvider = entryProvider<NavKey> {
                    // Runs on every composition of this entry's content, so full screen is
                    // requested again on each recomposition.
                    entry<FilterOverviewEntry> { entry ->
                        // The filter overview shows full screen.
                        fullScreenCallback?.invoke(true)
                        // A new adapter is made for each action; it forwards to widgetNavigator at
                        // that moment.
                        FilterOverviewComposeScreenHost(entry.initialSearchResultListUrl, entry.filterHost, navigator) { action ->
                            FilterOverviewWidgetNavigation(this@SearchHostFragment)(action as WidgetNavigationAction)
                        }
                    }
                    // Keyword suggestions and the hierarchical and segmented filter sheets get the
                    // navigator; the search config, searchable multi-select, single-select and
                    // radius modals get only data from their keys.
                    entry<KeywordSuggestionsDestination> { KeywordSuggestionsScreenHost(navigator, it.arguments) }
                    entry<SearchConfigModal> { SearchConfigModalHost(it.arguments) }
                    entry<SearchableMultiSelectModal> { SearchableMultiSelectModalHost(it.arguments) }
                    entry<HierarchicalFilterModal> { HierarchicalFilterModalHost(navigator, it.hierarchicalFilterId, it.filterHost) }
                    entry<SegmentedFilterModal> { SegmentedFilterModalHost(navigator, it.segmentedFilterId, it.filterHost) }
                    // Actions go straight to widgetNavigator instead of through an adapter class,
                    // and are dropped while it is null.
                    entry<SegmentedMultiSelectModal> { entry ->
                        SegmentedMultiSelectModalHost(entry.arguments) { action ->
                            widgetNavigator?.navigate(action as WidgetNavigationAction)
                        }
                    }
                    // Handled in the same way as the segmented multi-select sheet, with the action
                    // cast before it is forwarded.
                    entry<MultiSelectFilterModalDestination> { entry ->
                        MultiSelectFilterModalHost(entry.arguments) { action ->
                            widgetNavigator?.navigate(action as WidgetNavigationAction)
                        }
                    }
                    entry<SingleSelectFilterModal> { SingleSelectFilterModalHost(it.arguments) }
                    entry<RadiusLocationSearchModal> { RadiusLocationSearchModalHost(it.arguments, it.filterHost) }
                    // The category tree as a screen of its own opens the search result of its url;
                    // as a filter sheet it hands the chosen filters back to the screen below.
                    entry<CategoryTreeFilterScreen> {
                        // Both category tree keys use one host, and only the display mode differs;
                        // here it is SearchResultsState with the key's own search url.
                        CategoryTreeModalHost(
                            navigator,
                            CategoryTreeDisplayMode.SearchResultsState(it.categoryTreeFilterId, it.searchUrl),
                            it.filterHost,
                        )
                    }
                    entry<CategoryTreeFilterModal> {
                        // FilterResultState gets null as its second value, where the screen
                        // variant passes its search url.
                        CategoryTreeModalHost(
                            navigator,
                            CategoryTreeDisplayMode.FilterResultState(it.categoryTreeFilterId, null),
                            it.filterHost,
                        )
                    }
                },
            )
        }
    }
}
