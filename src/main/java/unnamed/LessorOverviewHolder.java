/*
 * Holds a loading state flow that starts at a fresh LessorOverviewLoadingState and exposes it
 * read-only through getState.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LessorOverviewHolder implements LessorOverviewUseCase {

  public final MutableStateFlow<LessorOverviewLoadingState> state = StateFlowKt.MutableStateFlow(new LessorOverviewLoadingState());

  @Override
  public StateFlow<LessorOverviewLoadingState> getState() {
    return state;
  }
}
