package at.syrodor.kufar.compose.ui.gallery

import androidx.compose.foundation.pager.c0_2
import androidx.compose.foundation.pager.d_2
import androidx.compose.material3.o4_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.w2_2

// forwards the pager's page changes to the current onPosChange callback
private suspend fun collectPageChanges(
	state: c0_2,
	onPosChange: w2_2,
) {
	// Each distinct page change is passed to the latest callback held in onPosChange.
	b_2.y(
		d_2(state, 4)
	).collect(o4_2(onPosChange, 7))
}
