package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the lessor overview screen its state, which its view model hands on unchanged.
 */
interface LessorOverviewUseCase {
    val state: StateFlow<LessorOverviewLoadingState>
}
