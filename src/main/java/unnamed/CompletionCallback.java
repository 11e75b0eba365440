/*
 * Callback with one notifyComplete method that carries no data.
 */
package unnamed;

public interface CompletionCallback {
    void notifyComplete();
}
