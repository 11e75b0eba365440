/*
 * Callback that receives a PresentedItemCounts result through its single method.
 */
package unnamed;

public interface ConsumerCallback {
    void onResult(PresentedItemCounts presentedItemCounts);
}
