/*
 * Reacts to accessibility touch-exploration changes for a view managed by a hide-on-scroll
 * behavior. A behaviorKind of 0 treats the behavior as HideBottomViewOnScrollBehavior, and any
 * other value treats it as HideViewOnScrollBehavior. In both cases nothing happens when
 * exploration turns off or when the behavior's j field is not 1; otherwise a method of the
 * behavior is called with the view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int behaviorKind;
    public final CoordinatorBehavior behavior;
    public final View view;

    public TouchExplorationListener2(CoordinatorBehavior behavior, View view, int behaviorKind) {
        this.behaviorKind = behaviorKind;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int behaviorKind = this.behaviorKind;
        View view = this.view;
        CoordinatorBehavior behavior = this.behavior;
        // Case 0 leaves the switch to reach the bottom-behavior code; either cast throws
        // ClassCastException if behavior does not match the kind.
        switch (behaviorKind) {
            default: {
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                if (!enabled) return;
                if (hideViewOnScrollBehavior.j != 1) return;
                hideViewOnScrollBehavior.x(view);
                return;
            }
            case 0:
        }
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
        if (!enabled) return;
        if (hideBottomViewOnScrollBehavior.j != 1) return;
        hideBottomViewOnScrollBehavior.w(view);
    }
}
