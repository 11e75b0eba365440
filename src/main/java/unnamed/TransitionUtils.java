/*
 * Starts view transitions on ViewGroup scene roots. A root is first added to pendingGroups.
 * Transitions already running on it are then paused and the new transition captures values.
 * Finally a TransitionStartListener is attached to run a clone of the transition. Running
 * transitions are kept per thread in an IndexedArrayMap behind a weak reference, and a root's
 * current scene lives in its transition_current_scene tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionUtils {
    public static final DefaultTransitionSet defaultTransition;
    public static final ThreadLocal<WeakReference<IndexedArrayMap>> runningTransitions;
    public static final ArrayList<ViewGroup> pendingGroups;

    static {
        DefaultTransitionSet transitionSet = new DefaultTransitionSet();
        transitionSet.setupDefaults();
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal<>();
        pendingGroups = new ArrayList<>();
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, ViewTransition transition) {
        // A root that is already pending, or not yet laid out, is left untouched, so this call
        // never queues a second transition for a pending root.
        if (pendingGroups.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }

        pendingGroups.add(viewGroup);
        // A null transition falls back to the shared default set; the clone, not the chosen
        // instance, is then paused against and run.
        ViewTransition copy = (transition == null) ? defaultTransition : transition;
        copy = copy.clone();
        endExistingTransitions(viewGroup, copy);
        // Clears the recorded scene, so the tag reads null until transitionTo sets it again.
        viewGroup.setTag(R.id.transition_current_scene, null);
        runTransition(viewGroup, copy);
    }

    public static void transitionTo(ViewParentPair viewParentPair, ViewTransition transition) {
        View view = viewParentPair.view;
        ViewGroup viewGroup = viewParentPair.parent;

        // A root with a pending transition is left untouched, and its scene tag is not changed.
        if (pendingGroups.contains(viewGroup)) return;

        ViewParentPair pair = (ViewParentPair) viewGroup.getTag(R.id.transition_current_scene);
        // Without a transition, the view swap happens at once and the scene is recorded, with
        // nothing added to pendingGroups.
        if (transition == null) {
            if (pair != null) {
                ViewParentPair previous = (ViewParentPair) pair.parent.getTag(R.id.transition_current_scene);
            }
            // A pair with a null view only records the scene; the root's existing children stay.
            if (view != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            }
            viewGroup.setTag(R.id.transition_current_scene, viewParentPair);
        } else {
            pendingGroups.add(viewGroup);
            ViewTransition copy = transition.clone();
            // Pausing and capturing happen before the children are replaced, so the clone sees the
            // old children first.
            endExistingTransitions(viewGroup, copy);
            if (view != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            }
            viewGroup.setTag(R.id.transition_current_scene, viewParentPair);
            runTransition(viewGroup, copy);
        }
    }

    public static IndexedArrayMap getRunningTransitions() {
        // Returns this thread's map, creating an empty one when none exists or the garbage
        // collector has cleared the weak reference; in that case earlier entries are lost.
        WeakReference<IndexedArrayMap> weakReference = runningTransitions.get();
        if (weakReference != null) {
            IndexedArrayMap transitions = weakReference.get();
            if (transitions != null) {
                return transitions;
            }
        }
        IndexedArrayMap transitions = new IndexedArrayMap(0);
        runningTransitions.set(new WeakReference<>(transitions));
        return transitions;
    }

    public static void runTransition(ViewGroup viewGroup, ViewTransition transition) {
        // A null root or transition does nothing. Otherwise one listener, holding both, is
        // registered for attach-state changes and for pre-draw callbacks.
        if (transition != null && viewGroup != null) {
            TransitionStartListener listener = new TransitionStartListener();
            listener.transition = transition;
            listener.sceneRoot = viewGroup;

            viewGroup.addOnAttachStateChangeListener(listener);

            ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(listener);
        }
    }

    public static void endExistingTransitions(ViewGroup viewGroup, ViewTransition transition) {
        // The map is keyed by root view, and its value is cast to a list of transitions. Every
        // listed transition is paused before the new one captures the root's values with the flag
        // true.
        ArrayList<ViewTransition> arr = (ArrayList<ViewTransition>) getRunningTransitions().get(viewGroup);
        if (arr != null && arr.size() > 0) {
            for (ViewTransition previousTransition : arr) {
                previousTransition.pause(viewGroup);
            }
        }

        if (transition != null) {
            transition.captureValues(viewGroup, true);
        }
        ViewParentPair viewParentPair = (ViewParentPair) viewGroup.getTag(R.id.transition_current_scene);
        if (viewParentPair != null) {
            ViewParentPair previous = (ViewParentPair) viewParentPair.parent.getTag(R.id.transition_current_scene);
        }
    }
}
