package at.syrodor.designsystem.listitems.ads.commonui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * The ad image pager's page effect (CommonUiKt.ImagePager): each page the pager lands on is handed
 * to the latest onPageChange that the state holds.
 */
object AdImagePager {
    @JvmStatic
    fun imagePagerPageEffect(
        pagerState: PagerState,
        onPageChange: State<Function1<Int, Unit>>
    ): suspend CoroutineScope.() -> Unit = {
        snapshotFlow { pagerState.currentPage }.collect { page -> onPageChange.value(page) }
    }
}
