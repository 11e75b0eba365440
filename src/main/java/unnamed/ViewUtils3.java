/*
 * Adjusts views for system window insets. Each public helper passes a lambda to doOnApplyInsets,
 * which takes one snapshot of the view's padding and margins, installs an insets listener and
 * triggers a dispatch. On every dispatch the lambda recomputes the padding or margins as the
 * snapshot plus the current insets from mask 647 or 655, so the results stay the same across
 * repeated dispatches. The helpers differ only in which edges they change, and the edges a helper
 * leaves out keep their current value.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

import at.syrodor.designsystem.color.ColorType;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;

public abstract class ViewUtils3 {
    public static final void applyStatusBarsPadding(View view) {
        doOnApplyInsets(view, (v, insets, padding, margin) -> {
            Insets bars = insets.getInsets(647);
            // The margins only work if the view's layout params are MarginLayoutParams; any other
            // type throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Each margin is the inset plus the view's initial margin, so repeated inset
            // dispatches do not add up. The top margin is left unchanged.
            params.leftMargin = bars.left + margin.left;
            params.rightMargin = bars.right + margin.right;
            params.bottomMargin = bars.bottom + margin.bottom;
            // Setting the params again is what triggers a relayout.
            v.setLayoutParams(params);
            return Unit.INSTANCE;
        });
    }

    public static final void setUpBottomView(View view) {
        doOnApplyInsets(view, (v, insets, padding, margin) -> {
            Insets bars = insets.getInsets(647);
            // Left, right and bottom become the initial padding plus the inset. For example, an
            // initial bottom of 8 and a bottom inset of 48 give 56 on every dispatch. The top
            // keeps whatever padding it has at that moment.
            v.setPadding(padding.left + bars.left, v.getPaddingTop(), padding.right + bars.right, padding.bottom + bars.bottom);
            return Unit.INSTANCE;
        });
    }

    public static final void applyNavigationBarsMargin(View view) {
        doOnApplyInsets(view, (v, insets, padding, margin) -> {
            Insets bars = insets.getInsets(647);
            // Only left and right are taken from the snapshot plus the inset, and top and bottom
            // keep their current values.
            v.setPadding(padding.left + bars.left, v.getPaddingTop(), padding.right + bars.right, v.getPaddingBottom());
            return Unit.INSTANCE;
        });
    }

    public static final void setUpToolbar(View view) {
        doOnApplyInsets(view, (v, insets, padding, margin) -> {
            Insets bars = insets.getInsets(647);
            // Left, top and right follow the inset, and the bottom padding stays as it currently
            // is.
            v.setPadding(padding.left + bars.left, padding.top + bars.top, padding.right + bars.right, v.getPaddingBottom());
            return Unit.INSTANCE;
        });
    }

    public static final void applyStatusBarsMargin(View view) {
        doOnApplyInsets(view, (v, insets, padding, margin) -> {
            Insets bars = insets.getInsets(647);
            // Only the top edge changes: an initial top of 0 with a 24 px inset gives 24, and the
            // other three sides pass through unchanged.
            v.setPadding(v.getPaddingLeft(), padding.top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return Unit.INSTANCE;
        });
    }

    public static final void applyImePadding(View view) {
        doOnApplyInsets(view, (v, insets, padding, margin) -> {
            // Unlike the other padding helpers, this one uses mask 655 and pads the bottom.
            Insets bars = insets.getInsets(655);
            // The edges are the same as in setUpBottomView, and only the inset mask differs.
            v.setPadding(padding.left + bars.left, v.getPaddingTop(), padding.right + bars.right, padding.bottom + bars.bottom);
            return Unit.INSTANCE;
        });
    }

    // Records the view's initial padding and margins and passes them to the insets callback.
    public static final void doOnApplyInsets(View view, Function4<View, WindowInsetsCompat, InitialPadding, InitialMargin, Unit> callback) {
        // Padding is captured once here, when the listener is registered, and the lambdas below
        // close over it. A later setPadding from elsewhere does not change the snapshot.
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        InitialPadding initialPadding = new InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each margin is read from the layout params if they are MarginLayoutParams, and is 0
        // otherwise, including when the view has no layout params yet.
        boolean hasMargins = layoutParams instanceof ViewGroup.MarginLayoutParams;
        ViewGroup.MarginLayoutParams bottomParams = null;
        ViewGroup.MarginLayoutParams leftParams;
        if (hasMargins) {
            leftParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            leftParams = null;
        }
        int fallback = 0;
        int leftMargin = leftParams != null ? leftParams.leftMargin : 0;
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams topParams;
        if (layoutParams1 instanceof ViewGroup.MarginLayoutParams) {
            topParams = (ViewGroup.MarginLayoutParams) layoutParams1;
        } else {
            topParams = null;
        }
        int topMargin = topParams != null ? topParams.topMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams rightParams;
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            rightParams = (ViewGroup.MarginLayoutParams) layoutParams2;
        } else {
            rightParams = null;
        }
        int rightMargin = rightParams != null ? rightParams.rightMargin : 0;
        ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            bottomParams = (ViewGroup.MarginLayoutParams) layoutParams3;
        }
        int bottomMargin = bottomParams != null ? bottomParams.bottomMargin : fallback;
        InitialMargin initialMargin = new InitialMargin(leftMargin, topMargin, rightMargin, bottomMargin);
        // ViewCompat keeps one insets listener per view, so a second doOnApplyInsets call on the
        // same view replaces the first helper. Returning the insets unchanged leaves them
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            callback.invoke(v, insets, initialPadding, initialMargin);
            return insets;
        });
        // An attached view requests a dispatch right away, so the new listener runs without
        // waiting. A view that is not yet attached gets an attach-state listener instead.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
            return;
        }
        view.addOnAttachStateChangeListener(new ApplyInsetsOnAttachListener(1));
    }

}
