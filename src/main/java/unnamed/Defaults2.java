/*
 * Re-exports SharedInstances3.INSTANCE as a constant on this interface, so callers can reach it
 * through this name.
 */
package unnamed;

public interface Defaults2 {
    SharedInstances3 INSTANCE = SharedInstances3.INSTANCE;
}
