/*
 * Handler implementation that declares no members of its own and relies entirely on what Handler
 * supplies.
 */
package unnamed;

public final class NoOpHandler2 implements Handler {
}
