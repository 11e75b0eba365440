/*
 * Maps each load state from the adapter's flow onto which views of the screen are visible: the
 * scroll view alone for an empty first refresh, the content otherwise, and an error view when
 * loading fails. It suspends while the flow keeps emitting, so it must run inside a coroutine.
 */
package at.syrodor.tenant_profile.screens

import android.view.View
import kotlinx.coroutines.flow.collectLatest
import unnamed.LoadStateLoading
import unnamed.LoadStateNotLoading
import unnamed.PagingError

suspend fun LessorOverviewScreen.collectLoadStates() {
    adapter.loadStateFlow.collectLatest { loadState ->
        when (loadState.state) {
            is LoadStateLoading -> {
                // First load with nothing in the list yet: show only the scroll view
                if (loadState.flags.isRefresh && adapter.itemCount == 0) {
                    binding.swipeRefreshLayout.visibility = View.GONE
                    binding.constraintLayout.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                } else if (adapter.itemCount >= 0) {
                    // Loading more pages or refreshing a list that already has items keeps the
                    // current content on screen.
                    showContent()
                }
            }
            // Loading finished: show the loaded content.
            LoadStateNotLoading -> {
                showContent()
            }
            is PagingError -> {
                // The lambda gives showError a way to call adapter.load() again after a failure.
                showError {
                    adapter.load()
                }
            }
        }
    }
}
