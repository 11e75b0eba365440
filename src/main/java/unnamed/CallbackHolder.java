/*
 * Abstract base that stores one callback, fixed at construction, for subclasses.
 */
package unnamed;

public abstract class CallbackHolder {
    public final kotlin.jvm.functions.n callback;

    public CallbackHolder(kotlin.jvm.functions.n callback) {
        this.callback = callback;
    }
}
