/*
 * Holds one ComposeStyle value in an immutable field named state.
 */
package unnamed;

public final class StateHolder6 {
    public final ComposeStyle state;

    public StateHolder6(ComposeStyle state) {
        this.state = state;
    }
}
