/*
 * Turns an event on a view into a back press on the dispatcher of the stored SvgImageView's
 * context. The kind field picks a switch branch, but all four branches, default included, run the
 * same steps: cast the argument to View, get the stored view's context, and call onBackPressed
 * only if the context is an OnBackPressedDispatcherOwner with a non-null dispatcher. invoke always
 * returns Unit.INSTANCE, so callers get no signal whether a back press actually happened.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import at.syrodor.whsvg.SvgImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressClickAction implements Function1 {
    /**
     * Selects the switch branch in invoke; any value other than 0, 1 or 2 goes to default, which
     * behaves the same.
     */
    public final int kind;
    public final SvgImageView view;

    public BackPressClickAction(SvgImageView svgImageView, int i) {
        this.kind = i;
        this.view = svgImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A non-View argument fails this cast with ClassCastException before any back
                // press is attempted.
                View view = (View) obj;
                Context context = this.view.getContext();
                // If the view's context is not an OnBackPressedDispatcherOwner, for example a wrapped
                // context, the click is silently ignored and no error is raised.
                OnBackPressedDispatcherOwner onBackPressedOwner = context instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) context : null;
                if (onBackPressedOwner != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = onBackPressedOwner.getOnBackPressedDispatcher();
                    // Checking for a null dispatcher means this branch cannot throw once an owner
                    // was found.
                    if (onBackPressedDispatcher != null) {
                        // The dispatcher passes the back press to its most recently added enabled
                        // callback, or to its fallback when none is enabled.
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            // Same steps as case 0: stored view's context, owner check, dispatcher check, back
            // press.
            case 1:
                View view2 = (View) obj;
                Context context2 = this.view.getContext();
                OnBackPressedDispatcherOwner onBackPressedOwner2 = context2 instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) context2 : null;
                if (onBackPressedOwner2 != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher2 = onBackPressedOwner2.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher2 != null) {
                        onBackPressedDispatcher2.onBackPressed();
                    }
                }
                return unit;
            // Same steps as case 0; only the branch taken differs, not the effect.
            case 2:
                View view3 = (View) obj;
                Context context3 = this.view.getContext();
                OnBackPressedDispatcherOwner onBackPressedOwner3 = context3 instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) context3 : null;
                if (onBackPressedOwner3 != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher3 = onBackPressedOwner3.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher3 != null) {
                        onBackPressedDispatcher3.onBackPressed();
                    }
                }
                return unit;
            // Any unexpected kind still performs the back press, so a bad kind value cannot cause
            // a crash here.
            default:
                View view4 = (View) obj;
                Context context4 = this.view.getContext();
                OnBackPressedDispatcherOwner onBackPressedOwner4 = context4 instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) context4 : null;
                if (onBackPressedOwner4 != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher4 = onBackPressedOwner4.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher4 != null) {
                        onBackPressedDispatcher4.onBackPressed();
                    }
                }
                return unit;
        }
    }
}
