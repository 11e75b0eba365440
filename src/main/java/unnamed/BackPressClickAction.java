package unnamed;

import android.content.Context;
import android.view.View;

import at.syrodor.whsvg.SvgImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that forwards a click to the back-press dispatcher of the view's context. Every
 * kind value gives the same behaviour; any kind other than 0, 1 or 2 takes the default branch.
 */
public final class BackPressClickAction implements Function1 {
    public final int kind;
    public final SvgImageView view;

    public BackPressClickAction(SvgImageView svgImageView, int i) {
        this.kind = i;
        this.view = svgImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All branches are identical, so choosing a kind never changes what happens. A new kind
        // needs no new case.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Context context = this.view.getContext();
                // If the view's context is not an OnBackPressedOwner, for example a wrapped
                // context, the click is silently ignored and no error is raised.
                OnBackPressedOwner onBackPressedOwner = context instanceof OnBackPressedOwner ? (OnBackPressedOwner) context : null;
                if (onBackPressedOwner != null) {
                    FlowAdapter onBackPressedDispatcher = onBackPressedOwner.getOnBackPressedDispatcher();
                    // A null dispatcher is also a silent no-op. The function returns Unit whether
                    // or not a back press was dispatched.
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                Context context2 = this.view.getContext();
                OnBackPressedOwner onBackPressedOwner2 = context2 instanceof OnBackPressedOwner ? (OnBackPressedOwner) context2 : null;
                if (onBackPressedOwner2 != null) {
                    FlowAdapter onBackPressedDispatcher2 = onBackPressedOwner2.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher2 != null) {
                        onBackPressedDispatcher2.onBackPressed();
                    }
                }
                return unit;
            case 2:
                View view3 = (View) obj;
                Context context3 = this.view.getContext();
                OnBackPressedOwner onBackPressedOwner3 = context3 instanceof OnBackPressedOwner ? (OnBackPressedOwner) context3 : null;
                if (onBackPressedOwner3 != null) {
                    FlowAdapter onBackPressedDispatcher3 = onBackPressedOwner3.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher3 != null) {
                        onBackPressedDispatcher3.onBackPressed();
                    }
                }
                return unit;
            default:
                View view4 = (View) obj;
                Context context4 = this.view.getContext();
                OnBackPressedOwner onBackPressedOwner4 = context4 instanceof OnBackPressedOwner ? (OnBackPressedOwner) context4 : null;
                if (onBackPressedOwner4 != null) {
                    FlowAdapter onBackPressedDispatcher4 = onBackPressedOwner4.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher4 != null) {
                        onBackPressedDispatcher4.onBackPressed();
                    }
                }
                return unit;
        }
    }
}
