package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the tenant profile preview screen its state, which its view model hands on unchanged.
 */
interface PreviewUseCase2 {
    val state: StateFlow<TenantProfileLoadingState>
}
