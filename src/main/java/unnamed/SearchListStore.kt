/*
 * Keeps the search list screen's whole UI state in one MutableStateFlow and changes it only
 * through update with copy, so each method rewrites just the fields it owns. A load starts with
 * setSkeletonType and ends with either applyViewState or showError. setLoading, setSearchName,
 * setSortingMenuVisible, reset and updateQuery make smaller changes in between. The widget
 * pagination state starts from expressionBuilder.empty() and is passed to a helper on every
 * transition. Icons are resolved through imageLookup, while trackingListener and scrollDelegate
 * convert the filter container and the reset action.
 */
package unnamed

import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel.Action.SortingMenu
import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState
import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState.SkeletonType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Class delegation exposes every ExpressionBuilder member of expressionBuilder on this store.
 */
class SearchListStore(private val imageLookup: ImageLookup,
    private val trackingListener: ItemTransformer,
    private val scrollDelegate: ScrollDelegate,
    private val expressionBuilder: ExpressionBuilder) : ExpressionBuilder by expressionBuilder {

     /**
      * State before any load: no loading, error or filters, a title header with neither label nor
      * title, the create-agent button expanded and the filter bubbles visible.
      */
     val state = MutableStateFlow(
        SearchListState(
            loadingState = null,
            isPullToRefreshing = false,
            errorState = null,
            topHeaderState = WithTitle(label = null, title = null),
            subHeaderState = null,
            filterContainer = null,
            filterBubbleContainer = null,
            isCreateSearchAgentButtonExpanded = true,
            isFilterBubblesVisible = true,
            showLocationPermissionDeniedDialog = false,
            reloadUrl = "",
            resetAllAction = null,
            onCreateSearchAgentAction = null,
            widgetPaginationState = expressionBuilder.empty(),
        )
    )


    fun reset() {
        // Only the dialog flag is cleared; every other field keeps its value.
        state.update {
            it.copy(showLocationPermissionDeniedDialog = false)
        }
    }

    /**
     * Applies the saved-ad change to every widget that holds the ad [rowItemId], through the
     * pagination state reducer.
     */
    fun updateQuery(rowItemId: String, updateSavedAdState: (Any?) -> Unit) {
        // The whole pagination state is replaced by the helper's result; updateSavedAdState is
        // handed on and not called here.
        state.update {
            it.copy(
                widgetPaginationState = withFunction(
                    it.widgetPaginationState, rowItemId, updateSavedAdState
                )
            )
        }
    }


    /**
     * swapWidgets goes to withSubquery. When true, it also re-expands the create-agent button and
     * shows the filter bubbles again; when false, the current values of both stay.
     */
    fun applyViewState(searchResult: SearchResultModel, swapWidgets: Boolean) {

        val argumentType = searchResult.resultData
        val header = searchResult.header
        val topHeader = header.topHeader
        val filterContainer = searchResult.filterContainer

        state.update {
            // With no filter container in the result, the label already shown stays; otherwise the
            // new top header's label wins, which is null when the result has no top header.
            val selectedFiltersLabel = when {
                filterContainer == null -> it.topHeaderState?.label
                else -> topHeader?.label
            }

            // Same rule for the sub header: without a filter container the old one is kept; with
            // one it is rebuilt from header.subHeader and becomes null if that is missing.
            val subHeaderState = if (filterContainer == null) {
                it.subHeaderState
            } else {
                header.subHeader?.let { resultInfo ->
                    val isSortingMenuVisible = state.value.subHeaderState?.sortOptions?.isVisible ?: false
                    SubHeaderState(
                        resultInfo = resultInfo.sectionHeader?.let { sectionHeader ->
                            ResultInfoState(
                                title = sectionHeader.title,
                                subTitle = sectionHeader.subTitle,
                                infoIcon = sectionHeader.infoIcon?.let { linkText ->
                                    imageLookup.lookup(linkText)
                                },
                                onTapAction = sectionHeader.onTapAction,
                            )
                        },

                        //sort options
                        sortOptions = resultInfo.sortOptions?.let { sortOptions ->
                            SortingMenuState(
                                selectedOptionLabel = sortOptions.selectedOptionLabel,
                                options = sortOptions.selectedOptionId.let { selectedId ->
                                    sortOptions.options.map { sortOption ->
                                        SortOptionItem(
                                            // The selected option only dismisses the menu,
                                            // the others carry what is needed to apply them.
                                            onTapAction = when (sortOption.id) {
                                                // Example: selectedOptionId "date" with options
                                                // "date" and "price" gives date MenuDismiss with
                                                // isSelected true, and gives price an OptionClick
                                                // with its url, location flag and tagging data.
                                                selectedId -> SortingMenu.MenuDismiss
                                                else -> SortingMenu.OptionClick(
                                                    sortOption.url,
                                                    sortOption.requiresUserLocation,
                                                    sortOption.taggingData
                                                )
                                            },
                                            title = sortOption.title,
                                            isSelected = sortOption.id == selectedId
                                        )
                                    }
                                },
                                isVisible = isSortingMenuVisible
                            )
                        },

                        // filter bubbles
                        filterBubbleContainer = resultInfo.filterBubbles?.let { filterBubbles ->
                            FilterBubbleContainer(filterBubbles.map { toFilterBubbleState(it) })
                        }
                    )
                }
            }

            // A null top header gives null state. A title model becomes WithTitle and a search bar
            // model becomes WithSearchBar, both with the merged label; any other model type throws
            // NoWhenBranchMatchedException.
            val topHeaderState = when (topHeader) {
                null -> null
                is WithTitleModel -> WithTitle(
                    label = selectedFiltersLabel,
                    title = topHeader.title
                )
                is WithSearchBarModel -> topHeader.keywordSearchBar.let { keywordSearchBar ->
                    WithSearchBar(
                        selectedFiltersLabel = selectedFiltersLabel,
                        keywordSearchBar = KeywordSearchBarState(
                            keywordSearchBar.filterId,
                            keywordSearchBar.placeholder,
                            keywordSearchBar.keyword,
                            keywordSearchBar.taggingData,
                            keywordSearchBar.resetButton
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // A result clears loading, pull-to-refresh and error. Filter bubbles come from the new
            // sub header and fall back to the previous ones when the sub header or its bubbles are
            // null. Reset and create-agent actions are replaced and become null when the result
            // has none.
            it.copy(

                //result info
                loadingState = null, // Reset loading state since new-view has been loaded
                isPullToRefreshing = false,
                errorState = null,

                subHeaderState = subHeaderState,

                reloadUrl = argumentType.reloadUrl,

                topHeaderState = topHeaderState,


                // widget query
                widgetPaginationState = withSubquery(
                    it.widgetPaginationState,
                    ArrayList(searchResult.items),
                    argumentType,
                    swapWidgets
                ),

                filterContainer = if (filterContainer != null) {
                    // The transform result is cast, so any other type ends in ClassCastException;
                    // a result without a container keeps the previous one.
                    trackingListener.transform(filterContainer) as FilterContainerState
                } else it.filterContainer,

                // filter bubbles
                filterBubbleContainer = subHeaderState?.filterBubbleContainer ?: it.filterBubbleContainer,

                // reset filter button
                resetAllAction = searchResult.resetAllAction?.let { action -> scrollDelegate.transform(action) as ResetAllActionState },

                // create agent button
                onCreateSearchAgentAction = argumentType.onCreateSearchAgentAction,
                isCreateSearchAgentButtonExpanded = if (swapWidgets) true else it.isCreateSearchAgentButtonExpanded, // the button is expanded on initial load

                //filter bubbles
                isFilterBubblesVisible = if(swapWidgets) true else it.isFilterBubblesVisible
            )
        }
    }



    /**
     * Starts a load: shows a skeleton of the given type and clears error, filters, bubbles and
     * both actions. Headers, reload URL and button flags stay, and the pagination state goes
     * through unwrap.
     */
    fun setSkeletonType(type: SkeletonType) =
        state.update {
            it.copy(
                loadingState = SearchLoadingState(type),
                isPullToRefreshing = false,
                errorState = null,
                filterContainer = null,
                filterBubbleContainer = null,
                widgetPaginationState = unwrap(it.widgetPaginationState),
                resetAllAction = null,
                onCreateSearchAgentAction = null
            )
        }


    /**
     * Only the pull-to-refresh flag changes; applyViewState, setSkeletonType and showError all set
     * it back to false.
     */
    fun setLoading(isLoading: Boolean) {
        state.update {
            it.copy(isPullToRefreshing = isLoading)
        }
    }

    /**
     * Clears the same fields as setSkeletonType but shows an error where the skeleton would be.
     * Headers and reload URL stay, and withCondition combines the pagination state with the
     * message.
     */
    fun showError(errorMessage: ErrorMessageModel) {
        state.update {
            it.copy(
                // replace loading state with error state
                loadingState = null,
                isPullToRefreshing = false,
                errorState = ErrorState2(
                    title = errorMessage.title,
                    message = errorMessage.message,
                    isOffline = errorMessage.isOfflineErrorMessage,
                ),
                filterContainer = null,
                filterBubbleContainer = null,
                widgetPaginationState = withCondition(it.widgetPaginationState, errorMessage),
                resetAllAction = null,
                onCreateSearchAgentAction = null
            )
        }
    }

    fun setSearchName(searchBarTitle: String) {
        state.update { currentState ->
            val topHeaderState = currentState.topHeaderState

            // Only a header with a search bar has a keyword search bar title
            if (topHeaderState is WithSearchBar) {
                // Keeps the label and every other keyword bar field, replacing only keyword.
                currentState.copy(
                    topHeaderState = WithSearchBar(
                        selectedFiltersLabel = topHeaderState.selectedFiltersLabel,
                        keywordSearchBar = topHeaderState.keywordSearchBar.copy(
                            keyword = searchBarTitle
                        )
                    )
                )
            } else {
                // Returning the same state leaves the flow value unchanged, so collectors get no
                // new emission.
                currentState
            }
        }
    }

    /**
     * Sets isVisible on the sort options alone; with no sub header, or a sub header without sort
     * options, that part stays null.
     */
    fun setSortingMenuVisible(isVisible: Boolean) {

        state.update {
            it.copy(
                subHeaderState = state.value.subHeaderState?.let { subHeaderState ->
                    subHeaderState.copy(
                        sortOptions = subHeaderState.sortOptions?.copy(isVisible = isVisible)
                    )
                }
            )
        }

    }

    /**
     * A sub header's filter bubble in the form the bubble row draws, its leading icon through the
     * image lookup.
     */
    private fun toFilterBubbleState(bubble: FilterBubbleModel): FilterBubble = when (bubble) {
        is DefaultFilterBubbleModel -> DefaultFilterBubbleState(
            bubble.label, bubble.altText, bubble.taggingData, bubble.filterId, bubble.isSelected,
            bubble.showCheckmark, bubble.selectedCount, bubble.leadingIcon?.let { imageLookup.lookup(it) }
        )
        else -> throw NoWhenBranchMatchedException()
    }
}
