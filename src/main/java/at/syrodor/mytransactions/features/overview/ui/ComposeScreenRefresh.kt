package at.syrodor.mytransactions.features.overview.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateRefreshing(
    isSelectedTabLoading: Boolean,
    isRefreshing: MutableState<Boolean>,
) {
    // Refreshing is switched off only; turning it back on happens elsewhere.
    if (!isSelectedTabLoading) {
        isRefreshing.value = false
    }
}

/** The screen's effect on its loading flag: the refresh indicator goes off once the selected tab has loaded. */
fun refreshEffect(isSelectedTabLoading: Boolean, isRefreshing: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    updateRefreshing(isSelectedTabLoading, isRefreshing)
}
