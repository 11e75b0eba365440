/*
 * Defines one callback that receives an Exception to report.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Exception exception);
}
