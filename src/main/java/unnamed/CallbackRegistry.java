/*
 * Registers ValueConsumer callbacks, each paired with an Executor, and removes them again.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackRegistry {
    void addListener(Executor executor, ValueConsumer callback);

    void removeListener(ValueConsumer callback);
}
