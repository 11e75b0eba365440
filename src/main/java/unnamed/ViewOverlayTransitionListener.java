/*
 * Keeps a transitioning view in the scene root's overlay and records it as a tag on a holder view,
 * then undoes both when the animation or transition finishes. Pausing removes the view from the
 * overlay. Resuming puts it back if it has no parent, and otherwise cancels the transition. A
 * reverse start reinstalls it. isPending tracks whether cleanup is still owed, so updateItem
 * cleans up only once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewOverlayTransitionListener extends AnimatorListenerAdapter implements ItemVisibilityController {
    /**
     * Starts true because the overlay is assumed to be installed when the listener is created.
     * restoreViewState clears it, and a reverse start sets it again.
     */
    public boolean isPending = true;
    public final View tagHolderView;
    public final ViewGroup sceneRoot;
    public final TransitionHelper transition;
    public final View transitioningView;

    public ViewOverlayTransitionListener(TransitionHelper transitionHelper, ViewGroup viewGroup, View view, View view2) {
        this.transition = transitionHelper;
        this.sceneRoot = viewGroup;
        this.transitioningView = view;
        this.tagHolderView = view2;
    }

    /**
     * Removes the tag and the overlay entry and marks cleanup as done. Calling it again repeats
     * both removals.
     */
    public final void restoreViewState() {
        this.tagHolderView.setTag(R.id.transition_overlay_view_tag, null);
        this.sceneRoot.getOverlay().remove(this.transitioningView);
        this.isPending = false;
    }

    @Override // unnamed.ItemVisibilityController
    public final void clearAll() {
    }

    @Override // unnamed.ItemVisibilityController
    public final void hideItem(SceneTransition transition) {
    }

    @Override // unnamed.ItemVisibilityController
    public final void refresh() {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        if (!isReverse) {
            // Only a forward end cleans up. A reverse end leaves the view in the overlay that
            // onAnimationStart added.
            restoreViewState();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The one-argument end carries no direction and always cleans up.
        restoreViewState();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationPause(Animator animator) {
        this.sceneRoot.getOverlay().remove(this.transitioningView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationResume(Animator animator) {
        View view = this.transitioningView;
        // If the view has been given a parent while paused, it is not added back to the overlay;
        // the transition is cancelled instead.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        if (isReverse) {
            // A reverse run reinstalls the tag and the overlay view and sets isPending, so a later
            // end or updateItem removes them again.
            this.tagHolderView.setTag(R.id.transition_overlay_view_tag, this.transitioningView);
            this.sceneRoot.getOverlay().add(this.transitioningView);
            this.isPending = true;
        }
    }

    @Override // unnamed.ItemVisibilityController
    public final void showItem(SceneTransition transition) {
        // Unregisters this listener so the transition calls it no more.
        transition.removeListener(this);
    }

    @Override // unnamed.ItemVisibilityController
    public final void updateItem(SceneTransition transition) {
        // Cleans up only if nothing has cleaned up already.
        if (this.isPending) {
            restoreViewState();
        }
    }
}
