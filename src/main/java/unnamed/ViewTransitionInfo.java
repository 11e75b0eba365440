/*
 * Mutable record that groups a view with its transition name, shared element, window id, animator
 * and transition state.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewTransitionInfo {
    public View view;
    public String transitionName;
    public SharedElement sharedElement;
    public WindowId windowId;
    public Animator animator;
    public TransitionState transitionState;
}
