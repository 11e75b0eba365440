/*
 * When a fragment view's animation ends, closes the container's view transition and applies the
 * operation's state to the view where needed. It then passes effectInfo to a call reached through
 * effectInfo's own fields.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isAppearing;
    public final androidx.fragment.app.j0 operation;
    public final androidx.fragment.app.f effectInfo;

    public FragmentTransitionEndListener(ViewGroup container, View view, boolean isAppearing, androidx.fragment.app.j0 operation, androidx.fragment.app.f effectInfo) {
        this.container = container;
        this.view = view;
        this.isAppearing = isAppearing;
        this.operation = operation;
        this.effectInfo = effectInfo;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Ends the container's transition first, so the view can be removed or laid out normally
        // before its final state is applied.
        this.container.endViewTransition(this.view);
        // The state is applied when the view is appearing, or when it is disappearing to GONE; a
        // disappearing view with any other state keeps what the animation left.
        if (this.isAppearing || this.operation.a == SpecialEffectsController$Operation$State.GONE) {
            SpecialEffectsController$Operation$State state = this.operation.a;
            View view = this.view;
            state.applyState(view, this.container);
        }
        this.effectInfo.c.a.c(this.effectInfo);
        if (androidx.fragment.app.c0.M(2)) {
            Objects.toString(this.operation);
        }
    }
}
