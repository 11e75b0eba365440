/*
 * Animator listener with two behaviours, chosen by which constructor ran and fixed in kind. Kind 0
 * drives a view's visibility: the view is shown on showView and set to the stored value on
 * hideView, unless markCancelled came first. Kind 1 counts finished listeners of a
 * ViewPropertyAnimatorSet, reusing visibility as the count and cancelled as a started flag, and
 * fires the set's onStart once and onEnd after all listeners finish.
 */
package unnamed;

public final class VisibilityAnimatorListener extends AnimatorListenerBase {
    public final Object target;
    public int visibility;
    public boolean cancelled;
    public final int kind;

    public VisibilityAnimatorListener(VisibilityTarget visibilityTarget, int visibility) {
        this.kind = 0;
        this.target = visibilityTarget;
        this.visibility = visibility;
        this.cancelled = false;
    }

    @Override
    public void markCancelled() {
        // Kind 1 ignores this call.
        switch (this.kind) {
            case 0:
                this.cancelled = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void hideView() {
        switch (this.kind) {
            case 0:
                // A cancel recorded earlier stops the stored visibility from being applied.
                if (this.cancelled) {
                    return;
                }
                ((VisibilityTarget) this.target).view.setVisibility(this.visibility);
                return;
            default:
                // With 3 listeners in the set, onEnd fires on the third call. The count then
                // resets to 0, the started flag clears and the set is marked not started, so it
                // can run again.
                int finishedCount = this.visibility + 1;
                this.visibility = finishedCount;
                ViewPropertyAnimatorSet viewPropertyAnimatorSet = (ViewPropertyAnimatorSet) this.target;
                if (finishedCount == viewPropertyAnimatorSet.listeners.size()) {
                    AnimatorCallback animatorListener = viewPropertyAnimatorSet.animatorListener;
                    if (animatorListener != null) {
                        animatorListener.onEnd();
                    }
                    this.visibility = 0;
                    this.cancelled = false;
                    viewPropertyAnimatorSet.started = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void showView() {
        switch (this.kind) {
            case 0:
                ((VisibilityTarget) this.target).view.setVisibility(0);
                return;
            default:
                // Here cancelled serves as a started flag, so onStart fires at most once until
                // hideView resets the flag.
                if (this.cancelled) {
                    return;
                }
                this.cancelled = true;
                AnimatorCallback animatorListener = ((ViewPropertyAnimatorSet) this.target).animatorListener;
                if (animatorListener != null) {
                    animatorListener.onStart();
                    return;
                }
                return;
        }
    }

    public VisibilityAnimatorListener(ViewPropertyAnimatorSet viewPropertyAnimatorSet) {
        this.kind = 1;
        this.target = viewPropertyAnimatorSet;
        this.cancelled = false;
        this.visibility = 0;
    }
}
