/*
 * Builds the overlay that covers the alert detail screen while its data loads or after loading
 * fails. The constructor stacks a hidden ErrorView under a vertical column. That column holds a
 * toolbar with a back button and a pulsing container filled with placeholder blocks shaped like
 * the detail layout. After that, setUmState is the only switch: it stores the state and, by its
 * type, hides the whole overlay, shows the skeleton, or shows the error view with an offline flag.
 * The toolbar is never hidden on its own, so the back button stays on screen whenever the overlay
 * is visible.
 */
package at.syrodor.useralerts.screen.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.whsvg.SvgImageView;

import kotlin.jvm.functions.Function1;


import unnamed.BackPressClickAction;
import unnamed.UserAlertOptionsError;
import unnamed.EmptyInstance;
import unnamed.UserAlertOptionsLoaded;
import unnamed.DetailUmLoading;
import unnamed.DispatchingClickListener2;
import unnamed.ViewUtils3;
import unnamed.MarkerBase;
import unnamed.PulsingFrameLayout;
import unnamed.ThrowHelper;
import unnamed.ViewBuildHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class UserAlertDetailLoadingView extends FrameLayout {
    public final ErrorView errorView;
    /**
     * Holds the skeleton; it is filled once in the constructor and afterwards only toggled between
     * shown and gone.
     */
    public final PulsingFrameLayout contentContainer;
    public MarkerBase umState;

    public UserAlertDetailLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Starts gone, so only the skeleton shows until setUmState picks the error branch.
        ErrorView newErrorView = new ErrorView(context, attrs, 4);
        newErrorView.setVisibility(GONE);
        errorView = newErrorView;

        contentContainer = new PulsingFrameLayout(context, attrs, 4);

        // Added before the column built below, and a FrameLayout draws later children over earlier
        // ones, so the column is drawn above this centred error view.
        addView(errorView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        ));

        // Header row with the back icon, followed by the skeleton container
        Function1 verticalLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        // The column is created in this view's context but attached to this view only at the end
        // of the header section, once the toolbar and container are inside it.
        View root = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(this));
        ViewGroup rootGroup = (org.jetbrains.anko._LinearLayout) root;
        Function1 horizontalLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        // The toolbar row is created in the column's context, then styled and given the back
        // button before the column takes it.
        View toolbar = (View) horizontalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rootGroup));
        org.jetbrains.anko._LinearLayout toolbarLayout = (org.jetbrains.anko._LinearLayout) toolbar;
        ViewUtils3.setUpToolbar(toolbarLayout);
        // The fill colour is resolved from a theme attribute against the toolbar, so it follows
        // the active theme.
        toolbarLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(toolbarLayout, 2130968909));
        Context toolbarContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(toolbarLayout);
        SvgImageView backButton = new SvgImageView(toolbarContext);
        backButton.setId(2131364147);
        backButton.setSvg(2131886194);
        backButton.setSvgColor(ViewUtils5.resolveColorAttr(backButton, 2130968888));
        // A tap on the back button runs BackPressClickAction through DispatchingClickListener2.
        BackPressClickAction backAction = new BackPressClickAction(backButton, 2);
        backButton.setOnClickListener(new DispatchingClickListener2(backAction, 13));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(toolbarLayout, backButton);
        // Width and height use the same value, so the button is a square, vertically centred with
        // equal start, top and bottom margins; no end margin is set.
        int backButtonWidth = ViewUtils5.dpToPxInt(toolbarLayout, 33);
        int backButtonHeight = ViewUtils5.dpToPxInt(toolbarLayout, 33);
        LinearLayout.LayoutParams backButtonParams = new LinearLayout.LayoutParams(backButtonWidth, backButtonHeight);
        backButtonParams.gravity = Gravity.CENTER_VERTICAL;
        backButtonParams.setMarginStart(ViewUtils5.dpToPxInt(toolbarLayout, 12));
        backButtonParams.topMargin = ViewUtils5.dpToPxInt(toolbarLayout, 12);
        backButtonParams.bottomMargin = ViewUtils5.dpToPxInt(toolbarLayout, 12);
        backButton.setLayoutParams(backButtonParams);
        // The minimum height comes from a dimension resource, so the toolbar keeps at least that
        // height even if the button and its margins need less.
        toolbarLayout.setMinimumHeight(ViewUtils5.getDimensionPixelSize2(toolbarLayout, 2131165266));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rootGroup, toolbar);
        // The toolbar spans the column's full width, and its height wraps its content, bounded
        // below by the minimum set above.
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added after the toolbar, so in the vertical column the skeleton container sits beneath
        // it and takes the height that remains.
        rootGroup.addView(contentContainer, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(this, root);

        // Skeleton placeholders inside the content container
        contentContainer.removeAllViews();
        // The AnkoContext delegates to the container, so adding the finished skeleton to this host
        // at the end places it inside the container.
        org.jetbrains.anko.AnkoContext host = org.jetbrains.anko.AnkoContext.Companion.createDelegate(contentContainer);
        View skeleton = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(host));
        org.jetbrains.anko._LinearLayout skeletonLayout = (org.jetbrains.anko._LinearLayout) skeleton;
        // A factory for plain Views: each placeholder is an empty View whose only content is its
        // background.
        Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();

        View titlePlaceholder = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(skeletonLayout));
        // Blocks built with addWithBackgroundAttr get a flat background from the same theme colour
        // attribute that the rounded shapes below use, so every placeholder shares one fill.
        ViewBuildHelper.addWithBackgroundAttr(titlePlaceholder, 2130970051, skeletonLayout, titlePlaceholder);
        int titleHeight = ViewUtils5.dpToPxInt(skeletonLayout, 40);
        // The title block is full width and 40 tall, with the same 10 margin on all four sides.
        ViewGroup.MarginLayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, titleHeight);
        int titleMargin = ViewUtils5.dpToPxInt(skeletonLayout, 10);
        titleParams.leftMargin = titleMargin;
        titleParams.rightMargin = titleMargin;
        titleParams.topMargin = titleMargin;
        titleParams.bottomMargin = titleMargin;
        titlePlaceholder.setLayoutParams(titleParams);

        View subtitlePlaceholder = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(skeletonLayout));
        ViewBuildHelper.addWithBackgroundAttr(subtitlePlaceholder, 2130970051, skeletonLayout, subtitlePlaceholder);
        int subtitleWidth = ViewUtils5.dpToPxInt(skeletonLayout, 268);
        int subtitleHeight = ViewUtils5.dpToPxInt(skeletonLayout, 14);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(subtitleWidth, subtitleHeight);
        // The chained assignment gives left and right the same value; with no top margin, the
        // subtitle sits directly under the title's bottom margin.
        subtitleParams.rightMargin = subtitleParams.leftMargin = ViewUtils5.dpToPxInt(skeletonLayout, 10);
        subtitleParams.bottomMargin = ViewUtils5.dpToPxInt(skeletonLayout, 10);
        subtitlePlaceholder.setLayoutParams(subtitleParams);

        // A horizontal row that holds two chip-like shapes side by side.
        View chipRow = (View) horizontalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(skeletonLayout));
        org.jetbrains.anko._LinearLayout chipRowLayout = (org.jetbrains.anko._LinearLayout) chipRow;
        View firstChip = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(chipRowLayout));
        app.ui.widget.shapes.RectangleShapeBuilder firstChipBackground = new app.ui.widget.shapes.RectangleShapeBuilder();
        firstChipBackground.setColor(ViewUtils5.resolveColorAttr(firstChip, 2130970051));
        // A radius of 16 is half of the 32 chip height, which gives the chip rounded ends.
        firstChipBackground.setCornerRadius(ViewUtils5.dpToPixels(firstChip, 16.0F));
        firstChip.setBackground(ViewUtils5.createShapeDrawable(firstChipBackground));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(chipRowLayout, firstChip);
        int firstChipWidth = ViewUtils5.dpToPxInt(chipRowLayout, 88);
        int firstChipHeight = ViewUtils5.dpToPxInt(chipRowLayout, 32);
        ViewGroup.MarginLayoutParams firstChipParams = new LinearLayout.LayoutParams(firstChipWidth, firstChipHeight);
        // Only the first chip has side margins and the second has none, so the gap between chips
        // is the first chip's end margin of 10, and the row spans 10 + 88 + 10 + 171 = 279 units
        // before conversion.
        firstChipParams.rightMargin = firstChipParams.leftMargin = ViewUtils5.dpToPxInt(chipRowLayout, 10);
        firstChip.setLayoutParams(firstChipParams);
        View secondChip = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(chipRowLayout));
        app.ui.widget.shapes.RectangleShapeBuilder secondChipBackground = new app.ui.widget.shapes.RectangleShapeBuilder();
        secondChipBackground.setColor(ViewUtils5.resolveColorAttr(secondChip, 2130970051));
        secondChipBackground.setCornerRadius(ViewUtils5.dpToPixels(secondChip, 16.0F));
        secondChip.setBackground(ViewUtils5.createShapeDrawable(secondChipBackground));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(chipRowLayout, secondChip);
        int secondChipWidth = ViewUtils5.dpToPxInt(chipRowLayout, 171);
        int secondChipHeight = ViewUtils5.dpToPxInt(chipRowLayout, 32);
        secondChip.setLayoutParams(new LinearLayout.LayoutParams(secondChipWidth, secondChipHeight));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(skeletonLayout, chipRow);

        View sectionTitlePlaceholder = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(skeletonLayout));
        ViewBuildHelper.addWithBackgroundAttr(sectionTitlePlaceholder, 2130970051, skeletonLayout, sectionTitlePlaceholder);
        int sectionTitleWidth = ViewUtils5.dpToPxInt(skeletonLayout, 123);
        int sectionTitleHeight = ViewUtils5.dpToPxInt(skeletonLayout, 14);
        LinearLayout.LayoutParams sectionTitleParams = new LinearLayout.LayoutParams(sectionTitleWidth, sectionTitleHeight);
        // A top margin of 16 separates this section title from the chip row, which has no bottom
        // margin of its own.
        sectionTitleParams.topMargin = ViewUtils5.dpToPxInt(skeletonLayout, 16);
        sectionTitleParams.rightMargin = sectionTitleParams.leftMargin = ViewUtils5.dpToPxInt(skeletonLayout, 10);
        sectionTitlePlaceholder.setLayoutParams(sectionTitleParams);

        View descriptionPlaceholder = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(skeletonLayout));
        ViewBuildHelper.addWithBackgroundAttr(descriptionPlaceholder, 2130970051, skeletonLayout, descriptionPlaceholder);
        int descriptionHeight = ViewUtils5.dpToPxInt(skeletonLayout, 80);
        // The description block is full width and 80 tall, 8 below the section title, with the
        // usual 10 side margins.
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, descriptionHeight);
        descriptionParams.topMargin = ViewUtils5.dpToPxInt(skeletonLayout, 8);
        descriptionParams.rightMargin = descriptionParams.leftMargin = ViewUtils5.dpToPxInt(skeletonLayout, 10);
        descriptionPlaceholder.setLayoutParams(descriptionParams);

        View buttonPlaceholder = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(skeletonLayout));
        // Built like the chips, with a rounded shape drawable instead of addWithBackgroundAttr; a
        // radius of 10 on a 48 height leaves corners less round than the chips.
        app.ui.widget.shapes.RectangleShapeBuilder buttonBackground = new app.ui.widget.shapes.RectangleShapeBuilder();
        buttonBackground.setColor(ViewUtils5.resolveColorAttr(buttonPlaceholder, 2130970051));
        buttonBackground.setCornerRadius(ViewUtils5.dpToPixels(buttonPlaceholder, 10.0F));
        buttonPlaceholder.setBackground(ViewUtils5.createShapeDrawable(buttonBackground));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(skeletonLayout, buttonPlaceholder);
        int buttonHeight = ViewUtils5.dpToPxInt(skeletonLayout, 48);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
        // A top margin of 24 is the largest gap in the skeleton and sets the button placeholder
        // apart.
        buttonParams.topMargin = ViewUtils5.dpToPxInt(skeletonLayout, 24);
        buttonParams.rightMargin = buttonParams.leftMargin = ViewUtils5.dpToPxInt(skeletonLayout, 10);
        buttonPlaceholder.setLayoutParams(buttonParams);
        // This call is what puts the whole skeleton into the container, through the AnkoContext
        // host.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(host, skeleton);

        // Assigned directly rather than through setUmState, so a newly built overlay stays visible
        // with its skeleton until the first setUmState call, even though EmptyInstance would hide
        // it there.
        umState = EmptyInstance.INSTANCE;
    }

    public final MarkerBase getUmState() {
        return umState;
    }

    /**
     * Only forwards the listener to the error view, so it can be set at any time and acts whenever
     * the error view is showing.
     */
    public final void setOnButtonErrorViewRetryClick(Function1 listener) {
        errorView.setOnButtonErrorViewRetryClick(listener);
    }

    /**
     * Branches on the state's runtime type. Example: DetailUmLoading shows the skeleton, hides the
     * error view, paints the themed background and makes the overlay visible; a later
     * UserAlertOptionsLoaded hides both children, clears that background and hides the overlay.
     */
    public final void setUmState(MarkerBase state) {
        umState = state;
        // Both the empty start state and loaded options mean there is nothing to cover, so the
        // overlay hides together with its children.
        boolean shouldShow = (state instanceof EmptyInstance) || (state instanceof UserAlertOptionsLoaded);
        if (shouldShow) {
            ViewVisibility.goneView(contentContainer);
            ViewVisibility.goneView(errorView);
            // The background is cleared too, so a gone overlay keeps no fill left over from a
            // loading or error state.
            setBackground(null);
            setVisibility(GONE);
        } else if ((state instanceof DetailUmLoading)) {
            ViewVisibility.showView(contentContainer);
            ViewVisibility.goneView(errorView);
            // Same theme background attribute as the error branch, painted behind the skeleton.
            setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
            setVisibility(VISIBLE);
        } else if ((state instanceof UserAlertOptionsError)) {
            // The offline flag comes from the state's error message and is passed to the error
            // view along with the other showState arguments.
            boolean offline = ((UserAlertOptionsError) state).getErrorMessage().isOfflineErrorMessage();
            ErrorView.showState(errorView, offline, null, null, false, 30);
            ViewVisibility.goneView(contentContainer);
            setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
            setVisibility(VISIBLE);
        } else {
            // Any other state reaches throwNoWhenBranchMatched instead of changing the view; so
            // does null, since every instanceof check is false for null.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
