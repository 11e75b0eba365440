/*
 * Shows the loading and error states of a remote search history. It is a frame holding an error
 * view and a pulsing skeleton of placeholder rows, all built in code in the constructor.
 * setUmState then shows or hides the frame, the skeleton and the error view according to the state
 * subtype it receives. The skeleton is a vertical root layout around a vertical list layout with
 * four placeholder rows, each made of four bars and a divider. The error view starts hidden, so
 * until an Error state arrives only the skeleton can show.
 */
package at.syrodor.searchhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.searchhistory.um.RemoteSearchHistoryState;


import kotlin.jvm.functions.Function1;

import unnamed.PulsingFrameLayout;
import unnamed.ThrowHelper;
import unnamed.ViewBuildHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class SearchHistoryLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final PulsingFrameLayout skeletonView;

    public SearchHistoryLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts GONE so a freshly built view shows the skeleton rather than an empty error.
        ErrorView errorView = new ErrorView(context, attributeSet, 4);
        errorView.setVisibility(View.GONE);
        this.errorView = errorView;
        this.skeletonView = new PulsingFrameLayout(context, attributeSet, 4);
        // The error view is added first and the skeleton second, so the skeleton draws on top in
        // this FrameLayout; the error view is centred at its own height while the skeleton fills
        // the frame.
        addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(skeletonView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Clears the new skeleton so the rows built below are its only content.
        skeletonView.removeAllViews();
        PulsingFrameLayout skeletonLayout = this.skeletonView;
        // Views built through this context are collected first and enter the skeleton only through
        // the addView call at the end.
        org.jetbrains.anko.AnkoContext builderContext = org.jetbrains.anko.AnkoContext.Companion.createDelegate(skeletonLayout);
        Function1 verticalLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View rootView = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(builderContext));
        org.jetbrains.anko._LinearLayout rootLayout = (org.jetbrains.anko._LinearLayout) rootView;
        // Root, list and the frame itself are all painted from the same colour attribute.
        rootLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(rootLayout, 2130968917));
        // The list is created in the root's context but added to the root only after the loop has
        // filled it.
        View listView = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rootLayout));
        org.jetbrains.anko._LinearLayout listLayout = (org.jetbrains.anko._LinearLayout) listView;
        listLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(listLayout, 2130968917));
        // Placeholder rows shown while loading, each followed by a divider
        for (int i = 0; i < 4; i++) {
            // Each pass builds one row container, whose bars are created in its own context and
            // added one by one.
            View itemView = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(listLayout));
            org.jetbrains.anko._LinearLayout itemLayout = (org.jetbrains.anko._LinearLayout) itemView;
            Function1 plainViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
            View view = (View) plainViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(itemLayout));
            ViewBuildHelper.setIdAndBackground(view, view, 2131363996, 2130969923);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemLayout, view);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(itemLayout, 200), ViewUtils5.dpToPxInt(itemLayout, 20));
            titleParams.bottomMargin = ViewUtils5.dpToPxInt(itemLayout, 5);
            // The first bar, titleParams (200 by 20 dp, 5 dp below) and the factory go to the
            // helper, which returns the second bar; that bar then gets its own id and the shared
            // background.
            View view2 = (View) ViewBuildHelper.applyParamsAndCreate(view, titleParams, itemLayout, plainViewFactory);
            ViewBuildHelper.setIdAndBackground(view2, view2, 2131363998, 2130969923);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemLayout, view2);
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(itemLayout, 80), ViewUtils5.dpToPxInt(itemLayout, 10));
            subtitleParams.bottomMargin = ViewUtils5.dpToPxInt(itemLayout, 5);
            // The same helper step with subtitleParams (80 by 10 dp, 5 dp below) yields the third
            // bar.
            View view3 = (View) ViewBuildHelper.applyParamsAndCreate(view2, subtitleParams, itemLayout, plainViewFactory);
            ViewBuildHelper.setIdAndBackground(view3, view3, 2131363995, 2130969923);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemLayout, view3);
            // The third bar is then given fresh 80 by 10 dp params with no margin, replacing
            // whatever params it had before.
            view3.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(itemLayout, 80), ViewUtils5.dpToPxInt(itemLayout, 10)));
            // The fourth bar comes straight from the factory and is sized by footerParams, taking
            // 24 + 10 + 20 = 54 dp of height at 140 dp wide.
            View view4 = (View) plainViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(itemLayout));
            ViewBuildHelper.setIdAndBackground(view4, view4, 2131363997, 2130969923);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemLayout, view4);
            LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(itemLayout, 140), ViewUtils5.dpToPxInt(itemLayout, 10));
            footerParams.bottomMargin = ViewUtils5.dpToPxInt(itemLayout, 20);
            footerParams.topMargin = ViewUtils5.dpToPxInt(itemLayout, 24);
            view4.setLayoutParams(footerParams);
            // The row joins the list before its params are set; the later setLayoutParams still
            // applies, giving full width and left, top and right margins from three dimension
            // resources, with none below.
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(listLayout, itemView);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.leftMargin = ViewUtils5.getDimensionPixelSize2(listLayout, 2131166673);
            itemParams.topMargin = ViewUtils5.getDimensionPixelSize2(listLayout, 2131166674);
            itemParams.rightMargin = ViewUtils5.getDimensionPixelSize2(listLayout, 2131166671);
            itemView.setLayoutParams(itemParams);
            // Divider after each row: full width, 1 dp tall, painted from the same background
            // attribute as the bars.
            View view5 = (View) plainViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(listLayout));
            ViewBuildHelper.addWithBackgroundAttr(view5, 2130969923, listLayout, view5);
            view5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils5.dpToPxInt(listLayout, 1)));
        }
        // Attached only once all four rows and dividers exist, then stretched to fill the root.
        rootLayout.addView(listView);
        listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Only now does the finished tree enter the skeleton, with no explicit layout params.
        builderContext.addView(rootView, null);
        // The frame gets the same colour as the inner layouts, so the area around the centred
        // error view is painted as well.
        setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
    }

    /**
     * Loaded and Initial hide the frame and the skeleton but keep the error view's state; Loading
     * shows the skeleton, Error the error view.
     */
    public final void setUmState(RemoteSearchHistoryState searchHistoryUmState) {
        // The error view is left as it was, but with the whole frame GONE it cannot be seen.
        if (searchHistoryUmState instanceof RemoteSearchHistoryState.Loaded) {
            setVisibility(View.GONE);
            ViewVisibility.goneView(this.skeletonView);
        } else if (searchHistoryUmState instanceof RemoteSearchHistoryState.Loading) {
            setVisibility(View.VISIBLE);
            ViewVisibility.showView(this.skeletonView);
            // Hides any error left from an earlier Error state so it does not sit under the
            // skeleton.
            ViewVisibility.goneView(this.errorView);
        } else if (searchHistoryUmState instanceof RemoteSearchHistoryState.Initial) {
            setVisibility(View.GONE);
            ViewVisibility.goneView(this.skeletonView);
        } else if (searchHistoryUmState instanceof RemoteSearchHistoryState.Error) {
            setVisibility(View.VISIBLE);
            // The skeleton is hidden so only the error view is seen in the visible frame.
            ViewVisibility.goneView(this.skeletonView);
            boolean isOffline = ((RemoteSearchHistoryState.Error) searchHistoryUmState).isOffline();
            // Only the offline flag comes from the state; every other argument is a fixed value.
            ErrorView.showState(this.errorView, isOffline, null, null, false, 30);
        } else {
            // Any other subtype, and null since every instanceof check fails, reaches this branch.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
