/*
 * A mutable holder that pairs a two-argument callback with a dispatcher and contains no logic.
 */
package unnamed;

public final class CallbackHolder2 {
    public kotlin.jvm.functions.Function2 callback;
    public MiscFunction1 dispatcher;
}
