/*
 * Single no-argument callback run only for its side effect.
 */
package unnamed;

public interface Action {
    public abstract void run();
}
