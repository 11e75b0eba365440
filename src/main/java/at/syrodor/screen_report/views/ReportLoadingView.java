/*
 * A full-size overlay that shows a shimmer skeleton while report reasons load, shows an ErrorView
 * on failure and hides itself once they are loaded. The constructor builds both children, inflates
 * the skeleton layout into the loading container and starts in the ReportReasonInitial state.
 * Callers then push new states through setUmState, which switches the visibility of the overlay
 * and its children. Retry clicks are forwarded to the error view through
 * setOnButtonErrorViewRetryClick.
 */
package at.syrodor.screen_report.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.customviews.widgets.ResponsiveLayout;
import at.syrodor.screen_report.R;
import at.syrodor.screen_report.um.ReportReasonState;

import unnamed.ActionCallback;
import unnamed.CoroutineErrors;
import unnamed.ReportReasonInitial;
import unnamed.ReportReasonLoading;
import unnamed.ResourceUtils;
import unnamed.SkeletonContainerLayout;
import unnamed.ViewLookup;
import unnamed.ViewVisibility;

/**
 * A view graph managed and driven by the <code>ReportReason</code> UM.
 */
public final class ReportLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final SkeletonContainerLayout loadingContainer;
    public ReportReasonState umState;

    public ReportLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.errorView = new ErrorView(context, null, 6);
        // The error view starts GONE (8), so only the skeleton shows until an Error state arrives.
        errorView.setVisibility(8);
        this.loadingContainer = new SkeletonContainerLayout(context, null, 6);

        // The layout is inflated with attachToRoot false and added explicitly on the next line, so
        // the container holds exactly this child.
        View childView = LayoutInflater.from(context)
            .inflate(R.layout.merge_report_loading_view, loadingContainer, false);
        loadingContainer.addView(childView);

        // The inflated layout must contain the shimmer view; if it is missing, the constructor
        // ends with an exception naming the resource, so a layout edit that drops this ID fails at
        // construction.
        if ((ResponsiveLayout) ViewLookup.findChildViewById(childView, R.id.whListItemSkeletonShimmer) == null) {
            CoroutineErrors.raiseNullPointer("Missing required view with ID: ".concat(childView.getResources().getResourceName(R.id.whListItemSkeletonShimmer)));
            throw null;
        }
        ConstraintLayout rootLayout = (ConstraintLayout) childView;

        setBackgroundColor(ResourceUtils.getViewAttrColor(this, R.attr.whBgColor));
        // The error view is centred and only as tall as its content, while the skeleton container
        // is added after it and fills the whole frame.
        addView(errorView,
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ));
        addView(loadingContainer,
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ));

        // This is assigned directly, bypassing setUmState; the setup above, with the error view
        // gone and the skeleton added, already matches the loading layout.
        this.umState = ReportReasonInitial.INSTANCE;
    }

    /** The current state of the <code>ReportReason</code> UM. */
    public final ReportReasonState getUmState() {
        return umState;
    }

    public final void setOnButtonErrorViewRetryClick(final ActionCallback onButtonErrorViewRetryClick) {
        errorView.setOnButtonErrorViewRetryClick(onButtonErrorViewRetryClick);
    }

    /** Sets the current state of the <code>ReportReason</code> UM. */
    public final void setUmState(final ReportReasonState value) {
        // The field is stored before any view changes, so getUmState returns the new value even if
        // a branch below throws.
        this.umState = value;

        // Loaded hides both children and then this view itself (8 is View.GONE).
        if (value instanceof ReportReasonState.Loaded) {
            ViewVisibility.goneView(errorView);
            ViewVisibility.goneView(loadingContainer);
            setVisibility(8);
        }
        else if (value instanceof ReportReasonLoading || value instanceof ReportReasonInitial) {
            // Initial and Loading look the same: skeleton shown, error hidden, overlay visible (0
            // is View.VISIBLE).
            ViewVisibility.showView(loadingContainer);
            ViewVisibility.goneView(errorView);
            setVisibility(0);
        }
        else if (value instanceof ReportReasonState.Error) {
            setVisibility(0);
            // Only the offline flag from the error message reaches the error view; the other
            // arguments are null or false.
            boolean isOfflineErrorMessage =
                ((ReportReasonState.Error) value).getErrorMessage().isOfflineErrorMessage();
            ErrorView.showError$default(errorView, isOfflineErrorMessage, null, null, false, 30);
            ViewVisibility.goneView(loadingContainer);
        }
        else {
            // Any other ReportReasonState subtype ends here, after umState has already been set to
            // it.
            CoroutineErrors.raiseNoWhenBranchMatched();
        }
    }
}
