/*
 * Shows either a pulsing skeleton of the ads list or an error view, depending on the paging state
 * it is given. The constructor builds both children once: an error view that starts hidden, and a
 * pulsing container holding a column with a header bar and three placeholder rows laid out with
 * relative rules. setState then only switches the visibility of this view and its two children, so
 * the layout is never rebuilt after construction.
 */
package at.syrodor.myads;

import unnamed.ViewBuildHelper;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.common.ErrorMessage;


import unnamed.MyAdsPagingUiState;
import unnamed.PulsingFrameLayout;
import unnamed.ThrowHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class MyAdsLoadingView extends FrameLayout {
    /**
     * Stays hidden until setState receives an error state, and is centered in this frame by its
     * gravity.
     */
    public final ErrorView errorView;
    /**
     * Holds the whole skeleton; it is shown for empty and loading states and hidden otherwise.
     */
    public final PulsingFrameLayout loadingContainer;

    public MyAdsLoadingView(Context context, AttributeSet set) {
        super(context, set);
        ErrorView errorView = new ErrorView(context, set, 4);
        errorView.setVisibility(View.GONE);
        this.errorView = errorView;
        this.loadingContainer = new PulsingFrameLayout(context, set, 4);
        // The error view is added first, so the placeholder container added after it is drawn on
        // top when both are visible.
        addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(this.loadingContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.loadingContainer.removeAllViews();
        // Views below are created through the library's factories in a context tied to the
        // container, and the outer column is attached to that context at the end.
        final org.jetbrains.anko.AnkoContext owner = org.jetbrains.anko.AnkoContext.Companion.createDelegate(this.loadingContainer);
        kotlin.jvm.functions.Function1 linearLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View outerView = (View) linearLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(owner));
        org.jetbrains.anko._LinearLayout outerColumn = (org.jetbrains.anko._LinearLayout) outerView;
        // Both columns take their background from the same theme color attribute, so the skeleton
        // matches the screen behind it.
        outerColumn.setBackgroundColor(ViewUtils5.resolveColorAttr(outerColumn, 2130968917));
        org.jetbrains.anko.custom.CustomViewsKt.managerContext(outerColumn);
        View headerView = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(outerColumn));
        // The header bar and every placeholder block share one background attribute, which gives
        // the skeleton a single block color.
        ViewBuildHelper.addWithBackgroundAttr(headerView, 2130970051, outerColumn, headerView);
        // The header bar is 160 by 20 dp, with a 10 dp margin on each side.
        int headerWidth = ViewUtils5.dpToPxInt(outerColumn, 160);
        int headerHeight = ViewUtils5.dpToPxInt(outerColumn, 20);
        ViewGroup.MarginLayoutParams headerParams = new LinearLayout.LayoutParams(headerWidth, headerHeight);
        int headerMargin = ViewUtils5.dpToPxInt(outerColumn, 10);
        headerParams.leftMargin = headerMargin;
        headerParams.rightMargin = headerMargin;
        headerParams.topMargin = headerMargin;
        headerParams.bottomMargin = headerMargin;
        headerView.setLayoutParams(headerParams);
        org.jetbrains.anko.custom.CustomViewsKt.managerContext(outerColumn);
        // A second column, nested in the first, holds the placeholder rows under the header.
        View listView = (View) linearLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(outerColumn));
        org.jetbrains.anko._LinearLayout listColumn = (org.jetbrains.anko._LinearLayout) listView;
        listColumn.setBackgroundColor(ViewUtils5.resolveColorAttr(listColumn, 2130968917));
        // three placeholder rows
        for (int i = 0; i < 3; i++) {
            // Each pass builds one row: a square image on the start side, then a title, a subtitle
            // and two short info lines to its right, a rounded badge in the bottom end corner, and
            // a 1 dp divider along the bottom.
            View itemView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(listColumn));
            org.jetbrains.anko._RelativeLayout item = (org.jetbrains.anko._RelativeLayout) itemView;
            kotlin.jvm.functions.Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
            View imageView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(item));
            // The title, the subtitle and both info lines anchor to this id with RIGHT_OF, so it
            // must stay in step with those rules.
            ViewBuildHelper.setIdAndBackground(imageView, imageView, 2131363414, 2130970051);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(item, imageView);
            // The image is square because the same dimension resource sets both its width and its
            // height.
            int imageWidth = ViewUtils5.getDimensionPixelSize2(item, 2131166564);
            int imageHeight = ViewUtils5.getDimensionPixelSize2(item, 2131166564);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
            imageParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageParams.topMargin = ViewUtils5.dpToPxInt(item, 10);
            imageParams.bottomMargin = ViewUtils5.dpToPxInt(item, 10);
            imageParams.rightMargin = ViewUtils5.dpToPxInt(item, 10);
            // The helper is handed the image and its params and returns the next blank view, which
            // is used here as the title.
            View titleView = (View) ViewBuildHelper.applyParamsAndCreate(imageView, imageParams, item, viewFactory);
            ViewBuildHelper.setIdAndBackground(titleView, titleView, 2131363416, 2130970051);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(item, titleView);
            int titleWidth = ViewUtils5.dpToPxInt(item, 160);
            int titleHeight = ViewUtils5.dpToPxInt(item, 15);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, titleHeight);
            titleParams.topMargin = ViewUtils5.dpToPxInt(item, 10);
            titleParams.bottomMargin = ViewUtils5.dpToPxInt(item, 8);
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // The title sits at the top of the row, right of the image, at 160 by 15 dp.
            titleParams.addRule(RelativeLayout.RIGHT_OF, 2131363414);
            View subtitleView = (View) ViewBuildHelper.applyParamsAndCreate(titleView, titleParams, item, viewFactory);
            ViewBuildHelper.setIdAndBackground(subtitleView, subtitleView, 2131363415, 2130970051);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(item, subtitleView);
            int subtitleWidth = ViewUtils5.dpToPxInt(item, 120);
            int subtitleHeight = ViewUtils5.dpToPxInt(item, 15);
            RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(subtitleWidth, subtitleHeight);
            // The subtitle is stacked under the title by id and also sits right of the image.
            subtitleParams.addRule(RelativeLayout.BELOW, 2131363416);
            subtitleParams.addRule(RelativeLayout.RIGHT_OF, 2131363414);
            View upperInfoView = (View) ViewBuildHelper.applyParamsAndCreate(subtitleView, subtitleParams, item, viewFactory);
            ViewBuildHelper.setIdAndBackground(upperInfoView, upperInfoView, 2131363417, 2130970051);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(item, upperInfoView);
            int upperInfoWidth = ViewUtils5.dpToPxInt(item, 75);
            int upperInfoHeight = ViewUtils5.dpToPxInt(item, 10);
            RelativeLayout.LayoutParams upperInfoParams = new RelativeLayout.LayoutParams(upperInfoWidth, upperInfoHeight);
            upperInfoParams.bottomMargin = ViewUtils5.dpToPxInt(item, 5);
            upperInfoParams.addRule(RelativeLayout.RIGHT_OF, 2131363414);
            // The upper info line is anchored above the lower info line, whose id is set next, so
            // the two lines stack up from the bottom of the row.
            upperInfoParams.addRule(RelativeLayout.ABOVE, 2131363412);
            View lowerInfoView = (View) ViewBuildHelper.applyParamsAndCreate(upperInfoView, upperInfoParams, item, viewFactory);
            ViewBuildHelper.setIdAndBackground(lowerInfoView, lowerInfoView, 2131363412, 2130970051);
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(item, lowerInfoView);
            int lowerInfoWidth = ViewUtils5.dpToPxInt(item, 75);
            int lowerInfoHeight = ViewUtils5.dpToPxInt(item, 10);
            RelativeLayout.LayoutParams lowerInfoParams = new RelativeLayout.LayoutParams(lowerInfoWidth, lowerInfoHeight);
            lowerInfoParams.bottomMargin = ViewUtils5.dpToPxInt(item, 10);
            lowerInfoParams.addRule(RelativeLayout.RIGHT_OF, 2131363414);
            lowerInfoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The lower line is aligned to the row bottom with a 10 dp margin, and the upper line
            // sits 5 dp above it.
            lowerInfoView.setLayoutParams(lowerInfoParams);
            View badgeView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(item));
            badgeView.setId(2131363413);
            // Only the badge gets a drawable with 4 dp rounded corners instead of a plain color,
            // still drawn in the same color attribute.
            app.ui.widget.shapes.RectangleShapeBuilder badgeBackground = new app.ui.widget.shapes.RectangleShapeBuilder();
            badgeBackground.setColor(ViewUtils5.resolveColorAttr(badgeView, 2130970051));
            badgeBackground.setCornerRadius(ViewUtils5.dpToPixels(badgeView, 4.0F));
            badgeView.setBackground(ViewUtils5.createShapeDrawable(badgeBackground));
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(item, badgeView);
            int badgeWidth = ViewUtils5.getDimensionPixelSize2(item, 2131166548);
            int badgeHeight = ViewUtils5.getDimensionPixelSize2(item, 2131166548);
            RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(badgeWidth, badgeHeight);
            badgeParams.bottomMargin = ViewUtils5.dpToPxInt(item, 10);
            badgeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            badgeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            badgeView.setLayoutParams(badgeParams);
            // The divider spans the full row width at 1 dp and is aligned to the bottom, under the
            // lower info line and the badge.
            View dividerView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(item));
            dividerView.setBackgroundColor(ViewUtils5.resolveColorAttr(dividerView, 2130970051));
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(item, dividerView);
            int dividerHeight = ViewUtils5.dpToPxInt(item, 1);
            RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dividerHeight);
            dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dividerView.setLayoutParams(dividerParams);
            // The finished row joins the list column at full width and 140 dp tall, so the three
            // rows take 420 dp below the header.
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(listColumn, itemView);
            View itemLayout = (RelativeLayout) itemView;
            int itemHeight = ViewUtils5.dpToPxInt(listColumn, 140);
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        listView.getClass();
        // The list column is added after the header, so it appears below it in the vertical outer
        // column, with 10 dp side margins.
        outerColumn.addView(listView);
        View listLayout = (LinearLayout) listView;
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        listParams.rightMargin = ViewUtils5.dpToPxInt(outerColumn, 10);
        listParams.leftMargin = ViewUtils5.dpToPxInt(outerColumn, 10);
        listLayout.setLayoutParams(listParams);
        outerView.getClass();
        // Attaching the outer column through the context places it inside the pulsing container,
        // which completes the skeleton.
        owner.addView(outerView, null);
    }

    /**
     * Maps each paging state to visibility: empty and loading show the skeleton, loaded hides this
     * whole view, and error shows the error view in place of the skeleton.
     */
    public final void setState(MyAdsPagingUiState result) {
        result.getClass();
        if ((result instanceof MyAdsPagingUiState.Empty) || (result instanceof MyAdsPagingUiState.Loading)) {
            setVisibility(View.VISIBLE);
            ViewVisibility.showView(this.loadingContainer);
            ViewVisibility.goneView(this.errorView);
            return;
        }
        // The error view's own visibility is left as it is here; with this view GONE, it is not
        // shown either way.
        if (result instanceof MyAdsPagingUiState.Loaded) {
            setVisibility(View.GONE);
            ViewVisibility.goneView(this.loadingContainer);
            return;
        }
        if (result instanceof MyAdsPagingUiState.Error) {
            setVisibility(View.VISIBLE);
            ViewVisibility.goneView(this.loadingContainer);
            ErrorMessage errorMessage = ((MyAdsPagingUiState.Error) result).getErrorMessage();
            // The message is passed on together with the flag saying whether it is an offline one;
            // the remaining arguments are fixed.
            boolean offline = errorMessage.isOfflineErrorMessage();
            ErrorView errorView = this.errorView;
            ErrorView.showState(errorView, offline, errorMessage, null, false, 26);
            return;
        }
        // This is reached only for a state type that none of the checks above matches, and it
        // throws rather than leaving the view unchanged.
        ThrowHelper.throwNoWhenBranchMatched();
    }
}
