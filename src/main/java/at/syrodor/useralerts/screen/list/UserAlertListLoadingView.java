/*
 * Covers the alert list with a loading overlay made of a pulsing container that holds a Compose
 * skeleton, plus a hidden ErrorView for failures. setUmState stores each list result and, by its
 * type, shows the skeleton, hides the overlay once the list has loaded, or shows the error with
 * its offline flag.
 */
package at.syrodor.useralerts.screen.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.useralerts.model.UserAlertListResult;

import java.util.Objects;

import unnamed.KoinComponentHost;
import unnamed.NoAlertsParcelable;
import unnamed.PulsingFrameLayout;
import unnamed.SkeletonContents;
import unnamed.ThrowHelper;
import unnamed.UserAlertListInitial;
import unnamed.ViewVisibility;

public final class UserAlertListLoadingView extends FrameLayout implements KoinComponentHost {
    public final ErrorView errorView;
    public final PulsingFrameLayout contentContainer;
    public UserAlertListResult umState;

    public UserAlertListLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Starts gone; only the LoadFailed branch brings up the error state.
        ErrorView newErrorView = new ErrorView(context, attrs, 4);
        newErrorView.setVisibility(GONE);
        errorView = newErrorView;

        contentContainer = new PulsingFrameLayout(context, attrs, 4);

        addView(errorView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        ));

        addView(contentContainer, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));

        contentContainer.removeAllViews();
        // The Compose skeleton is created in the container's context and, after the clear above,
        // is the container's only child.
        ComposeView v = new ComposeView(Objects.requireNonNull(this.contentContainer.getContext()), null, 6);
        v.setContent(SkeletonContents.userAlertList);
        contentContainer.addView(v);

        // Set directly, which matches what setUmState shows for this state: overlay and skeleton
        // visible, error view gone.
        umState = UserAlertListInitial.INSTANCE;
    }

    public final UserAlertListResult getUmState() {
        return umState;
    }

    public final void setUmState(UserAlertListResult state) {
        umState = state;
        // No-alerts and initial states both keep the skeleton showing, as does no state yet (the
        // screen's first load starts then); equals is used for the initial singleton.
        boolean shouldShow = state == null || (state instanceof NoAlertsParcelable) || state.equals(UserAlertListInitial.INSTANCE);
        if (shouldShow) {
            setVisibility(VISIBLE);
            ViewVisibility.showView(contentContainer);
            ViewVisibility.goneView(errorView);
        } else if ((state instanceof UserAlertListResult.Loaded)) {
            setVisibility(GONE);
            ViewVisibility.goneView(contentContainer);
        } else if ((state instanceof UserAlertListResult.LoadFailed)) {
            setVisibility(VISIBLE);
            ViewVisibility.goneView(contentContainer);
            // The offline flag is read from the failure and handed to the error view.
            boolean offline = ((UserAlertListResult.LoadFailed) state).isOffline();
            ErrorView.showState(errorView, offline, null, null, false, 30);
        } else {
            // Any other result subtype reaches throwNoWhenBranchMatched.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
