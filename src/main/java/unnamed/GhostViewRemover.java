/*
 * Transition callback with two behaviours fixed by its constructor. Kind 0 changes a
 * GhostOverlayView's visibility on hide and show. When removed from a transition, kind 0 removes
 * the ghost drawn for its target view and clears that view's transform tags. Kind 1 ignores hide
 * and show, and on removal drops the transition from the list a TransitionListMap holds under the
 * entry's key. Both kinds unregister themselves from the transition.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class GhostViewRemover
extends TransitionCallbackBase {
    public final int kind;
    public Object target;
    public Object key;

    @Override
    public void hide() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        ((GhostOverlayView) this.key).setVisibility(4);
    }

    @Override
    public void show() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        ((GhostOverlayView) this.key).setVisibility(0);
    }

    public GhostViewRemover(TransitionEntry entry, TransitionListMap listMap) {
        this.kind = 1;
        this.key = entry;
        this.target = listMap;
    }

    /**
     * Leaves target and key unset, so callers must assign the view and the overlay before hide,
     * show or onRemoved run.
     */
    public GhostViewRemover() {
        this.kind = 0;
        super();
    }

    @Override
    public final void onRemoved(TransitionNode transition) {
        switch (this.kind) {
            default: {
                ((ArrayList) ((TransitionListMap) this.target).get(((TransitionEntry) this.key).key)).remove(transition);
                transition.removeListener(this);
                return;
            }
            case 0: 
        }
        transition.removeListener(this);
        View view = (View) this.target;
        // On API 28 the GhostView.removeGhost method is looked up by reflection. The flags in
        // GhostViewReflection stop repeat lookups, and if the method was not found the call is
        // skipped.
        if (Build.VERSION.SDK_INT == 28) {
            // Look up the hidden GhostView.removeGhost method once via reflection.
            if (!GhostViewReflection.removeGhostFetched) {
                try {
                    if (!GhostViewReflection.ghostViewClassFetched) {
                        try {
                            GhostViewReflection.ghostViewClass = Class.forName("android.view.GhostView");
                        } catch (ClassNotFoundException classNotFoundException) {
                        }
                        GhostViewReflection.ghostViewClassFetched = true;
                    }
                    (GhostViewReflection.removeGhostMethod = GhostViewReflection.ghostViewClass.getDeclaredMethod("removeGhost", View.class)).setAccessible(true);
                } catch (NoSuchMethodException noSuchMethodException) {
                }
                GhostViewReflection.removeGhostFetched = true;
            }
            Method method = GhostViewReflection.removeGhostMethod;
            if (method != null) {
                try {
                    method.invoke(null, view);
                } catch (IllegalAccessException illegalAccessException) {
                } catch (InvocationTargetException invocationTargetException) {
                    // A failure inside removeGhost is rethrown as its cause, and the transform
                    // tags below are then not cleared.
                    ThrowingHelper.throwRuntime(invocationTargetException.getCause());
                    return;
                }
            }
        } else {
            int state = ViewOverlayGroup.STATE_NONE;
            ViewOverlayGroup ghost = (ViewOverlayGroup) view.getTag(R.id.ghost_view);
            // On other API levels the overlay is reference-counted in savedLayer. Each removal
            // decrements it, and only the removal that reaches zero detaches the overlay from its
            // parent.
            if (ghost != null && --ghost.savedLayer <= 0) {
                ((GhostViewContainer) ghost.getParent()).removeView(ghost);
            }
        }
        view.setTag(R.id.transition_transforms, null);
        view.setTag(R.id.parent_matrix, null);
    }
}
