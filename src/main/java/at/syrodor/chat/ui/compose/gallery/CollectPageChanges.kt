package at.syrodor.chat.ui.compose.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

// Reads the callback from its state on every emission so the latest one is used.
suspend fun collectPageChanges(state: PagerState, onPosChange: State<(Int) -> Unit>) =
    snapshotFlow { state.currentPage }
        .collect{ onPosChange.value(it) }
