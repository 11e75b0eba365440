/*
 * Loading overlay for the search entry category screen, driven entirely by setUmState. The
 * constructor stacks a hidden ErrorView under a PulsingFrameLayout and starts in DefaultState
 * without building anything. An ErrorEvent shows the error view and hides the content; a
 * LevelEvent rebuilds a six-row skeleton of category rows inside the pulsing layout; a
 * SearchResultEvent hides the whole view. The static row and divider builders add Anko views to a
 * vertical column and are shared by the placeholder branch. onTouchEvent consumes every touch that
 * reaches it.
 */
package at.syrodor.search_entry.category;

import unnamed.ViewUtils5;
import unnamed.ViewBuildHelper;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.search_entry.category.um.SearchEntryCategoryEvent;
import at.syrodor.whsvg.SvgImageView;

import kotlin.random.Random;


import unnamed.DefaultState;
import unnamed.PulsingFrameLayout;
import unnamed.SharedUtils;
import unnamed.ViewVisibility;

public final class SearchEntryCategoryLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final PulsingFrameLayout contentLayout;
    /**
     * Current state; set only through setUmState so the views stay in step with it.
     */
    public SearchEntryCategoryEvent umState;

    public SearchEntryCategoryLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.getClass();
        // Both arguments must be non-null; getClass() throws NullPointerException otherwise.
        attrs.getClass();
        ErrorView v = new ErrorView(context, attrs, 4);
        // The error view starts hidden and is shown only by an ErrorEvent.
        v.setVisibility(View.GONE);
        this.errorView = v;
        this.contentLayout = new PulsingFrameLayout(context, attrs, 4);
        this.addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added second, so the content layout is drawn above the error view in the FrameLayout.
        this.addView(this.contentLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The initial state is assigned directly, so no child visibility change runs until the
        // first setUmState call.
        this.umState = DefaultState.INSTANCE;
    }

    /**
     * Adds one 50dp-tall skeleton row to root: a label bar on the left and a 24dp SVG icon with
     * the given resource on the right.
     */
    public static void addCategoryRow(org.jetbrains.anko._LinearLayout root, int startLockResId) {
        View row = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(root));
        org.jetbrains.anko._LinearLayout rowParent = (org.jetbrains.anko._LinearLayout) row;
        rowParent.setGravity(Gravity.CENTER_VERTICAL);

        // nextInt's upper bound is exclusive, so this is 1, 2 or 3, giving a label weight of 0.25,
        // 0.5 or 0.75; for 2 the label gets 0.5 and the icon container the other 0.5, so rows vary
        // in length.
        int randomWidthPercentage = Random.Default.nextInt(1, 4);
        float weightLeft = randomWidthPercentage * 0.25f;
        float weightRight = 1.0f - weightLeft;

        Object labelRaw = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rowParent));
        View labelView = (View) labelRaw;
        // The label's background comes from a theme attribute; the icon below is tinted from the
        // same attribute so both match.
        ViewBuildHelper.addWithBackgroundAttr(labelView, 2130970051, rowParent, labelView);
        int labelHeight = ViewUtils5.dpToPxInt(rowParent, 16);
        // Width 0 with a weight lets the LinearLayout split the row between label and icon
        // container by weightLeft and weightRight.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, labelHeight, weightLeft);
        int horizontalMargin = ViewUtils5.dpToPxInt(rowParent, 12);
        labelParams.rightMargin = horizontalMargin;
        labelParams.leftMargin = horizontalMargin;
        labelView.setLayoutParams(labelParams);

        Object containerRaw = org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rowParent));
        View containerView = (View) containerRaw;
        org.jetbrains.anko._FrameLayout svgParent = (org.jetbrains.anko._FrameLayout) containerView;

        Context context = org.jetbrains.anko.custom.CustomViewsKt.managerContext(svgParent);
        SvgImageView svgImageView = new SvgImageView(context);
        svgImageView.setSvg(startLockResId);
        svgImageView.setSvgColor(ViewUtils5.resolveColorAttr(svgImageView, 2130970051));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(svgParent, svgImageView);

        int imageWidth = ViewUtils5.dpToPxInt(svgParent, 24);
        int imageHeight = ViewUtils5.dpToPxInt(svgParent, 24);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
        int rightMargin = ViewUtils5.dpToPxInt(svgParent, 8);
        imageParams.rightMargin = rightMargin;
        imageParams.leftMargin = rightMargin;
        // END gravity pins the icon to the trailing edge of its container, whatever width the
        // random weight gives it.
        imageParams.gravity = Gravity.END;
        svgImageView.setLayoutParams(imageParams);

        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rowParent, containerView);
        ((FrameLayout) containerView).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weightRight));

        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(root, row);
        LinearLayout createdLayout = (LinearLayout) row;
        int padding = ViewUtils5.dpToPxInt(root, 50);
        // The row is added to root first and then given a full-width, fixed 50dp height.
        createdLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding));
    }

    /**
     * Adds a full-width 1dp line below a row, coloured from a theme attribute.
     */
    public static void addDivider(org.jetbrains.anko._LinearLayout root) {
        View divider = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(root));
        ViewBuildHelper.addWithBackgroundAttr(divider, 2130969088, root, divider);
        int height = ViewUtils5.dpToPxInt(root, 1);
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }

    public final SearchEntryCategoryEvent getUmState() {
        return this.umState;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        return true;
    }

    public final void setUmState(SearchEntryCategoryEvent state) {
        state.getClass();
        this.umState = state;
        boolean shouldShowOffline = state instanceof SearchEntryCategoryEvent.ErrorEvent;

        // The error branch passes the offline flag to the error view and hides the skeleton; the
        // whole view stays visible so the error can be seen.
        if (shouldShowOffline) {
            boolean offline = ((SearchEntryCategoryEvent.ErrorEvent) state).getErrorMessage().isOfflineErrorMessage();
            ErrorView.showState(this.errorView, offline, null, null, false, 30);
            ViewVisibility.goneView(this.contentLayout);
            this.setVisibility(View.VISIBLE);
            return;
        }

        boolean shouldShowPlaceholder = state instanceof SearchEntryCategoryEvent.LevelEvent;
        PulsingFrameLayout localContentLayout = this.contentLayout;

        if (shouldShowPlaceholder) {
            int levels = ((SearchEntryCategoryEvent.LevelEvent) state).getLevel();
            // The skeleton is rebuilt from scratch on each LevelEvent; without clearing, rows from
            // earlier states would pile up.
            localContentLayout.removeAllViews();
            // Views added through this context end up in contentLayout; the column built below is
            // attached that way at the end.
            org.jetbrains.anko.AnkoContext context = org.jetbrains.anko.AnkoContext.Companion.createDelegate(localContentLayout);
            View view = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(context));
            org.jetbrains.anko._LinearLayout columnLayout = (org.jetbrains.anko._LinearLayout) view;

            // The first `levels` rows use one icon resource; the rows after the spacer use
            // another.
            for (int i = 0; i < levels; i++) {
                addCategoryRow(columnLayout, 2131886194);
                addDivider(columnLayout);
            }

            // The 10dp spacer in the background colour separates the two groups and is skipped
            // when levels is 0, for example levels 2 gives 2 rows, spacer, 4 rows.
            if (levels >= 1) {
                View spacer = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                ViewBuildHelper.addWithBackgroundAttr(spacer, android.R.attr.colorBackground, columnLayout, spacer);
                int height = ViewUtils5.dpToPxInt(columnLayout, 10);
                spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            }

            // The placeholder always shows six rows in total
            int remaining = 6 - levels;
            // If levels is above 6, remaining is negative and this loop adds nothing, so only the
            // leading rows appear.
            for (int i = 0; i < remaining; i++) {
                addCategoryRow(columnLayout, 2131886139);
                addDivider(columnLayout);
            }

            view.getClass();
            // Attaches the finished column to contentLayout through the delegate context.
            context.addView(view, null);
            LinearLayout createdView = (LinearLayout) view;
            this.setVisibility(View.VISIBLE);
            localContentLayout.setVisibility(View.VISIBLE);
            // The error view is hidden in case a previous ErrorEvent showed it.
            ViewVisibility.goneView(this.errorView);
            return;
        }

        boolean shouldShowSearchResults = state instanceof SearchEntryCategoryEvent.SearchResultEvent;
        if (shouldShowSearchResults) {
            ViewVisibility.goneView(localContentLayout);
            // Search results hide the whole overlay, not just the skeleton.
            this.setVisibility(View.GONE);
            return;
        }

        // Any other state, such as DefaultState, only makes the overlay visible and leaves both
        // children as they were.
        this.setVisibility(View.VISIBLE);
    }
}
