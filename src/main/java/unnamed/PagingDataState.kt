package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The lessor's exchange list is ready as a paging flow.
 */
data class PagingDataState(val pagingFlow: Flow<PagingData<*>>?) : ViewStateBase()

/**
 * Loading the lessor's exchange list failed.
 */
object ViewStateError : ViewStateBase()
