/*
 * Callback that receives a single result of any type through onResult.
 */
package unnamed;

public interface ResultCallback {

    void onResult(Object result);
}
