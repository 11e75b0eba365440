/*
 * Callback with a single method that receives a result as a plain Object.
 */
package unnamed;

public interface ResultCallback9 {
    void onResult(Object result);
}
