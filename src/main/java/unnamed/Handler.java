package unnamed;

/**
 * Type that NoOpHandler2 is registered under; it declares no members.
 */
public interface Handler {
}
