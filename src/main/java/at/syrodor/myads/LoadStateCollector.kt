/*
 * Turns the paging adapter's load state into the My Ads screen's UI. It first derives a list state
 * for the loading view, then changes views for the same three refresh cases: loading,
 * `MyAdsLoadingState`, and error. In the `MyAdsLoadingState` branch, the last result and the
 * navigators in `myAdsPagingFlowUm` supply the toolbar subtitle and the filter header. That branch
 * then decides between showing the list, an error view for a filtered empty result, and a status
 * view for an unfiltered empty result. The error branch wires a retry to
 * `pagingAdapter.refresh()`.
 */
package at.syrodor.myads

import android.view.View
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLogger
import unnamed.MyAdsAccessibilityDelegate
import unnamed.MyAdsError
import unnamed.MyAdsListState
import unnamed.MyAdsLoaded
import unnamed.MyAdsLoading
import unnamed.MyAdsLoadingState
import unnamed.PagingError
import unnamed.PagingLoadStates
import unnamed.PagingLoading
import unnamed.ResourceUtils
import unnamed.formatError
import unnamed.hasNonBlankText
import unnamed.isViewVisible
import unnamed.setAccessibilityActions
import unnamed.setOnClickAction

internal fun MyAdsScreen.collectLoadState(scope: CoroutineScope, loadState: PagingLoadStates) {
    // Only the refresh state decides the screen state here; append and prepend states are ignored
    // except for the end-of-pagination check further down.
    val myAdsState: MyAdsListState = when (val refresh = loadState.refresh) {
        is PagingLoading -> MyAdsLoading
        is MyAdsLoadingState -> MyAdsLoaded(null)
        is PagingError -> MyAdsError(formatError(screenContext, refresh.error))
    }

    binding.myAdsLoadingView.setState(myAdsState)

    when (loadState.refresh) {
        is PagingLoading -> {
            binding.myAdsListView.visibility = View.GONE
            binding.myAdsError.root.visibility = View.GONE
            binding.liStatus.root.visibility = View.GONE
            hideMenuItems()

            // Clearing `searchUrlApplied` means the jump to the top and the app bar expansion
            // happen once per applied search URL, not on every later refresh.
            if (searchUrlApplied) {
                binding.myAdsListView.scrollToPosition(0)
                binding.appBarLayout.setExpanded(true, false)
                searchUrlApplied = false
            }
        }

        is MyAdsLoadingState -> {
            // With no last result the count is 0, which also selects the zero plural form below.
            val totalCount = myAdsPagingFlowUm.lastResult?.totalCount ?: 0

            // Only a selected, non-default status value counts, with its label's first letter
            // lowercased for use mid-sentence; otherwise an empty string is passed.
            val adStatusText = myAdsPagingFlowUm.getAdStatusNavigator()?.values
                ?.firstOrNull { it.selectionInformation?.selected == true && it.selectionInformation?.default == false }
                ?.label?.replaceFirstChar { it.lowercase() } ?: ""

            val keywordText = myAdsPagingFlowUm.getKeywordNavigator()?.selectionInformation?.value

            // A keyword picks the plural whose arguments include the keyword before the status
            // text, so the argument order must match that resource.
            if (keywordText.hasNonBlankText()) {
                binding.toolbar.subtitle = ResourceUtils.getPluralString(this, R.plurals.myads_subtitle_keyword, totalCount, totalCount.toString(), keywordText, adStatusText)
            } else {
                binding.toolbar.subtitle = ResourceUtils.getPluralString(this, R.plurals.myads_subtitle, totalCount, totalCount.toString(), adStatusText)
            }

            val contextLinkList = myAdsPagingFlowUm.lastResult?.contextLinkList
            val selectedCl = contextLinkList?.contextLink?.firstOrNull { it.selected == true }

            val adStatusNavigator = myAdsPagingFlowUm.getAdStatusNavigator()

            with(binding.loadingStatus) {
                root.visibility = View.VISIBLE

                // Unlike the subtitle, the header title takes the first selected status value even
                // when it is the default one.
                myAdsLsHeaderTitle.text = ResourceUtils.getString(this@collectLoadState, R.string.myads_hint_ls, adStatusNavigator?.values?.firstOrNull {
                    it.selectionInformation?.selected == true }?.label)

                myAdsLsHeaderMessage.text = selectedCl?.description

                myAdsLsHeaderDetails.setOnClickListener { onDetailsClick(contextLinkList) }

                myAdsLsHeaderClose.setOnClickListener { onActionClick(adStatusNavigator) }

                myAdsLsHeaderClose.setAccessibilityActions(MyAdsAccessibilityDelegate(this@collectLoadState, adStatusNavigator))
            }

            // The field is only filled when blank, so text already typed by the user is kept.
            if (binding.searchMain.keywordEt.text.isNullOrBlank()) {
                binding.searchMain.keywordEt.setText(myAdsPagingFlowUm.getKeywordNavigator()?.selectionInformation?.value)
            }

            binding.myAdsSwipeRefresh.isRefreshing = false

            // An empty list counts only once append has reached the end with zero items, so a page
            // still being fetched does not trigger the empty views.
            if (loadState.append.endOfPaginationReached && pagingAdapter.itemCount == 0) {
                binding.myAdsListView.visibility = View.GONE

                val keywordNavigator = myAdsPagingFlowUm.getKeywordNavigator()
                val adStatusNav = myAdsPagingFlowUm.getAdStatusNavigator()
                val clList = myAdsPagingFlowUm.lastResult?.contextLinkList?.contextLink

                // An active filter is a selected value that is not the default one
                val keywordSelected = keywordNavigator?.selectionInformation?.selected == true
                // Comparing with `== true` turns a missing navigator or value list into false.
                val adStatusFiltered = adStatusNav?.values?.any { it.selectionInformation?.default == false && it.selectionInformation?.selected == true } == true
                val contextLinkFiltered = clList?.any { it.default == false && it.selected == true } == true

                // Example: a selected keyword with no results shows the error view and disables
                // swipe refresh; with no active filter, the whole content layout is hidden and the
                // status view is shown instead.
                if (keywordSelected || adStatusFiltered || contextLinkFiltered) {
                    binding.myAdsSwipeRefresh.isEnabled = false
                    binding.myAdsError.root.visibility = View.VISIBLE
                } else {
                    binding.myAdsSwipeRefresh.isEnabled = true
                    binding.myAdsContentLayout.visibility = View.GONE
                    binding.liStatus.root.visibility = View.VISIBLE
                }

                hideMenuItems()
            } else if (pagingAdapter.itemCount > 0) {
                binding.myAdsListView.visibility = View.VISIBLE
                binding.myAdsContentLayout.visibility = View.VISIBLE
                binding.myAdsError.root.visibility = View.GONE
                binding.liStatus.root.visibility = View.GONE

                showMenuItems()

                setUiAccordingToPagerState()
            }

            // The edit and search items are hidden while the search view is shown; search
            // additionally needs a keyword navigator.
            val searchViewVisible = binding.searchMain.root.isViewVisible()
            editMenuItem.isVisible = !searchViewVisible

            searchMenuItem.isVisible = myAdsPagingFlowUm.getKeywordNavigator() != null && !searchViewVisible
        }

        is PagingError -> {
            // The retry listener is set again on each error load state.
            requireView().findViewById<View>(R.id.profile_error_retry_button).setOnClickAction(this) {
                pagingAdapter.refresh()
            }
            onLoadFailed()
        }
    }

    AppLogger.log(LogCategory.DEBUG, scope, "LoadState $loadState")
}
