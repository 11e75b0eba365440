/*
 * Callback that receives either a successful result value or the Throwable that caused a failure.
 */
package unnamed;

public interface SuccessErrorCallback {
    void onError(Throwable e);

    void onSuccess(Object value);
}
