package unnamed;

/**
 * Common base of transitions (TransitionBase).
 */
public abstract class TransitionSupport {
}
