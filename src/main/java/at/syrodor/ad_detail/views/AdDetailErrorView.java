/*
 * An error layer over the ad detail screen that hosts an initially hidden ErrorView, paints a
 * themed background color and consumes every touch. setUmState drives it: an AdDetailLoadError
 * makes the layer visible and hands the error to the ErrorView, and any other result hides both
 * the layer and the ErrorView.
 */
package at.syrodor.ad_detail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import at.syrodor.ad_detail.contact.AdDetailLoadResult;
import at.syrodor.ad_detail.contact.AdDetailLoadResult.AdDetailLoadError;
import at.syrodor.customviews.widgets.ErrorView;

import unnamed.EmptyAdDetailParcel;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class AdDetailErrorView extends FrameLayout {
    public final ErrorView errorView;
    public AdDetailLoadResult umState;

    public AdDetailErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ErrorView errorView2 = new ErrorView(context, attributeSet, 4);
        errorView2.setVisibility(View.GONE);
        this.errorView = errorView2;
        addView(errorView2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
        // Starts from a non-error state object, so getUmState never returns null before the first
        // update.
        this.umState = EmptyAdDetailParcel.INSTANCE;
    }

    public final AdDetailLoadResult getUmState() {
        return this.umState;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Consumes every touch, so views beneath it get none while this view is visible.
        return true;
    }

    public final void setUmState(AdDetailLoadResult adDetailLoadResult) {
        this.umState = adDetailLoadResult;
        if (adDetailLoadResult instanceof AdDetailLoadError) {
            setVisibility(View.VISIBLE);
            AdDetailLoadError adDetailLoadError = (AdDetailLoadError) adDetailLoadResult;
            // only an online 404 gets its own button text
            if (((adDetailLoadError.getErrorMessage().isOfflineErrorMessage() || adDetailLoadError.getErrorMessage().getStatusCode() == null || adDetailLoadError.getErrorMessage().getStatusCode().intValue() != 404) ? null : adDetailLoadError.getErrorMessage()) != null) {
                // For example, an online error with status 404 sets this button text, while status
                // 500, a missing status code or an offline error skip this step.
                this.errorView.setButtonText(ViewUtils5.getStringWithArgs(this, 2131952447));
            }
            ErrorView errorView2 = this.errorView;
            // The offline flag and the full message go to showState so the ErrorView can choose
            // how to present the error.
            ErrorView.showState(errorView2, adDetailLoadError.getErrorMessage().isOfflineErrorMessage(), adDetailLoadError.getErrorMessage(), null, false, 26);
            return;
        }
        // Every result that is not an AdDetailLoadError, including the initial state, hides both
        // this view and the ErrorView.
        setVisibility(View.GONE);
        ViewVisibility.goneView(this.errorView);
    }
}
