package at.syrodor.mytransactions.features.overview.ui

import androidx.compose.runtime.MutableState

internal suspend fun updateRefreshing(
    isSelectedTabLoading: Boolean,
    isRefreshing: MutableState<Boolean>,
) {
    // Refreshing is switched off only; turning it back on happens elsewhere.
    if (!isSelectedTabLoading) {
        isRefreshing.value = false
    }
}
