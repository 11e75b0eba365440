package at.syrodor.mytransactions.features.overview.ui

import unnamed.BlockState

internal suspend fun updateRefreshing(
    isSelectedTabLoading: Boolean,
    isRefreshing: BlockState<Boolean>,
) {
    // Refreshing is switched off only; turning it back on happens elsewhere.
    if (!isSelectedTabLoading) {
        isRefreshing.setValue(false)
    }
}
