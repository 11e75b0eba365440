/*
 * Shows the parent values of a nested navigator as a checkable list, and opens a child screen for
 * picking sub-values of a checked parent. Clicks change the parent and child selection flags
 * inside nestedNavigatorEntity in place, and the list rows are built from and kept in step with
 * that entity. When the child screen returns, onInitArguments receives a ChildrenNavigationValue,
 * and its values are attached to the parent whose label was remembered in
 * selectedParentValueLabel. The done button builds a search URL from the entity and either opens a
 * search list or starts a refresh. The refreshed result arrives through stateChannel in
 * onResumeScreen and is passed back in the back-navigation bundle. createView must run before
 * onInitArguments, because onInitArguments reads the lateinit binding.
 */
package at.syrodor.filter.screens.subnavigators.jobsnested

import unnamed.GeneralUtils
import unnamed.showErrorMessage
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.filter.um.FilterSearchState
import androidx.core.os.BundleCompat
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.filter.screens.subnavigators.filterarea.FilterAreaNavigatorSubItem
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren
import at.syrodor.models.search.navigators.entities.NestedNavigatorEntity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.screenmodels.filter.NestedNavigatorNavigationStrategy
import at.syrodor.models.search.SearchListMode

import kotlin.LazyThreadSafetyMode

import unnamed.CachedPropertyDelegate
import unnamed.FilterNavigationValue
import unnamed.ListItemAdapter
import unnamed.NestedNavigatorChildScreenModel
import unnamed.PianoClickEvents
import at.syrodor.tracking.piano.PianoTracker
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import org.koin.core.component.inject
import unnamed.WhListItemClickListener
import unnamed.DimensionUtils
import unnamed.ScreenNestedNavigatorBinding
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.setVisible

