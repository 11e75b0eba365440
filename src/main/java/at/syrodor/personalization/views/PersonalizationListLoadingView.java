/*
 * Switches between a pulsing placeholder and an error panel according to a FilterPreferenceResult.
 * A hidden ErrorView sits under a PulsingFrameLayout whose only child is a ComposeView set to
 * ContentKt.EMPTY_CONTENT; the view starts in FilterIdleState, and each setUmState call records
 * the result and sets the visibility of this view and both children from it.
 */
package at.syrodor.personalization.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.common.ErrorMessage;

import java.util.Objects;

import unnamed.ContentKt;
import unnamed.FilterPreferenceAction;
import unnamed.FilterErrorResult;
import unnamed.FilterIdleState;
import unnamed.FilterLoadingState;
import unnamed.FilterPreferenceResult;
import unnamed.PulsingFrameLayout;
import unnamed.ThrowHelper;
import unnamed.ViewVisibility;

public final class PersonalizationListLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final PulsingFrameLayout contentContainer;
    public FilterPreferenceResult umState;

    public PersonalizationListLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ErrorView errorView = new ErrorView(context, attributeSet, 4);
        errorView.setVisibility(View.GONE);
        this.errorView = errorView;
        this.contentContainer = new PulsingFrameLayout(context, attributeSet, 4);
        addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(this.contentContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Context containerContext = this.contentContainer.getContext();
        this.contentContainer.removeAllViews();
        // Objects.requireNonNull throws NullPointerException here if the container has no context,
        // before any content is set.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(containerContext), (AttributeSet) null, 6);
        // No screen width is measured; the placeholder content is the fixed
        // ContentKt.EMPTY_CONTENT.
        composeView.setContent(ContentKt.EMPTY_CONTENT);
        this.contentContainer.addView(composeView);
        this.umState = FilterIdleState.INSTANCE;
    }

    public final FilterPreferenceResult getUmState() {
        return this.umState;
    }

    public final void setUmState(FilterPreferenceResult listUmState) {
        // Recorded first, so getUmState returns it even if no branch matches; null is recorded and
        // then throws at the equals call.
        this.umState = listUmState;
        if (listUmState instanceof FilterLoadingState) {
            setVisibility(View.VISIBLE);
            ViewVisibility.showView(this.contentContainer);
            ViewVisibility.goneView(this.errorView);
        } else if (listUmState.equals(FilterIdleState.INSTANCE)) {
            setVisibility(View.VISIBLE);
            ViewVisibility.showView(this.contentContainer);
            ViewVisibility.goneView(this.errorView);
        } else if (listUmState instanceof FilterPreferenceAction) {
            setVisibility(View.GONE);
            ViewVisibility.goneView(this.contentContainer);
        } else if (listUmState instanceof FilterErrorResult) {
            setVisibility(View.VISIBLE);
            ViewVisibility.goneView(this.contentContainer);
            // Read from the public field; its offline flag and the message itself both go to
            // ErrorView.showState.
            ErrorMessage errorMessage = ((FilterErrorResult) listUmState).errorMessage;
            boolean isOfflineErrorMessage = errorMessage.isOfflineErrorMessage();
            ErrorView.showState(this.errorView, isOfflineErrorMessage, errorMessage, null, false, 26);
        } else {
            // Any other subtype reaches ThrowHelper.throwNoWhenBranchMatched.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
