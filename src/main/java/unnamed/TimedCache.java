/*
 * Contract for clearing, and for scheduling a change listener after a delay.
 */
package unnamed;

public interface TimedCache {
    void clear();

    void schedule(long delay, ChangeListener changeListener);
}
