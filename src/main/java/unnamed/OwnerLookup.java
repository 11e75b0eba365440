/*
 * Finds an OnBackPressedOwner for the current composition in three stages: a composition local,
 * then tags on the local view and its ancestors, then the context chain. It returns null if none
 * of them yields one. Each branch is wrapped in a replaceable group with its own fixed key, and
 * every start is matched by an end, so the composer records which path was taken.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public abstract class OwnerLookup {

    public static final CompositionLocalKey ownerKey;

    static {
        ownerKey = new CompositionLocalKey(new NodeFactory(20), 0);
    }

    public static OnBackPressedOwner currentOwner(Composer composer) {
        ComposerImpl composer3 = (ComposerImpl) composer;
        OnBackPressedOwner owner = (OnBackPressedOwner) composer3.consume(ownerKey);

        if (owner == null) {
            composer3.startReplaceableGroup(1208426157);

            View view = (View) composer3.consume(CompositionLocals.localView);
            // Calling getClass makes a null local view fail at once with NullPointerException
            // instead of skipping the walk.
            view.getClass();
            // Walk up the view tree until a view carries an owner tag
            while (view != null) {
                OnBackPressedOwner viewOwner = null;
                // Only a tag of the owner type stored under this fixed id counts. Any other value
                // moves the walk to the parent, which stops when the parent is not a View.
                Object tag = view.getTag(2131364747);
                if (tag instanceof OnBackPressedOwner) {
                    viewOwner = (OnBackPressedOwner) tag;
                }
                if (viewOwner != null) {
                    owner = viewOwner;
                    break;
                }
                ViewParent parent = DensityUtils.parentOf(view);
                view = parent instanceof View ? (View) parent : null;
            }
        } else {
            composer3.startReplaceableGroup(1208423708);
        }
        composer3.endReplaceableGroup(false);

        if (owner == null) {
            composer3.startReplaceableGroup(1208428160);

            // Fall back to the context chain
            Context currentContext = (Context) composer3.consume(CompositionLocals.localContext);

            OnBackPressedOwner owner2 = null;

            // Base contexts are unwrapped until one implements the owner interface or the chain
            // reaches a context that is not a ContextWrapper, which leaves owner2 null.
            while (currentContext instanceof ContextWrapper) {
                if (currentContext instanceof OnBackPressedOwner) {
                    owner2 = (OnBackPressedOwner) currentContext;

                    break;
                }

                currentContext = ((ContextWrapper) currentContext).getBaseContext();
            }

            owner = owner2;
            composer3.endReplaceableGroup(false);
        } else {
            composer3.startReplaceableGroup(1208423789);

            composer3.endReplaceableGroup(false);
        }
        return owner;
    }
}
