/*
 * Single-method callback that receives a MultiTypeHolder together with a LinkedTask.
 */
package unnamed;

public interface EventHandler {
    void handle(MultiTypeHolder multiTypeHolder, LinkedTask linkedTask);
}
