/*
 * Turns a WidgetPaginationState plus one event into a new state, never changing the input: each
 * method copies the widget list, swaps only the matching entries and returns state.copy. Paging
 * runs through negate (loading starts), then withSubquery (a page arrives) or withCondition (it
 * failed), with unwrap and finish resetting the flags. Other methods find one widget by id or by
 * type and rewrite its navigation actions, favorite toggle, sorting menu, follow state or ad item.
 * When no matching widget is found, the state comes back unchanged or as a copy with the same
 * widgets.
 */
package unnamed

/**
 * widgetTransformer turns each loaded raw page into widget states; the reducer keeps no mutable
 * state of its own.
 */
class WidgetPaginationStateReducer(
    val widgetTransformer: WidgetListFilter
) : ExpressionBuilder {

    /**
     * Starting state: no widgets, no error and zero for the integer field, built positionally, so
     * the argument order must follow the constructor.
     */
    override fun empty() = WidgetPaginationState(
        emptyList(),
        false,
        null,
        0,
        null,
        null,
    )

    /**
     * Marks a page load as in flight and drops any earlier page error so the old error is not
     * shown during the retry.
     */
    override fun negate(state: WidgetPaginationState): WidgetPaginationState {
        return state.copy(isLoading = true, pageLoadingError = null)
    }

    override fun withDefault(state: WidgetPaginationState): WidgetPaginationState {
        // Clears the loaded ad item of every AdvertisementWidgetState by passing null, and leaves
        // other widget types as they are.
        val widgets = state.widgets.map { widget ->
            if (widget is AdvertisementWidgetState) {
                AdvertisementWidgetState.withAdItem(widget, null)
            } else {
                widget
            }
        }

        return state.copy(widgets = widgets)
    }

    /**
     * Stops loading without touching the widgets, nextPageUrl or the other paging fields.
     */
    override fun unwrap(state: WidgetPaginationState): WidgetPaginationState {
        return state.copy(isLoading = false, pageLoadingError = null)
    }

    override fun withSubquery(
        state: WidgetPaginationState,
        successList: ArrayList<Identifiable2>,
        pageResult: ArgumentType,
        loadFirstPage: Boolean,
    ): WidgetPaginationState {
        // Only the filtered page counts from here on, so pageScrollY below is the filtered size,
        // not the size of successList.
        val newWidgets = widgetTransformer.filter(successList)

        val allWidgets = if (loadFirstPage) {
            newWidgets // replace the old list
        } else {
            state.widgets + newWidgets // add loaded widgets to the current list
        }
        // set.add returns false for an id already seen, so the filter keeps the first widget with
        // each id and drops later ones.
        val distinctWidgets = mutableSetOf<String>()
        val distinctWidgetList = allWidgets.filter { widget ->
            distinctWidgets.add(widget.id)
        }

        // Duplicates are reported but not fatal; e.g. old [a, b] plus page [b, c] gives four
        // widgets, three distinct [a, b, c], and one report listing all four.
        if (allWidgets.size != distinctWidgetList.size) {
            ErrorReporter.reportError(
                "WidgetPaginationStateReducer applyLoadedState called, widgets do NOT have distinct ids! \n reloadUrl: ${pageResult.reloadUrl}, page: ${pageResult.pageNumber}, widgets: ${allWidgets.map { "type: ${it::class.java.simpleName}, id: ${it.id}"}}",
                ErrorType.WIDGET_PAGINATION,
            )
        }

        // A first-page load replaces the list; later pages append. pageScrollY gets the count of
        // widgets in this page (2 in the example above), and a page without a sticky id keeps the
        // previous one.
        return state.copy(
            widgets = distinctWidgetList,
            isLoading = false,
            pageLoadingError = null,
            nextPageUrl = pageResult.nextPageUrl,
            pageScrollY = newWidgets.size,
            stickyWidgetId = pageResult.stickyWidgetId ?: state.stickyWidgetId,
        )
    }

    override fun withParameter(
        state: WidgetPaginationState,
        adId: String,
        imagePosition: Int,
    ): WidgetPaginationState {
        // An unknown adId gives index -1, getOrNull returns null, neither branch runs, and the
        // widgets are returned as an unchanged copy.
        val index = state.widgets.indexOfFirst { it.id == adId }
        val newWidgets = state.widgets.toMutableList()
        val newAdState = state.widgets.getOrNull(index)

        if (newAdState is LargeAdRowWidgetState) {
            var newState: LargeAdRowWidgetState = newAdState
            (newAdState.navigationAction as? NavigationActionAdDetailModel)?.let {
                newState = newAdState.copy(
                    navigationAction = NavigationActionAdDetailModel.withImagePosition(it, imagePosition)
                )
            }
            (newAdState.lastImageOverlayTapAction as? NavigationActionAdDetailModel )?.let {
                // Starts from newState, not newAdState, so the navigationAction update made just
                // above is kept when both actions are ad detail models.
                newState = newState.copy(
                    lastImageOverlayTapAction = NavigationActionAdDetailModel.withImagePosition(it, imagePosition)
                )
            }
            newWidgets[index] = newState
        } else if (newAdState is LargeAdRowSpecialWidgetState) {
            var newState: LargeAdRowSpecialWidgetState = newAdState
            (newAdState.navigationAction as? NavigationActionAdDetailModel)?.let {
                newState = newAdState.copy(
                    navigationAction = NavigationActionAdDetailModel.withImagePosition(it, imagePosition)
                )
            }
            (newAdState.lastImageOverlayTapAction as? NavigationActionAdDetailModel)?.let {
                newState = newState.copy(
                    lastImageOverlayTapAction = NavigationActionAdDetailModel.withImagePosition(it, imagePosition)
                )
            }
            newWidgets[index] = newState
        }
        // Actions that are not NavigationActionAdDetailModel stay as they were, and other widget
        // types at the index are not changed.
        return state.copy(widgets = newWidgets)
    }

    override fun withFunction(
        state: WidgetPaginationState,
        rowItemId: String,
        updateSavedAdState: ((FavoriteToggleState) -> FavoriteToggleState)
    ): WidgetPaginationState {
        // A grid widget matches when any of its rows is a GridAdItemState with this ad id, so one
        // ad can be updated in several widgets.
        fun containsAdState(adState: WidgetState) = when (adState) {
            is LargeAdRowSpecialWidgetState -> adState.adId == rowItemId
            is LargeAdRowWidgetState -> adState.adId == rowItemId
            is SmallAdRowWidgetState -> adState.adId == rowItemId
            is ResultRowsState -> adState.rows.any {
                it is GridAdItemState && it.adId == rowItemId
            }
            else -> false
        }

        // Collects every matching index, not just the first, so all widgets showing the same ad
        // get the toggle update.
        val indicesToModify = state.widgets.mapIndexedNotNull { index, widget ->
            index.takeIf {
                containsAdState(widget)
            }
        }

        val newWidgets = state.widgets.toMutableList()

        indicesToModify.forEach { index ->
            val widget = newWidgets[index]

            when (widget) {
                is LargeAdRowWidgetState -> {
                    // A null favoriteToggleState stays null; updateSavedAdState runs only on a
                    // present toggle.
                    newWidgets[index] = widget.copy(favoriteToggleState = widget.favoriteToggleState?.let(updateSavedAdState))
                }
                is LargeAdRowSpecialWidgetState -> {
                    newWidgets[index] = widget.copy(favoriteToggleState = widget.favoriteToggleState?.let(updateSavedAdState))
                }
                is SmallAdRowWidgetState -> {
                    newWidgets[index] = widget.copy(favoriteToggleState = widget.favoriteToggleState?.let(updateSavedAdState))
                }
                is ResultRowsState -> {
                    // Inside a grid only the first row with this ad id is updated, even if the
                    // grid holds the ad twice.
                    val rowIndex = widget.rows.indexOfFirst { it is GridAdItemState && it.adId == rowItemId }
                    val item = widget.rows.getOrNull(rowIndex)

                    if (item is GridAdItemState) {
                        val updatedItem = item.copy(favoriteToggleState = item.favoriteToggleState?.let(updateSavedAdState))
                        val gridRows = widget.rows.toMutableList().apply {
                            set(rowIndex, updatedItem)
                        }
                        newWidgets[index] = widget.copy(rows = gridRows)
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }

        return state.copy(widgets = newWidgets)
    }

    override fun withColumn(
        state: WidgetPaginationState,
        widgetId: String,
        rowItemId: String,
        imagePosition: Int,
    ): WidgetPaginationState {
        val widgetIndex = state.widgets.indexOfFirst { it.id == widgetId }
        // Returns the same state if the widget id is missing or that widget is not a grid.
        val gridRowsWidget = state.widgets.getOrNull(widgetIndex) as? ResultRowsState ?: return state
        val rowIndex = gridRowsWidget.rows.indexOfFirst { it.id == rowItemId }
        // Rows are matched by their own id here, not by adId; a row that is not a GridAdItemState
        // also leaves the state as it was.
        val gridItem = gridRowsWidget.rows.getOrNull(rowIndex) as? GridAdItemState ?: return state
        val onTapAction = gridItem.onTapAction

        var newRowItemState: GridAdItemState = gridItem

        if (onTapAction is NavigationActionAdDetailModel) {
            newRowItemState = gridItem.copy(
                onTapAction = NavigationActionAdDetailModel.withImagePosition(
                    model = onTapAction,
                    imagePosition = imagePosition
                )
            )
        }
        val lastImageOverlayTapAction = gridItem.lastImageOverlayTapAction
        // Checks the original item's overlay action and applies it to newRowItemState, so both
        // image-position updates build on each other.
        if (lastImageOverlayTapAction is NavigationActionAdDetailModel) {
            newRowItemState = newRowItemState.copy(
                lastImageOverlayTapAction = NavigationActionAdDetailModel.withImagePosition(
                    model = lastImageOverlayTapAction,
                    imagePosition = imagePosition
                )
            )
        }

        // rowIndex and widgetIndex are valid here because both lookups above returned early on a
        // missing item.
        val gridRowItemsCopy = gridRowsWidget.rows.toMutableList()
        gridRowItemsCopy[rowIndex] = newRowItemState

        // Create a copy of the grid widget
        val updatedGrid = gridRowsWidget.copy(
            rows = gridRowItemsCopy
        )
        // Create a copy of the widgets list with the updated grid
        val widgetsCopy = state.widgets.toMutableList()
        widgetsCopy[widgetIndex] = updatedGrid

        return state.copy(
            widgets = widgetsCopy
        )
    }

    /**
     * Ends loading and records the failure; the widgets already shown are kept so earlier pages
     * stay on screen.
     */
    override fun withCondition(
        state: WidgetPaginationState,
        errorModel: ErrorMessageModel,
    ): WidgetPaginationState {
        return state.copy(
            isLoading = false,
            pageLoadingError = with(errorModel) {
                // Copies the title, message and offline flag out of the error model into the
                // state's own error type.
                ErrorState2(
                    title = title,
                    message = message,
                    isOffline = isOfflineErrorMessage,
                )
            }
        )
    }

    override fun withDistinct(state: WidgetPaginationState, isSortingExpanded: Boolean): WidgetPaginationState {
        val sortingIndex = state.widgets.indexOfFirst { it is SearchInfoAndSortOptionWidgetState }
        // Only the first sort widget is updated; if none exists the state is returned as is.
        val searchInfoWidget = state.widgets.getOrNull(sortingIndex) as? SearchInfoAndSortOptionWidgetState ?: return state
        val newWidgets = state.widgets.toMutableList()
        newWidgets[sortingIndex] = searchInfoWidget.copy(sortingMenuExpanded = isSortingExpanded)

        return state.copy(
            widgets = newWidgets,
        )
    }

    override fun withEnabled(state: WidgetPaginationState, enabled: Boolean): WidgetPaginationState {
        val widgetIndex = state.widgets.indexOfFirst { it is SellerProfileWidget }
        // Returns unchanged when there is no seller profile widget or it has no follow state, so
        // the toggle is ignored.
        val sellerProfileWidget = state.widgets.getOrNull(widgetIndex) as? SellerProfileWidget ?: return state
        val followState = sellerProfileWidget.followState ?: return state

        // The title shown next depends on the new following state
        val nextActionTitle = if (enabled) {
            // After following, the button offers the unfollow action's title; after unfollowing,
            // the follow action's title.
            followState.unfollowSource?.title
        } else {
            followState.followSource?.title
        }
        // When the chosen source or its title is null, the current actionTitle is kept; both
        // sources are carried over so later toggles can still pick a title.
        val newFollowState = FollowSellerToggleState(
            actionTitle = nextActionTitle ?: followState.actionTitle,
            isFollowing = enabled,
            followSource = followState.followSource,
            unfollowSource = followState.unfollowSource,
        )
        val newWidgets = state.widgets.toMutableList()
        newWidgets[widgetIndex] = sellerProfileWidget.copy(followState = newFollowState)

        return state.copy(
            widgets = newWidgets,
        )
    }

    /**
     * Clears the widgets and the loading and error flags, but nextPageUrl, pageScrollY and
     * stickyWidgetId keep their old values.
     */
    override fun finish(state: WidgetPaginationState): WidgetPaginationState {
        return state.copy(
            widgets = emptyList(),
            isLoading = false,
            pageLoadingError = null,
        )
    }

    override fun withPairs(
        currentState: WidgetPaginationState,
        adOfferPair: Pair<String, AdEntry>,
    ): WidgetPaginationState {
        val adOfferId = adOfferPair.first
        val newWidgets = currentState.widgets.toMutableList()
        // Takes the first widget with this id; if that widget is not an AdvertisementWidgetState,
        // nothing is replaced.
        val oldWidgetState =
            currentState.widgets.firstOrNull { it.id == adOfferId } as? AdvertisementWidgetState
        if (oldWidgetState != null) {
            val index = currentState.widgets.indexOf(oldWidgetState)
            // indexOf finds the first widget equal to the match, which places the new ad item at
            // the position it was found.
            if (index >= 0) {
                newWidgets[index] = AdvertisementWidgetState.withAdItem(oldWidgetState, adOfferPair.second)
            }
        }
        return currentState.copy(
            widgets = newWidgets
        )
    }
}
