package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What a result list's scroll tells its screen: whether the list moves up (or stands still at its
 * place), which brings the expanded bars back. LazyListExtensions.rememberScrollInfo makes it for
 * a list state; the search list's scroll effect collects it (collectScrollingUp).
 */
class ScrollInfo(val isScrollingUpFlow: Flow<Boolean>)
