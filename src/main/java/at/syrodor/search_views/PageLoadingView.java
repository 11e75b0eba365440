/*
 * Shows a loading panel by inflating view_loading into itself and keeping three of its children: a
 * failure view, a content panel and a progress indicator. The constructor fails if any of them is
 * missing. The show methods then switch visibility: showContentState always hides the progress
 * indicator and showLoadingState always hides the content panel. Each of them sets the failure
 * view from its own flag.
 */
package at.syrodor.search_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.ThrowHelper;
import unnamed.ViewVisibility;

public final class PageLoadingView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in the constructor and read by both show methods, which need all four views
     * present.
     */
    public final Binding binding;

    /** The view_loading layout's views: its root, the failure view, the content panel and its progress indicator. */
    public static final class Binding {
        public final ConstraintLayout root;
        public final View second;
        public final LinearLayout third;
        public final CircularProgressIndicator fourth;

        public Binding(ConstraintLayout root, View second, LinearLayout third, CircularProgressIndicator fourth) {
            this.root = root;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    public PageLoadingView(Context context) {
        // Passes 6, which has the 2 bit set, so the full constructor drops the attribute set and
        // passes null.
        this(context, null, 6);
    }

    public PageLoadingView(Context context, AttributeSet attributeSet, int i) {
        // bit 2 of the flags means the attribute set was left out
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflates without attaching to this view, so the root can be added by hand on the next
        // line and then looked up.
        View rootView = from.inflate(R.layout.view_loading, this, false);
        addView(rootView);
        // missingId always holds the id of the child being looked up, so the error names the first
        // one missing. If content_success_state is absent, the message names that id.
        int missingId = R.id.content_failure_state;
        View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.content_failure_state);
        if (view != null) {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            missingId = R.id.content_success_state;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.content_success_state);
            if (linearLayout != null) {
                missingId = R.id.content_success_state_progress_bar;
                View view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.content_success_state_progress_bar);
                if (view2 != null) {
                    Binding holder = new Binding(rootLayout, view, linearLayout, (CircularProgressIndicator) view2);
                    this.binding = holder;
                    // The view fills its parent's width and takes only the height its content
                    // needs.
                    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return;
                }
            }
        }
        // Reached only when a child lookup returned null. If the helper returns, throw null still
        // ends construction with a NullPointerException.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    public PageLoadingView(Context context, AttributeSet attributeSet) {
        // Passes 4, where the 2 bit is clear, so the given attribute set is kept.
        this(context, attributeSet, 4);
    }

    /**
     * Content view: the content panel follows showContent, the progress indicator is always gone,
     * and the failure view follows showFailure. The value 8 handed to the helper is View.GONE.
     */
    public final void showContentState(boolean showContent, boolean showFailure) {
        Binding holder = this.binding;
        LinearLayout linearLayout = holder.third;
        ViewVisibility.setVisibilityOr(linearLayout, 8, showContent);
        // Hidden outright, whatever the flags are, so the spinner never shows next to the content.
        holder.fourth.setVisibility(View.GONE);
        View view = holder.second;
        ViewVisibility.setVisibilityOr(view, 8, showFailure);
    }

    /**
     * Loading view: the progress indicator follows showProgress, the content panel is always gone,
     * and the failure view follows showFailure.
     */
    public final void showLoadingState(boolean showProgress, boolean showFailure) {
        Binding holder = this.binding;
        CircularProgressIndicator circularProgressIndicator = holder.fourth;
        ViewVisibility.setVisibilityOr(circularProgressIndicator, 8, showProgress);
        // The content panel is hidden outright so that it cannot overlap the spinner.
        holder.third.setVisibility(View.GONE);
        View view = holder.second;
        ViewVisibility.setVisibilityOr(view, 8, showFailure);
    }
}
