/*
 * Single-method callback that takes one untyped value and returns nothing.
 */
package unnamed;

public interface ValueCallback2 {
    void onValue(Object obj);
}
