/*
 * Declares two boolean checks: whether something is enabled and whether it is connected.
 */
package unnamed;

public interface StateHolder8 {
    boolean isEnabled();

    boolean isConnected();
}
