/*
 * Callback that receives a TextInputSession.
 */
package unnamed;

public interface EventConsumer2 {
    void accept(TextInputSession textInputSession);
}
