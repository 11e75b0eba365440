/*
 * Clears the refresh indicator once the selected tab is not loading and otherwise leaves it set.
 */
package at.syrodor.mytransactions_new.features.overview.ui

import androidx.compose.runtime.MutableState

internal fun resetRefreshingIfNotLoading(isSelectedTabLoading: Boolean, isRefreshing: MutableState<Boolean>) {
    if (!isSelectedTabLoading) {
        isRefreshing.value = false
    }
}
