/*
 * Overlays a search list with either a results panel or an error panel, chosen by the latest
 * search-list event. The constructor creates a hidden ErrorView and adds it, then hands a themed
 * PulsingFrameLayout to the subclass through attachContent. That subclass layout must also contain
 * the view with the title id, which the lazy lookup finds later. showState decides which of
 * content, error and title are visible, and for results it calls the subclass's bindResults to
 * fill the panel. Every touch is consumed, so views underneath do not react while this one is
 * shown.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.common.ErrorMessage;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.search_list.parcel.SearchListEvent;

public abstract class BaseLoadingView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public final ErrorView errorView;
    public final PulsingFrameLayout contentView;
    /**
     * Resolved on the first getTitleView call rather than in the constructor, so the view found is
     * whatever the subclass layout holds by then.
     */
    public final kotlin.Lazy titleLazy;

    public BaseLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ErrorView errorView = new ErrorView(context, attrs, 4);
        errorView.setVisibility(View.GONE);
        this.errorView = errorView;

        PulsingFrameLayout pulsingFrameLayout = new PulsingFrameLayout(context, attrs, 4);
        // The same theme colour attribute is resolved here for the content panel and again below
        // for this view, so both backgrounds match.
        int colorAttr = ViewUtils5.resolveColorAttr(pulsingFrameLayout, 2130968917);
        pulsingFrameLayout.setBackgroundColor(colorAttr);
        this.contentView = pulsingFrameLayout;

        // The title view is looked up on its first use: the toolbar title (id 2131364148) that each
        // subclass's attachContent builds (the made-up ContextHolder kind 26).
        this.titleLazy = kotlin.LazyKt.lazy(() -> findViewById(2131364148));

        // The error view is added before attachContent runs, so the subclass decides where the
        // content panel sits relative to it.
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        attachContent(pulsingFrameLayout);

        int bgColor = ViewUtils5.resolveColorAttr(this, 2130968917);
        setBackgroundColor(bgColor);
    }

    /**
     * Called from the base constructor, so the subclass's own field initializers have not run yet
     * when it executes.
     */
    public abstract void attachContent(PulsingFrameLayout contentView);

    public abstract void bindResults(FrameLayout contentView, SearchListMode searchListMode, int indicatorOffset);

    /**
     * Both the event and the mode must be non-null, because getClass throws on null. The title and
     * the retry listener are read only in the error branch.
     */
    public final void showState(SearchListEvent searchListEvent, SearchListMode searchListMode, String title, int indicatorOffset, kotlin.jvm.functions.Function0 retryButtonClickListener) {
        searchListEvent.getClass();
        searchListMode.getClass();

        // Results: the subclass fills the content panel, which is then shown while the error view
        // and title are hidden.
        if (searchListEvent instanceof EmptyParcelableState5) {
            bindResults(contentView, searchListMode, indicatorOffset);
            setVisibility(VISIBLE);
            contentView.setVisibility(VISIBLE);
            ViewVisibility.goneView(errorView);
            ViewVisibility.goneView(getTitleView());
            return;
        }

        // Error: the title and error view are shown and the content is hidden. The offline flag
        // and the message both come from the event's error message.
        if (searchListEvent instanceof SearchListEvent.ErrorEvent2) {
            errorView.setOnButtonErrorViewRetryClick(new CallbackAdapter(retryButtonClickListener, 2));
            setVisibility(VISIBLE);
            TextView titleView = getTitleView();
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
            boolean isOfflineError = ((SearchListEvent.ErrorEvent2) searchListEvent).getErrorMessage().isOfflineErrorMessage();
            ErrorMessage errorMessage = ((SearchListEvent.ErrorEvent2) searchListEvent).getErrorMessage();
            ErrorView.showState(errorView, isOfflineError, errorMessage, null, false, 26);
            ViewVisibility.goneView(contentView);
            return;
        }

        // These events hide this whole view together with all three of its parts.
        if (searchListEvent instanceof HiddenParcelableState ||
                searchListEvent instanceof SearchListEvent.SearchResultEvent ||
                searchListEvent instanceof SearchListEvent.SearchResultEventAlt) {
            setVisibility(GONE);
            ViewVisibility.goneView(contentView);
            ViewVisibility.goneView(errorView);
            ViewVisibility.goneView(getTitleView());
            return;
        }

        // These events leave every visibility exactly as it was.
        if (searchListEvent.equals(SingletonParcelable3.INSTANCE) ||
                searchListEvent.equals(SingletonParcelable1.INSTANCE) ||
                searchListEvent.equals(SingletonParcelable2.INSTANCE) ||
                searchListEvent instanceof SearchListEvent.SearchResultDmpEvent ||
                searchListEvent instanceof SearchListEvent.DataFlowEvent) {
            return;
        }

        // Any event type not matched above ends here and throws.
        ThrowHelper.throwNoWhenBranchMatched();
    }

    /**
     * Returning true for every event stops touches from reaching views behind this overlay.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        return true;
    }

    /**
     * Throws NullPointerException if the layout has no view with the title id.
     */
    private TextView getTitleView() {
        Object object = titleLazy.getValue();
        object.getClass();
        return (TextView) object;
    }
}
