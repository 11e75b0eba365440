/*
 * Extends BackPressOwner with a getter for its back-press dispatcher, typed as FlowAdapter.
 */
package unnamed;

public interface OnBackPressedOwner extends BackPressOwner {
    FlowAdapter getOnBackPressedDispatcher();
}
