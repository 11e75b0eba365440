/*
 * Base handler whose default handle ignores both arguments and returns the handler itself.
 */
package unnamed;

public abstract class SuspendableHandler {
    public Object handle(kotlin.jvm.functions.n action, kotlin.coroutines.e continuation) {
        return this;
    }
}
