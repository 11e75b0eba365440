/*
 * Value holder for the unfollow-seller action behind a confirmation dialog; equality, hash and
 * toString all come from that action.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetUiAction;

public final class UnfollowConfirmationDialogState {
    public final WidgetUiAction.UnfollowSellerAction unfollowSellerAction;

    public UnfollowConfirmationDialogState(WidgetUiAction.UnfollowSellerAction unfollowSellerAction) {
        this.unfollowSellerAction = unfollowSellerAction;
    }

    @Override
    public final boolean equals(Object other) {
        // unfollowSellerAction must be non-null, or equals and hashCode throw
        // NullPointerException.
        return this == other || ((other instanceof UnfollowConfirmationDialogState) && unfollowSellerAction.equals(((UnfollowConfirmationDialogState) other).unfollowSellerAction));
    }

    @Override
    public final int hashCode() {
        return unfollowSellerAction.hashCode();
    }

    @Override
    public final String toString() {
        return "UnfollowConfirmationDialogState(unfollowSellerAction=" + unfollowSellerAction + ")";
    }
}
