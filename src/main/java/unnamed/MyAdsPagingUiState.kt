package unnamed

import androidx.paging.PagingData
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage
import kotlinx.coroutines.flow.Flow

/**
 * The states of the my ads list: MyAdsPagingFlowUseCaseModel sends Loading, Loaded and Error;
 * MyAdsScreen renders them and uses Empty to ask for a new load.
 */
sealed interface MyAdsPagingUiState {
    object Empty : MyAdsPagingUiState

    object Loading : MyAdsPagingUiState

    /** The pager's flow of pages; a load that reuses the cached flow sends it again. */
    class Loaded(val source: Flow<PagingData<AdDetail>>?) : MyAdsPagingUiState

    class Error(val errorMessage: ErrorMessage) : MyAdsPagingUiState
}
