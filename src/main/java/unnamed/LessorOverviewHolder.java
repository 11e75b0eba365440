package unnamed;

public final class LessorOverviewHolder implements LessorOverviewUseCase {

  /**
   * The flow starts out holding a loading state.
   */
  public final kotlinx.coroutines.flow.g0 state = FlowFactory.create(new LessorOverviewLoadingState());
}
