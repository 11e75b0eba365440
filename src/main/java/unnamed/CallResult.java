/*
 * Pairs a call's result value with an exception, which is stored in the field util.
 */
package unnamed;

public final class CallResult {
    public final Object result;
    public final Throwable util;

    public CallResult(Object result, Exception exc) {
        this.result = result;
        this.util = exc;
    }
}
