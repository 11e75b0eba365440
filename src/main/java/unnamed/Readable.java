/*
 * Callback with a single method that receives the loaded data on success.
 */
package unnamed;

public interface Readable {
    void onSuccess(Object data);
}
