/*
 * Overlays the screen while initial data loads, switching between a centred progress bar and a
 * centred error view according to the last event passed to setUmState. That event is saved into
 * and restored from the view's instance state bundle, so the overlay returns in the same mode
 * after recreation. While shown, the view consumes every touch, so the content beneath does not
 * react.
 */
package at.syrodor.initialdata;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.common.ErrorMessage;

import androidx.core.os.BundleCompat;
import unnamed.ParcelableSingleton2;
import unnamed.EmptyInitialDataModel;
import unnamed.ThrowHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class MainLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final ProgressBar progressBar;
    /**
     * Starts as ParcelableSingleton2. The constructor assigns it directly, so child visibility is
     * not adjusted until setUmState is called.
     */
    public InitialDataEvent umState;

    public MainLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        attributeSet.getClass();
        this.errorView = new ErrorView(context, attributeSet, 4);
        this.progressBar = new ProgressBar(context);
        addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(this.progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.umState = ParcelableSingleton2.INSTANCE;
    }

    public final InitialDataEvent getUmState() {
        return this.umState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        parcelable.getClass();
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            // A missing "STATE" entry leaves the current event in place. The superclass gets back
            // the state stored under "instanceState".
            InitialDataEvent initialDataEvent = BundleCompat.getParcelable(bundle, "STATE", InitialDataEvent.class);
            if (initialDataEvent != null) {
                setUmState(initialDataEvent);
            }
            super.onRestoreInstanceState(BundleCompat.getParcelable(bundle, "instanceState", Parcelable.class));
            return;
        }
        // A parcelable that is not a Bundle did not come from onSaveInstanceState here, so it goes
        // straight to the superclass.
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        // putParcelable requires the event to be Parcelable. The two creator classes rebuild sync
        // and error events from such parcels.
        bundle.putParcelable("STATE", this.umState);
        return bundle;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        return true;
    }

    public final void setUmState(InitialDataEvent initialDataEvent) {
        ErrorView targetErrorView;
        ProgressBar targetProgressBar;
        initialDataEvent.getClass();
        this.umState = initialDataEvent;
        // Each event type sets the visibility of the container and its children. An
        // EmptyInitialDataModel hides only the container and leaves the children as they were.
        if (initialDataEvent instanceof EmptyInitialDataModel) {
            setVisibility(View.GONE);
        } else if (initialDataEvent instanceof InitialDataEvent.SyncRequest) {
            targetErrorView = this.errorView;
            ViewVisibility.goneView(targetErrorView);
            targetProgressBar = this.progressBar;
            // Only a user-initiated sync shows the spinner. A background sync keeps the whole
            // overlay hidden and leaves the progress bar's own visibility unchanged.
            if (((InitialDataEvent.SyncRequest) initialDataEvent).getUserInitiatedSync()) {
                ViewVisibility.showView(targetProgressBar);
                setVisibility(View.VISIBLE);
                return;
            }
            setVisibility(View.GONE);
        } else if (initialDataEvent instanceof ParcelableSingleton2) {
            targetProgressBar = this.progressBar;
            ViewVisibility.goneView(targetProgressBar);
            targetErrorView = this.errorView;
            ViewVisibility.goneView(targetErrorView);
            setVisibility(View.GONE);
        } else if (initialDataEvent instanceof InitialDataEvent.ErrorEvent2) {
            targetProgressBar = this.progressBar;
            ViewVisibility.goneView(targetProgressBar);
            // The error case paints the theme's app background colour behind the error view; no
            // other branch changes the background.
            setBackgroundColor(ViewUtils5.resolveColorAttr(this, R.attr.app_background_color));
            targetErrorView = this.errorView;
            ErrorMessage errorMessage = ((InitialDataEvent.ErrorEvent2) initialDataEvent).getErrorMessage();
            // Both the offline flag and the message come from the event's error message.
            ErrorView.showState(targetErrorView, errorMessage.isOfflineErrorMessage(), ((InitialDataEvent.ErrorEvent2) initialDataEvent).getErrorMessage(), null, false, 26);
            setVisibility(View.VISIBLE);
        } else {
            // Any other event type ends in an exception rather than leaving the view unchanged.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