class NestedNavigatorParentScreen(host: ScreenNavigator) : FilterScreen(host), WhListItemClickListener, Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ScreenNestedNavigatorBinding

    /**
     * Only a NestedNavigationValue argument sets this, and everything else reads it; clicks and
     * returning child values change its parent values in place.
     */
    private var nestedNavigatorEntity: NestedNavigatorEntity by CachedPropertyDelegate<NestedNavigatorEntity>(this, 0)
    private var navigationStrategy: NestedNavigatorNavigationStrategy by CachedPropertyDelegate<NestedNavigatorNavigationStrategy>(this, 0)
    /**
     * Holds the label of the parent whose child screen is open, so that the child values that come
     * back can be matched to that parent.
     */
    private var selectedParentValueLabel: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    /**
     * Decides which bundle key and payload onResumeScreen passes back once a search has loaded.
     */
    private var isFromFilterBubble: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }

    private val isToolbarVisible = true

    private val adapter = ListItemAdapter(this, null, null)

    override fun bindViews() {
    }

    private val searchListNavigator: Lazy<SearchNavigator> = inject()

    private val pianoTracker: Lazy<PianoTracker> = inject()

    /**
     * A null parent, for example when no parent value matched the label, opens nothing and tracks
     * nothing.
     */
    private fun openChildScreen(children: TextNavigatorValueWithChildren?) {
        children ?: return

        // Only the "operation-area" and "region" navigator ids send a tracking click; any other id
        // goes untracked.
        when(nestedNavigatorEntity.navigatorId){
            "operation-area" -> pianoTracker.value.trackClick(PianoClickEvents.OPERATION_AREA)
            "region" -> pianoTracker.value.trackClick(PianoClickEvents.REGION)
        }

        // This must be set before the child screen opens, because setupNavigatorEntity reads it
        // when the child's result comes back.
        this.selectedParentValueLabel = children.label

        val screenModel =
            NestedNavigatorChildScreenModel(children.children, nestedNavigatorEntity.childNavigatorLabel)
        val bundle = Bundle().apply {
            putParcelable("BUNDLE_NESTED_NAVIGATOR_CHILD_SCREEN_MODEL", screenModel)
        }
        screenFlow.goToScreen(NestedNavigatorChildScreen(screenFlow).apply { applyArguments(bundle) }, BackStackStrategy.PUT, true, -1, false, false)
    }

    companion object {}

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        // The entity must be set up before the toolbar title and the adapter list below read it.
        bundle?.let { setupNavigatorEntity(it) }
        bundle?.let {
            // Passing the current value as the default keeps it when the bundle has no such key.
            isFromFilterBubble = it.getBoolean("EXTRA_IS_FROM_FILTER_BUBBLE", isFromFilterBubble)
        }

        binding.toolbar.apply {
            title = nestedNavigatorEntity.parentNavigatorLabel
            navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_arrow_back_black_24, this@NestedNavigatorParentScreen)
            setNavigationOnClickListener {
                screenFlow.onBackClicked(null)
            }
            inflateMenu(R.menu.menu_done_button)
            setOnMenuItemClickListener(this@NestedNavigatorParentScreen)

            menu?.findItem(R.id.menu_done)?.setIcon(DimensionUtils.getDrawable(R.drawable.ic_check_black_24dp, this@NestedNavigatorParentScreen))
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NestedNavigatorParentScreen.adapter
            addItemDecoration(DividerItemDecoration(hostCallbacks, DividerItemDecoration.VERTICAL))
        }

        binding.run {
            adapter.setItems(createAdapterList())
            clearView.apply {
                // The clear view is shown only when a non-empty reset link exists and at least one
                // value is selected; otherwise it is GONE.
                setVisible(GeneralUtils.isNotNullOrEmpty(nestedNavigatorEntity.resetLink) && nestedNavigatorEntity.selectedValues.isNotEmpty(), View.GONE)
                setOnClickListener {
                    // A null target is passed before the reset search runs; the same call is made
                    // for a LoadingDialog state in onResumeScreen.
                    showProgress(null)
                    // The reset search result is not handled here; it arrives as a state in
                    // onResumeScreen's channel loop.
                    nestedNavigatorEntity.resetLink?.let { FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, it) }
                }
            }
        }
    }

    private fun setupNavigatorEntity(bundle: Bundle) {
        // The argument is one of two variants: a full entity with its strategy on first entry, or
        // child values coming back from NestedNavigatorChildScreen.
        BundleCompat.getParcelable(bundle, "BUNDLE_NESTED_NAVIGATOR_PARENT_SCREEN_MODEL", FilterNavigationValue::class.java)?.let {
            when(it) {
                is FilterNavigationValue.NestedNavigationValue -> {
                    nestedNavigatorEntity =  it.nestedNavigatorEntity
                    navigationStrategy = it.navigationStrategy
                }
                is FilterNavigationValue.ChildrenNavigationValue -> {
                    val childrenList = it.childrenValues
                    // Example: after the parent labelled "Wien" opens its child screen, the
                    // returned values replace the children of the parent labelled "Wien". With no
                    // match or a null label, the values are dropped, and null entries are filtered
                    // out first.
                    val parentValueItem = this.nestedNavigatorEntity.parentTextNavigatorValues.firstOrNull { it.label == selectedParentValueLabel }
                    parentValueItem?.children = childrenList.filterNotNull()
                    // Clearing the label stops a later child result from being attached to a stale
                    // parent.
                    selectedParentValueLabel = null
                }
            }

        }
    }

    override fun createView(inflater: LayoutInflater, parent: FrameLayout): View {
        binding = ScreenNestedNavigatorBinding.inflate(inflater, parent)
        binding.toolbar.applyTopInsets()
        binding.recyclerView.applyBottomInsets()
        binding.clearView.applyBottomInsets()
        return binding.rootView
    }

    override fun shouldShowToolbar(): Boolean {
        return isToolbarVisible
    }

    override fun onResumeScreen(goBack: Boolean) {
        super.onResumeScreen(goBack)
        // The loop receives states until the channel closes or the coroutine scope is cancelled,
        // and reacts only to the three states listed.
        launch {
            for (state in filterSearchUseCase.stateChannel) {
                when (state) {
                    is FilterSearchState.LoadedGoBack -> {
                        hideProgress()
                        searchResult = state.searchResult

                        // From a filter bubble, the result is wrapped in SearchListData and
                        // returned as EXTRA_NEW_RESULT. This happens only when both searchResult
                        // and its baseLink are non-null; otherwise nothing is returned and the
                        // screen stays open.
                        if (isFromFilterBubble) {
                            searchResult?.let { searchResult ->
                                searchResult.baseLink?.let { searchUrl ->
                                    val newResult = SearchListData(
                                        baseUrl = searchUrl,
                                        listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                                        initialSearchListEntity = searchResult,
                                        defaultTitle = searchResult.searchTitle
                                            ?: getString(R.string.search_result_title),
                                        mode = SearchListMode.MODE_LIST,
                                        saveResultToBds = false,
                                        verticalId = verticalId
                                    )
                                    screenFlow.onBackClicked(Bundle().apply {
                                        putParcelable("EXTRA_NEW_RESULT", newResult)
                                    })
                                }
                            }
                        } else {
                            // Otherwise the raw search result goes back under
                            // EXTRA_INITIAL_SEARCH_RESULT_KEY, even when it is null.
                            screenFlow.onBackClicked(Bundle().apply {
                                putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
                            })
                        }
                    }

                    is FilterSearchState.ErrorDialog -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }

                    is FilterSearchState.LoadingDialog -> {
                        showProgress(null)
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onItemClicked(v: WhListItem<*>, id: Int) {
        when (v) {
            is NestedNavigatorItem -> {
                when (id) {
                    R.id.checked, R.id.checkbox -> {
                        // The row's new check state is copied to the entity's parent value with
                        // the same label, so that createAdapterList and buildSearchUrl see it.
                        v.isChecked = !v.isChecked
                        nestedNavigatorEntity.parentTextNavigatorValues.firstOrNull { it.label == v.label }?.isSelected = v.isChecked

                        adapter.refreshItem(v)
                        // A selected parent's sub-item row always sits right after it, so the
                        // parent's index plus one is where that row is inserted or removed.
                        val indexOfNestedNavigatorChildItem = adapter.items.indexOf(v)
                        if(v.isChecked) {
                            // Example: checking the parent at index 3 inserts a row labelled with
                            // the child navigator label and "wählen" at index 4, then scrolls to
                            // it.
                            val childNavigatorItem = FilterAreaNavigatorSubItem(
                                -1,
                                label = "${nestedNavigatorEntity.childNavigatorLabel} wählen",
                                hasSelectedValues = false,
                                navigatorValueLabel = v.label
                            )
                            adapter.insertItem(childNavigatorItem, indexOfNestedNavigatorChildItem + 1)
                            binding.recyclerView.scrollToPosition(indexOfNestedNavigatorChildItem + 1)

                        } else {
                            // If the next row is not a sub-item, the method returns here, with the
                            // parent's isSelected already cleared above.
                            val nestedChildNavigatorItemToDelete = adapter.getItem(indexOfNestedNavigatorChildItem + 1) as? FilterAreaNavigatorSubItem
                            nestedChildNavigatorItemToDelete ?: return
                            adapter.removeItem(nestedChildNavigatorItemToDelete)

                            val parentItem = nestedNavigatorEntity.parentTextNavigatorValues.firstOrNull { it.label ==  nestedChildNavigatorItemToDelete.navigatorValueLabel}
                            // Unchecking a parent also clears every child selection, so stale
                            // sub-values do not reach the search URL.
                            parentItem?.isSelected = false
                            parentItem?.children?.forEach { it.isSelected = false }
                        }
                    }
                }
            }
            is FilterAreaNavigatorSubItem -> {
                // The sub-item finds its parent through navigatorValueLabel; a missing match gives
                // null, which openChildScreen ignores.
                val parentValue = nestedNavigatorEntity.parentTextNavigatorValues.firstOrNull { it.label ==  v.navigatorValueLabel}
                when (id) {
                    R.id.navigatiorSubItem -> {
                        openChildScreen(parentValue)
                    }
                    R.id.filterNavigatorRegionIcon -> {
                        when {
                            // With children selected, the icon clears them and resets the row
                            // text; the parent itself stays checked.
                            parentValue?.children?.any { it.isSelected } == true -> { // there are changes to delete on given parent
                                v.hasSelectedValues = false
                                v.label =  "${nestedNavigatorEntity.childNavigatorLabel} wählen"
                                adapter.refreshItem(v)

                                parentValue.children.forEach { it.isSelected = false }
                            }
                            else  -> { // nothing selected to delete, open the child screen instead
                                openChildScreen(parentValue)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each parent value gives one row, and a selected parent is followed by one sub-item row. The
     * sub-item shows the child navigator label plus "wählen" when no child is selected; otherwise
     * it shows the selected children's toString values joined with ", ", for example "A, B".
     */
    private fun createAdapterList(): List<WhListItem<*>> {
        val items = ArrayList<WhListItem<*>>()
        nestedNavigatorEntity.parentTextNavigatorValues.forEach { parentNestedNavigatorValue ->
            items.add(NestedNavigatorItem(label = parentNestedNavigatorValue.label,
                isChecked = parentNestedNavigatorValue.isSelected,
                hits = parentNestedNavigatorValue.hits)
            )

            if(parentNestedNavigatorValue.isSelected) {
                val selectedValuesAsLabels = parentNestedNavigatorValue.children.filter { it.isSelected }
                val labelText = when {
                    selectedValuesAsLabels.isEmpty() -> "${nestedNavigatorEntity.childNavigatorLabel} wählen"
                    else -> selectedValuesAsLabels.joinToString { "$it" }
                }
                val childNavigatorItem = FilterAreaNavigatorSubItem(
                    -1,
                    label = labelText,
                    hasSelectedValues = selectedValuesAsLabels.isNotEmpty(),
                    navigatorValueLabel = parentNestedNavigatorValue.label
                )
                items.add(childNavigatorItem)
            }
        }
        return items
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_done -> {
                // The URL is built from the entity's current selection flags, which the clicks
                // above have changed.
                val searchUrl = nestedNavigatorEntity.buildSearchUrl()
                when {
                    // SEARCH_LIST_NAVIGATION opens the search list and removes this screen from
                    // the back stack.
                    navigationStrategy == NestedNavigatorNavigationStrategy.SEARCH_LIST_NAVIGATION -> {
                        val searchListData = SearchListData(
                            baseUrl = searchUrl,
                            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                            saveResultToBds = false,
                            verticalId = 1
                        )
                        searchListNavigator.value.openSearchListWithStrategy(screenFlow, searchListData, BackStackStrategy.REMOVE_CURRENT_AND_PUT)
                    }
                    // BACK_NAVIGATION only starts a refresh; the screen goes back when
                    // LoadedGoBack arrives in onResumeScreen. Any other strategy does nothing.
                    navigationStrategy == NestedNavigatorNavigationStrategy.BACK_NAVIGATION -> {
                        FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, searchUrl)
                    }
                }
            }
        }

        // Every menu click is reported as handled, whether or not it was the done item.
        return true
    }
}
