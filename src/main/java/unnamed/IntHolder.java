/*
 * Mutable box around one int, letting several places share and update it.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
