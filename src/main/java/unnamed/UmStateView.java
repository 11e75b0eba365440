package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import at.syrodor.customviews.widgets.ErrorView;

import java.util.Objects;

/**
 * Frame that shows its Compose content (a pulsing skeleton) only while the filter attribute search
 * is loading and hides itself otherwise.
 */
public final class UmStateView extends FrameLayout implements KoinComponentHost {
    public final ErrorView errorView;
    public final PulsingFrameLayout contentFrame;
    public FilterAttributeSearchState umState;

    public UmStateView(final at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity activityContext) {
        super(activityContext);
        // The error view starts hidden (8 is GONE); only the content frame is shown for content
        // states.
        this.errorView = new ErrorView(activityContext, null, 6);
        this.errorView.setVisibility(View.GONE);
        this.contentFrame = new PulsingFrameLayout(activityContext, null, 6);
        // Error view spans the width, wraps its height and is centered (17 is CENTER).
        this.addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.addView(this.contentFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.contentFrame.removeAllViews();
        final ComposeView composeView = new ComposeView(Objects.requireNonNull(this.contentFrame.getContext()), null, 6);
        composeView.setContent(ComposeUtils.contentLambda);
        this.contentFrame.addView(composeView);
        // The initial state is not the loading state, but the setter is bypassed here, so the view
        // stays visible until setUmState is called.
        this.umState = new WrappedStateHolder(null);
    }

    public final FilterAttributeSearchState getUmState() {
        return this.umState;
    }

    public final void setUmState(final FilterAttributeSearchState umState) {
        // Rejects a null state with a NullPointerException before it is stored.
        umState.getClass();
        this.umState = umState;
        if (umState instanceof FilterAttributeSearchLoading) {
            this.setVisibility(View.VISIBLE);
            ViewVisibility.showView(this.contentFrame);
            ViewVisibility.goneView(this.errorView);
        }
        else {
            // For any non-content state the whole view becomes GONE; the error view is left as it
            // was.
            this.setVisibility(View.GONE);
            ViewVisibility.goneView(this.contentFrame);
        }
    }
}
