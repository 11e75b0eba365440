/*
 * A data-free UI state shared through one instance; it prints as Idle().
 */
package unnamed;

public final class IdleState extends UiState {
    public static final IdleState instance = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
