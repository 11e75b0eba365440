package unnamed;

/**
 * State sent on the delete-credit-check channel; each subclass is one step (idle, error, ...)
 * that the screen tells apart by type.
 */
public abstract class UiState {
}
