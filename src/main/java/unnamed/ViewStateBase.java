package unnamed;

/**
 * Load state of a lessor exchange list: ViewState.IDLE or ViewState.ACTIVE.
 */
public abstract class ViewStateBase {
}
