/*
 * Switches between a pulsing placeholder and an error panel according to a PreferenceResult. The
 * constructor stacks a hidden ErrorView under a PulsingFrameLayout, fills the latter with one
 * ComposeView whose content receives a width capped at the screen width, and starts in
 * NoResultLoad. Each setUmState call stores the result, then sets the visibility of this view and
 * its two children from it.
 */
package at.syrodor.personalization.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.common.ErrorMessage;
import at.syrodor.personalization.ucm.PreferenceResult;

import unnamed.ComposeViewLambda;
import unnamed.NoResultLoad;
import unnamed.LoadingState;
import unnamed.PulsingFrameLayout;
import unnamed.ThrowHelper;
import unnamed.ViewVisibility;

public final class PersonalizationDetailLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final PulsingFrameLayout contentContainer;
    /**
     * Last value given to setUmState, NoResultLoad until the first call; reading it changes no
     * view.
     */
    public PreferenceResult umState;

    public PersonalizationDetailLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts GONE, so at first only the placeholder shows.
        ErrorView errorView = new ErrorView(context, attributeSet, 4);
        errorView.setVisibility(View.GONE);
        this.errorView = errorView;
        this.contentContainer = new PulsingFrameLayout(context, attributeSet, 4);
        addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(this.contentContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Context containerContext = this.contentContainer.getContext();
        this.contentContainer.removeAllViews();
        // Example: a 720 px screen with a 900 px dimension yields 720; on a 1080 px screen the 900
        // px value is kept.
        int widthPixels = containerContext.getResources().getDisplayMetrics().widthPixels;
        int dimensionPixelSize = containerContext.getResources().getDimensionPixelSize(2131166603);
        // the skeleton is never wider than the screen
        if (widthPixels <= dimensionPixelSize) {
            dimensionPixelSize = widthPixels;
        }
        ComposeView composeView = new ComposeView(containerContext, (AttributeSet) null, 6);
        ComposeViewLambda content = new ComposeViewLambda(dimensionPixelSize, composeView, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1674129437, true, content));
        this.contentContainer.addView(composeView);
        this.umState = NoResultLoad.INSTANCE;
    }

    public final PreferenceResult getUmState() {
        return this.umState;
    }

    public final void setUmState(PreferenceResult preferenceResult) {
        // Stored before any branch; a null argument is stored too and then fails with
        // NullPointerException at the equals check.
        this.umState = preferenceResult;
        if (preferenceResult instanceof LoadingState) {
            setVisibility(View.VISIBLE);
            ViewVisibility.showView(this.contentContainer);
            ViewVisibility.goneView(this.errorView);
        } else if (preferenceResult.equals(NoResultLoad.INSTANCE)) {
            setVisibility(View.VISIBLE);
            ViewVisibility.showView(this.contentContainer);
            ViewVisibility.goneView(this.errorView);
        } else if (preferenceResult instanceof PreferenceResult.SuccessResult) {
            setVisibility(View.GONE);
            ViewVisibility.goneView(this.contentContainer);
        } else if (preferenceResult instanceof PreferenceResult.ErrorResult) {
            setVisibility(View.VISIBLE);
            ViewVisibility.goneView(this.contentContainer);
            PreferenceResult.ErrorResult errorResult = (PreferenceResult.ErrorResult) preferenceResult;
            // The offline flag goes to ErrorView.showState together with the message; the
            // placeholder was hidden just before.
            boolean isOfflineErrorMessage = errorResult.getErrorMessage().isOfflineErrorMessage();
            ErrorMessage errorMessage = errorResult.getErrorMessage();
            ErrorView.showState(this.errorView, isOfflineErrorMessage, errorMessage, null, false, 26);
        } else {
            // Any other PreferenceResult subtype reaches ThrowHelper.throwNoWhenBranchMatched.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
