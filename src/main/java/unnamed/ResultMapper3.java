/*
 * Maps a SuccessAction to its matching state: close and reload map to shared singleton states, and
 * navigate maps to a new state carrying its destination.
 */
package unnamed;

public final class ResultMapper3 implements ItemTransformer {
    @Override
    public final Object transform(Object obj) {
        SuccessAction successAction = (SuccessAction) obj;
        successAction.getClass();
        if (successAction instanceof CloseOnSuccess) {
            return CloseOnSuccessState.INSTANCE;
        }
        if (successAction instanceof NavigateOnSuccess) {
            return new NavigateOnSuccessState(((NavigateOnSuccess) successAction).destination);
        }
        if (successAction instanceof ReloadOnSuccess) {
            return ReloadOnSuccessState.INSTANCE;
        }
        // Any other SuccessAction subtype reaches this call; a new subtype ends up here unless a
        // branch is added above.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}
