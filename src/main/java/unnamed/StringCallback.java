/*
 * Single-method callback that receives a string through onInput.
 */
package unnamed;

public interface StringCallback {
    void onInput(String str);
}
