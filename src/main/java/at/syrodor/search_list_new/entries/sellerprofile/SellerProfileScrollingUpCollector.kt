package at.syrodor.search_list_new.entries.sellerprofile

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow

internal suspend fun collectScrollingUp(
    isScrollingUpFlow: Flow<Boolean>,
    latestOnAction: State<(SellerProfileViewModel.Action) -> Unit>
) {
    // The collector reads the state rather than a single callback, so each emission uses the
    // latest handler; each value goes on as the view model's scroll action (the merged
    // PagerPositionCollector's use case 6).
    isScrollingUpFlow.collect { isScrolled -> latestOnAction.value(SellerProfileViewModel.Action.Scroll(isScrolled)) }
}
