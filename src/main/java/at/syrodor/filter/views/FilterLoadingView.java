/*
 * Shows a filter search's progress from the FilterSearchState given to setUmState: a pulsing
 * skeleton list while loading, an ErrorView on error, and nothing once loaded. The constructor
 * stacks both children, and setUmState then sets child visibility, the background and the view's
 * own visibility for each state.
 */
package at.syrodor.filter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.common.ErrorMessage;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import at.syrodor.filter.um.FilterSearchState;
import unnamed.PulsingFrameLayout;
import unnamed.ThrowHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class FilterLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final PulsingFrameLayout loadingContainer;
    /**
     * Holds the last state given to setUmState; the constructor sets it to Initial directly,
     * without running setUmState.
     */
    public FilterSearchState umState;

    public final FilterSearchState getUmState() {
        return this.umState;
    }

    public final void setOnErrorViewRetryClickListener(Function1 kVar) {
        this.errorView.setOnButtonErrorViewRetryClick(kVar);
    }

    public final void setUmState(FilterSearchState abstractDefault) {
        this.umState = abstractDefault;
        boolean isLoading = abstractDefault instanceof FilterSearchState.LoadingSkeleton;
        ErrorView errorView = this.errorView;
        PulsingFrameLayout pulsingFrameLayout = this.loadingContainer;
        if (isLoading) {
            FilterSearchState.LoadingSkeleton loadingState = (FilterSearchState.LoadingSkeleton) abstractDefault;
            int rowCount = loadingState.getNumberOfLoadingItems();
            // A count of zero or below falls back to 10 rows; for example, 0 gives 10 and 3 gives
            // 3.
            if (rowCount <= 0) {
                rowCount = 10;
            }
            LinearLayout linearLayout = new LinearLayout(pulsingFrameLayout.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            int row = 0;
            while (row < rowCount) {
                // Each placeholder row gets a random split between its two parts
                float nextInt = Random.Default.nextInt(1, 4) * 0.2f;
                LayoutInflater from = LayoutInflater.from(pulsingFrameLayout.getContext());
                LinearLayout linearLayout2 = linearLayout;
                // The row is inflated with attachToRoot false and added by hand, so inflate
                // returns the row itself.
                View inflate = from.inflate(2131558670, (ViewGroup) linearLayout2, false);
                linearLayout2.addView(inflate);
                LinearLayout linearLayout3 = (LinearLayout) inflate;
                View m10 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362955);
                // If the row layout lacks either part, ThrowHelper gets the resource name and the
                // method returns before removeAllViews, leaving the pulsing container unchanged.
                if (m10 == null) {
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362955)));
                    return;
                }
                View m11 = ViewBindings.findChildViewById(inflate, 2131362956);
                if (m11 == null) {
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362956)));
                    return;
                }
                // nextInt(1, 4) returns 1, 2 or 3, so the second part gets weight 0.2, 0.4 or 0.6
                // and the first part the rest; for example, 2 gives 0.4 and 0.6, so the two
                // weights always sum to 1.
                ViewGroup.LayoutParams layoutParams = m11.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).weight = nextInt;
                ViewGroup.LayoutParams layoutParams2 = m10.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams2).weight = 1.0f - nextInt;
                row++;
            }
            // Earlier skeleton lists are removed before the new list is added.
            pulsingFrameLayout.removeAllViews();
            pulsingFrameLayout.addView(linearLayout);
            pulsingFrameLayout.setVisibility(View.VISIBLE);
            ViewVisibility.goneView(errorView);
            // Loading and error states both paint the same theme color attribute as the
            // background, while Loaded clears it.
            setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
            setVisibility(View.VISIBLE);
            return;
        }
        if (abstractDefault instanceof FilterSearchState.Loaded) {
            ViewVisibility.goneView(pulsingFrameLayout);
            ViewVisibility.goneView(errorView);
            setBackground(null);
            setVisibility(View.GONE);
            return;
        }
        // Any other state, including Initial, only hides this view and leaves the children and the
        // background as they were.
        if (!(abstractDefault instanceof FilterSearchState.ErrorView)) {
            setVisibility(View.GONE);
            return;
        }
        ErrorMessage errorMessage = ((FilterSearchState.ErrorView) abstractDefault).getErrorMessage();
        boolean isOfflineErrorMessage = errorMessage.isOfflineErrorMessage();
        // Only the offline flag of the message varies here; the other arguments to showState are
        // fixed.
        ErrorView.showState(errorView, isOfflineErrorMessage, null, null, false, 30);
        ViewVisibility.goneView(pulsingFrameLayout);
        setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
        setVisibility(View.VISIBLE);
    }

    public FilterLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ErrorView errorView = new ErrorView(context, attributeSet, 4);
        errorView.setVisibility(View.GONE);
        this.errorView = errorView;
        this.loadingContainer = new PulsingFrameLayout(context, attributeSet, 4);
        // The error view is added first and the pulsing container second, so the container draws
        // above it; the error view is centred with wrapped height.
        addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(this.loadingContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // If the XML already made this view GONE, both children are hidden and the background is
        // cleared too, matching the Loaded look.
        if (getVisibility() == View.GONE) {
            this.loadingContainer.setVisibility(View.GONE);
            this.errorView.setVisibility(View.GONE);
            setBackground(null);
        }
        this.umState = FilterSearchState.Initial.INSTANCE;
    }
}
