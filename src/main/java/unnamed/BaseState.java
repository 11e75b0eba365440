package unnamed;

/**
 * Common base of small state values that carry no behaviour of their own: BooleanState (an
 * enabled flag, e.g. the location screen's missing-permission state), NoOpState, EmptyState3,
 * ViewStateBase2 and DefaultNavigationAction.
 */
public abstract class BaseState {
}
