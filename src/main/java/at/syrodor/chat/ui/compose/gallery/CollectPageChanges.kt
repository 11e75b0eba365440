package at.syrodor.chat.ui.compose.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.d_2
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

// Reads the callback from its state on every emission so the latest one is used.
suspend fun collectPageChanges(state: PagerState, onPosChange: State<(Int) -> Unit>) =
    snapshotFlow(d_2(state, 4))
        .collect{ onPosChange.value(it) }
