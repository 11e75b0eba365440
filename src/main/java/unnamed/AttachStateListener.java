/*
 * Routes view attach and detach events to one of several setup or cleanup actions chosen by the
 * kind code, each acting on the target object given at construction. Attach handles
 * component-callback registration, touch exploration and a one-shot insets request. Detach undoes
 * registrations, removes layout and accessibility listeners, releases a compose host view or
 * cancels a job. Several branches remove this listener from the view, so they fire only once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Picks the branch in both callbacks; the target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onCascadingPopupAttached(View view) {
    }

    private final void onInsetsViewDetached(View view) {
    }

    private final void onBottomBehaviorAttached(View view) {
    }

    private final void onSideBehaviorAttached(View view) {
    }

    private final void onCompactPopupAttached(View view) {
    }

    private final void onHostViewAttached(View view) {
    }

    private final void onJobViewAttached(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComponentCallbacksRegistration registration = (ComponentCallbacksRegistration) target;
                Context context = view.getContext();
                // The registered flag keeps repeated attaches from registering the same callbacks
                // twice; registration goes through the application context, and detach clears the
                // flag again.
                if (!registration.registered) {
                    context.getApplicationContext().registerComponentCallbacks(registration.callbacks);
                    registration.registered = true;
                }
                return;
            case 1:
                return;
            case 2:
                TouchExplorationView explorationView = (TouchExplorationView) target;
                AccessibilityManager accessibilityManager = explorationView.accessibilityManager;
                // Attachment is checked again at call time, and a missing listener or manager
                // means nothing is added.
                if (explorationView.touchExplorationListener != null && accessibilityManager != null && explorationView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(explorationView.touchExplorationListener);
                    return;
                }
                return;
            case 3:
                View insetsView = (View) target;
                // Removing itself first makes this a one-shot request: later attaches of the same
                // view will not request insets again.
                insetsView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatState.viewMap;
                insetsView.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComponentCallbacksRegistration registration = (ComponentCallbacksRegistration) target;
                Context context = view.getContext();
                if (registration.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(registration.callbacks);
                    registration.registered = false;
                    return;
                }
                return;
            case 1:
                CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) target;
                ViewTreeObserver viewTreeObserver = cascadingMenuPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A saved observer that is no longer alive is swapped for the view's current
                    // one before the layout listener is removed, since a dead ViewTreeObserver
                    // throws IllegalStateException when used.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingMenuPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingMenuPopup.treeObserver.removeGlobalOnLayoutListener(cascadingMenuPopup.globalLayoutListener);
                }
                // Runs whether or not an observer was stored, so this listener handles at most one
                // detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                TouchExplorationView explorationView = (TouchExplorationView) target;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = explorationView.touchExplorationListener;
                // Both the listener and the manager must be present; otherwise the detach does
                // nothing.
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = explorationView.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                TouchExplorationCallback bottomListener = hideBottomViewOnScrollBehavior.h;
                // Removes the behavior's touch-exploration listener from its accessibility manager
                // and clears the stored listener so a later detach skips it; if the manager is
                // missing, the listener is kept.
                if (bottomListener != null) {
                    AccessibilityManager accessibilityManager2 = hideBottomViewOnScrollBehavior.g;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(bottomListener);
                        hideBottomViewOnScrollBehavior.h = null;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) target;
                TouchExplorationCallback sideListener = hideViewOnScrollBehavior.c;
                // Same removal as the bottom behavior, applied to the side variant's own listener
                // and manager.
                if (sideListener != null) {
                    AccessibilityManager accessibilityManager3 = hideViewOnScrollBehavior.b;
                    if (accessibilityManager3 != null) {
                        accessibilityManager3.removeTouchExplorationStateChangeListener(sideListener);
                        hideViewOnScrollBehavior.c = null;
                        return;
                    }
                    return;
                }
                return;
            case 6:
                CompactPopup compactPopup = (CompactPopup) target;
                ViewTreeObserver viewTreeObserver2 = compactPopup.treeObserver;
                // Mirrors the cascading popup branch: replace a dead observer, drop the layout
                // listener, then remove this listener.
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        compactPopup.treeObserver = view.getViewTreeObserver();
                    }
                    compactPopup.treeObserver.removeGlobalOnLayoutListener(compactPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 7:
                ComposeHostView hostView = (ComposeHostView) target;
                // Stay alive while any ancestor is tagged as a pooling container.
                for (Iterator it = androidx.core.view.a.b(hostView).iterator(); it.hasNext();) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (!(viewParent instanceof View)) {
                        continue;
                    }
                    View ancestor = (View) viewParent;
                    Object tag = ancestor.getTag(2131363141);
                    // A tag that is missing or not a Boolean counts as false, and parents that are
                    // not Views are skipped.
                    Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                    if (bool != null ? bool.booleanValue() : false) {
                        return;
                    }
                }
                // Reached only when no ancestor carries a true tag.
                hostView.release();
                return;
            default:
                // Every other kind removes this listener and cancels the job with a null cause on
                // the first detach.
                view.removeOnAttachStateChangeListener(this);
                ((LoggingSupervisorJob) target).cancel(null);
                return;
        }
    }
}
