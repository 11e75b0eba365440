/*
 * Callback interface with one method, onError, which takes an Exception.
 */
package unnamed;

public interface ErrorCallback2 {
    public void onError(Exception error);
}
