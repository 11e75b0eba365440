/*
 * Each instance holds its own value, built by createStateFlow from a new StateSnapshot.
 */
package unnamed;

public final class StateFlowHolder implements StateFlowSource {
    public final kotlinx.coroutines.flow.g0 stateFlow = BitmapTransformUtils.createStateFlow(new StateSnapshot());
}
