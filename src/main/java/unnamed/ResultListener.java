/*
 * A callback interface with one method that receives a ComposeHelpers4 value.
 */
package unnamed;

public interface ResultListener {
    void onResult(ComposeHelpers4 composeHelpers4);
}
