package unnamed;

/**
 * State of creating a user alert: loading, created, or failed.
 */
public abstract class ErrorStateBase {
}
