/*
 * Contract for work that is started with execute and can be stopped with cancel.
 */
package unnamed;

public interface CancellableTask {
    void execute();

    void cancel();
}
