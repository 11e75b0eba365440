package unnamed;

/**
 * Abstract marker extending TransitionSupport with no members of its own.
 */
public abstract class TransitionBase extends TransitionSupport {
}
