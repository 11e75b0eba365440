/*
 * Builds an overlay view that sits over content while it loads or fails: a toolbar with a back
 * icon, a pulsing area that holds a placeholder skeleton, and an error view. The constructor
 * builds these fixed parts once and stacks them in this FrameLayout. The static bindState decides
 * what is visible for a given results state. For a loading state it empties the pulsing area and
 * rebuilds a header placeholder in one of two variants, followed by a grid, a large-tile list or a
 * row list of placeholder blocks, using Anko view factories. For an error it shows the error view
 * with a retry callback, and for any other state it hides the whole overlay. The errorView and
 * pulsingLayout fields are shared between the constructor and bindState, and touches that the
 * children do not take are consumed by the overlay.
 */
package at.syrodor.seller_profile.views;

import unnamed.WindowInsetsExtensionsKt;
import unnamed.ViewBuildHelper;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.models.common.ErrorMessage;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.seller_profile.searchresults.SearchResultsState;
import at.syrodor.whsvg.SvgImageView;

import kotlin.jvm.functions.Function1;


import unnamed.BackPressClickAction;
import unnamed.CallbackAdapter;
import unnamed.DispatchingClickListener2;
import unnamed.PulsingFrameLayout;
import unnamed.UnitParcelable2;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

/**
 * Extending FrameLayout lets errorView and the content column fill the same area. FrameLayout
 * draws later children above earlier ones, so the order of the addView calls in the constructor
 * sets the stacking.
 */
public final class SellerProfileLoadingView extends FrameLayout {

    public static final int INITIAL_INDEX = 0;

    /**
     * Created GONE in the constructor. In the error branch of bindState it gets the retry callback
     * and is passed to ErrorView.showState. The loading branch hides it again, and the hiding
     * branches leave it untouched inside the overlay that they make GONE.
     */
    public final ErrorView errorView;
    /**
     * Holds the generated skeleton. bindState empties and refills it on every loading bind and
     * hides it in every other branch. Its children are not removed while it is hidden, so the last
     * skeleton stays attached until the next loading bind clears it.
     */
    public final PulsingFrameLayout pulsingLayout;

    public SellerProfileLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts GONE, so a freshly built overlay shows only the toolbar and the pulsing area
        // until bindState reaches the error branch.
        ErrorView errorViewLocal = new ErrorView(context, attrs, 4);
        errorViewLocal.setVisibility(View.GONE);
        this.errorView = errorViewLocal;
        PulsingFrameLayout pulsingLayoutLocal = new PulsingFrameLayout(context, attrs, 4);
        // Uses the same color attribute as the overlay's own background, set at the end of the
        // constructor, and as the card and list containers in the skeleton. The pulsing area
        // therefore matches them instead of showing a second color.
        pulsingLayoutLocal.setBackgroundColor(ViewUtils5.resolveColorAttr(pulsingLayoutLocal, 2130968917));
        this.pulsingLayout = pulsingLayoutLocal;
        // Added first, at full width and wrapped height with centered gravity. The content column
        // added at the end of the constructor comes later in drawing order, so it is drawn over
        // the error view wherever the two overlap.
        addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The vertical column that stacks the toolbar above the pulsing area. It is built
        // detached, filled, and only then attached to this view.
        View contentView = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(this));
        org.jetbrains.anko._LinearLayout columnLayout = (org.jetbrains.anko._LinearLayout) contentView;
        View toolbarView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
        org.jetbrains.anko._LinearLayout toolbarLayout = (org.jetbrains.anko._LinearLayout) toolbarView;
        // ViewUtils3.setUpToolbar runs before the toolbar's background and children are set, so
        // the color on the next line replaces any background it applies.
        ViewUtils3.setUpToolbar(toolbarLayout);
        toolbarLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(toolbarLayout, 2130968909));
        Context toolbarContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(toolbarLayout);
        SvgImageView svgImageView = new SvgImageView(toolbarContext);
        svgImageView.setId(2131364147);
        svgImageView.setSvg(2131886104);
        // The icon's tint is resolved from a color attribute against the icon's own context, the
        // same way every other color in this class is resolved.
        svgImageView.setSvgColor(ViewUtils5.resolveColorAttr(svgImageView, 2130968888));
        // Clicks on the icon go through DispatchingClickListener2 to a BackPressClickAction built
        // around the icon itself. Both integer arguments are passed through as given.
        BackPressClickAction backAction = new BackPressClickAction(svgImageView, 3);
        svgImageView.setOnClickListener(new DispatchingClickListener2(backAction, 14));
        // As everywhere in this class, the view is attached first and given its layout params
        // afterwards. The params set below replace whatever defaults the parent assigned on
        // attach.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(toolbarLayout, svgImageView);
        // The icon is 33 by 33 in the units dpToPxInt takes. With the 12 top and 12 bottom margins
        // set below, the toolbar needs 12 + 33 + 12 = 57 of those units of height to hold it.
        int buttonWidth = ViewUtils5.dpToPxInt(toolbarLayout, 33);
        int buttonHeight = ViewUtils5.dpToPxInt(toolbarLayout, 33);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        // Vertical centering keeps the icon in the middle of the toolbar when the minimum height
        // set below is taller than the 57-unit stack of icon and margins.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMarginStart(ViewUtils5.dpToPxInt(toolbarLayout, 12));
        layoutParams.topMargin = ViewUtils5.dpToPxInt(toolbarLayout, 12);
        layoutParams.bottomMargin = ViewUtils5.dpToPxInt(toolbarLayout, 12);
        svgImageView.setLayoutParams(layoutParams);
        // The minimum height comes from a dimension resource. It only matters when it exceeds the
        // icon plus its margins; otherwise the icon stack sets the toolbar height.
        toolbarLayout.setMinimumHeight(ViewUtils5.getDimensionPixelSize2(toolbarLayout, 2131165266));
        // The toolbar joins the column before the pulsing area, so it stays at the top of the
        // overlay.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, toolbarView);
        ((LinearLayout) toolbarView).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // pulsingLayout is the field created above, so bindState can empty and refill it later.
        // MATCH_PARENT height lets it take the column space below the toolbar.
        columnLayout.addView(this.pulsingLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Attached with no explicit params, so FrameLayout's default MATCH_PARENT width and height
        // apply and the column covers the whole overlay.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(this, contentView);
        LinearLayout contentLinearLayout = (LinearLayout) contentView;
        // Same color attribute as pulsingLayout, so the overlay hides what lies beneath it with
        // one uniform background.
        this.setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
    }

    /**
     * Maps a search result state to what the overlay shows. ListModeState, SingleResultState,
     * ResultItemState and any other unmatched state hide the overlay. InitialState and
     * UnitParcelable2.INSTANCE rebuild the skeleton for the given list mode and show it.
     * ErrorState shows the error view with the retry callback attached. spSmallestScreenWidth
     * limits the grid cell size, and isStickyHeaderVisible picks the header variant and whether
     * the top inset is applied.
     */
    public static void bindState(SellerProfileLoadingView view, SearchResultsState searchResultState, SearchListMode searchListMode, int spSmallestScreenWidth, kotlin.jvm.functions.Function0 onErrorButtonOnClicked, boolean isStickyHeaderVisible) {
        // The locals alias the two public fields. The branches below use the locals and the fields
        // interchangeably, since both refer to the same views.
        ErrorView errorView = view.errorView;
        PulsingFrameLayout pulsingLayout = view.pulsingLayout;
        // A null state fails every instanceof test, reaches the equals call in the loading test
        // and throws NullPointerException, so callers must pass a non-null state.
        if (searchResultState instanceof SearchResultsState.ListModeState) {
            // Once the overlay is GONE it neither draws nor receives touches, so its
            // touch-consuming onTouchEvent stops blocking the content below.
            view.setVisibility(View.GONE);
            // Hiding pulsingLayout too means the overlay never reappears with a visible stale
            // skeleton through another branch. The error branch hides it as well, and only the
            // loading branch makes it VISIBLE again.
            ViewVisibility.goneView(view.pulsingLayout);
            return;
        } else {
            // UnitParcelable2.INSTANCE is matched with equals rather than instanceof. Both this
            // singleton and InitialState count as "still loading" and get the skeleton.
            if (searchResultState instanceof SearchResultsState.InitialState || searchResultState.equals(UnitParcelable2.INSTANCE)) {
                PulsingFrameLayout pulsingFrameLayout = pulsingLayout;
                // Clears the previous skeleton first. Without this, every loading bind would stack
                // another full tree on top of the old one in the same FrameLayout.
                pulsingFrameLayout.removeAllViews();
                // The delegate context wraps pulsingFrameLayout. The root column built below is
                // added through it at the end of this branch, once the header and list sections
                // are complete.
                org.jetbrains.anko.AnkoContext ankoContext = org.jetbrains.anko.AnkoContext.Companion.createDelegate(pulsingFrameLayout);
                // This one vertical-layout factory creates the root column, the header's info
                // column and the container that each list mode builds.
                Function1 verticalLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
                View rootView = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(ankoContext));
                // The root column holds exactly two children in order: the header placeholder from
                // one of the two variants, then the section chosen by the list mode switch.
                org.jetbrains.anko._LinearLayout columnLayout = (org.jetbrains.anko._LinearLayout) rootView;
                // Seller header placeholder
                if (isStickyHeaderVisible) {
                    // Sticky variant. An image section (top strip, inset card, framed image) is a
                    // FrameLayout of its own, and an info column is laid over it in the outer
                    // header FrameLayout. The text blocks clear the image frame only through their
                    // left margins.
                    Function1 frameLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
                    View headerView = (View) frameLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                    org.jetbrains.anko._FrameLayout headerLayout = (org.jetbrains.anko._FrameLayout) headerView;
                    // The image section is a separate FrameLayout, so the strip, the card and the
                    // image frame can all overlap inside it while the info column is layered over
                    // the section as a whole.
                    View imageSectionView = (View) frameLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(headerLayout));
                    org.jetbrains.anko._FrameLayout imageSectionLayout = (org.jetbrains.anko._FrameLayout) imageSectionView;
                    Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                    View topBackground = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(imageSectionLayout));
                    // The strip uses the color attribute shared by every placeholder block in the
                    // skeleton. Its height comes from a dimension resource that the non-sticky
                    // variant uses as well.
                    topBackground.setBackgroundColor(ViewUtils5.resolveColorAttr(topBackground, 2130970051));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(imageSectionLayout, topBackground);
                    int topBackgroundHeight = ViewUtils5.getDimensionPixelSize2(imageSectionLayout, 2131166664);
                    topBackground.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, topBackgroundHeight));
                    View cardBackground = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(imageSectionLayout));
                    // The card uses the overlay background attribute, not the placeholder one.
                    // Because it is added after the strip, it is drawn over the strip.
                    cardBackground.setBackgroundColor(ViewUtils5.resolveColorAttr(cardBackground, 2130968917));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(imageSectionLayout, cardBackground);
                    int cardHeight = ViewUtils5.dpToPxInt(imageSectionLayout, 120);
                    ViewGroup.MarginLayoutParams margin = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cardHeight);
                    // Margins of 10 on all four sides inset the 120-tall card from the section
                    // edges, so the strip stays visible around it where the strip is taller than
                    // the card's top offset.
                    margin.setMargins(ViewUtils5.dpToPxInt(imageSectionLayout, 10), ViewUtils5.dpToPxInt(imageSectionLayout, 10), ViewUtils5.dpToPxInt(imageSectionLayout, 10), ViewUtils5.dpToPxInt(imageSectionLayout, 10));
                    cardBackground.setLayoutParams(margin);
                    View imageFrameView = (View) frameLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(imageSectionLayout));
                    org.jetbrains.anko._FrameLayout imageFrameLayout = (org.jetbrains.anko._FrameLayout) imageFrameView;
                    // The frame id and the name, username and since ids below match those set in
                    // the non-sticky variant. The email block and its id exist only in this
                    // variant.
                    imageFrameLayout.setId(2131364129);
                    View imagePlaceholder = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(imageFrameLayout));
                    app.ui.widget.shapes.RectangleShapeBuilder shapeParams = new app.ui.widget.shapes.RectangleShapeBuilder();
                    shapeParams.setColor(ViewUtils5.resolveColorAttr(imagePlaceholder, 2130970051));
                    // The image placeholder gets a drawable built from RectangleShapeBuilder
                    // instead of a plain background color. The only property set on the builder is
                    // the shared placeholder color.
                    imagePlaceholder.setBackground(ViewUtils5.createShapeDrawable(shapeParams));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(imageFrameLayout, imagePlaceholder);
                    int imageWidth = ViewUtils5.dpToPxInt(imageFrameLayout, 90);
                    int imageHeight = ViewUtils5.dpToPxInt(imageFrameLayout, 90);
                    FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
                    // The 90 by 90 placeholder is centered in the 100 by 100 frame set below,
                    // leaving a rim of 5 units on each side.
                    imageLayoutParams.gravity = Gravity.CENTER;
                    imagePlaceholder.setLayoutParams(imageLayoutParams);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(imageSectionLayout, imageFrameView);
                    View imageFrame = (FrameLayout) imageFrameView;
                    int frameWidth = ViewUtils5.dpToPxInt(imageSectionLayout, 100);
                    int frameHeight = ViewUtils5.dpToPxInt(imageSectionLayout, 100);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frameWidth, frameHeight);
                    // The frame sits 20 down and 10 in from the left, so its right edge lands at
                    // 10 + 100 = 110. The info blocks use left margin 120, which leaves a gap of
                    // 10 units between the image and the text.
                    params.topMargin = ViewUtils5.dpToPxInt(imageSectionLayout, 20);
                    params.leftMargin = ViewUtils5.dpToPxInt(imageSectionLayout, 10);
                    params.gravity = Gravity.LEFT;
                    imageFrame.setLayoutParams(params);
                    // The image section is attached to the header before the info column, so the
                    // info column is drawn over it.
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(headerLayout, imageSectionView);
                    ((FrameLayout) imageSectionView).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    // The info column goes into the same header FrameLayout. Its blocks are offset
                    // only by their own margins, which keep them to the right of the image frame.
                    View infoView = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(headerLayout));
                    org.jetbrains.anko._LinearLayout infoLayout = (org.jetbrains.anko._LinearLayout) infoView;
                    View nameView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    ViewBuildHelper.setIdAndBackground(nameView, nameView, 2131364130, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, nameView);
                    int nameWidth = ViewUtils5.dpToPxInt(infoLayout, 100);
                    int nameHeight = ViewUtils5.dpToPxInt(infoLayout, 20);
                    LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(nameWidth, nameHeight);
                    // The stack starts 25 units down. Each following block's top margin adds to
                    // the bottom of the block before it, so the username block begins at 25 + 20 +
                    // 10 = 55 units.
                    nameParams.topMargin = ViewUtils5.dpToPxInt(infoLayout, 25);
                    nameParams.leftMargin = ViewUtils5.dpToPxInt(infoLayout, 120);
                    nameParams.gravity = Gravity.LEFT;
                    nameView.setLayoutParams(nameParams);
                    View usernameView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    ViewBuildHelper.setIdAndBackground(usernameView, usernameView, 2131364128, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, usernameView);
                    int usernameWidth = ViewUtils5.dpToPxInt(infoLayout, 160);
                    int usernameHeight = ViewUtils5.dpToPxInt(infoLayout, 8);
                    LinearLayout.LayoutParams usernameParams = new LinearLayout.LayoutParams(usernameWidth, usernameHeight);
                    // The username block spans 55 to 63. With the since block's top margin of 5,
                    // the since block spans 68 to 76.
                    usernameParams.topMargin = ViewUtils5.dpToPxInt(infoLayout, 10);
                    usernameParams.leftMargin = ViewUtils5.dpToPxInt(infoLayout, 120);
                    usernameParams.gravity = Gravity.LEFT;
                    usernameView.setLayoutParams(usernameParams);
                    View sinceView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    ViewBuildHelper.setIdAndBackground(sinceView, sinceView, 2131364131, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, sinceView);
                    int sinceWidth = ViewUtils5.dpToPxInt(infoLayout, 200);
                    int sinceHeight = ViewUtils5.dpToPxInt(infoLayout, 8);
                    LinearLayout.LayoutParams sinceParams = new LinearLayout.LayoutParams(sinceWidth, sinceHeight);
                    sinceParams.topMargin = ViewUtils5.dpToPxInt(infoLayout, 5);
                    sinceParams.leftMargin = ViewUtils5.dpToPxInt(infoLayout, 120);
                    sinceParams.gravity = Gravity.LEFT;
                    sinceView.setLayoutParams(sinceParams);
                    View emailView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    emailView.setId(2131364127);
                    // The email block is a rounded shape. Its stroke width goes through dpToPxInt
                    // and its corner radius through dpToPixels, which takes a float.
                    app.ui.widget.shapes.RectangleShapeBuilder emailBackground = new app.ui.widget.shapes.RectangleShapeBuilder();
                    emailBackground.setColor(ViewUtils5.resolveColorAttr(emailView, 2130970051));
                    emailBackground.setStrokeWidth(ViewUtils5.dpToPxInt(emailView, 3));
                    emailBackground.setCornerRadius(ViewUtils5.dpToPixels(emailView, 10.0F));
                    emailView.setBackground(ViewUtils5.createShapeDrawable(emailBackground));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, emailView);
                    int emailWidth = ViewUtils5.dpToPxInt(infoLayout, 110);
                    int emailHeight = ViewUtils5.dpToPxInt(infoLayout, 24);
                    LinearLayout.LayoutParams emailParams = new LinearLayout.LayoutParams(emailWidth, emailHeight);
                    // The top margin of 15 puts the email block at 76 + 15 = 91, ending at 91 + 24
                    // = 115, inside the image frame's span of 20 to 120.
                    emailParams.topMargin = ViewUtils5.dpToPxInt(infoLayout, 15);
                    emailParams.leftMargin = ViewUtils5.dpToPxInt(infoLayout, 120);
                    emailParams.gravity = Gravity.LEFT;
                    emailView.setLayoutParams(emailParams);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(headerLayout, infoView);
                    LinearLayout infoLinearLayout = (LinearLayout) infoView;
                    // The finished header becomes the first child of the root column. Its params
                    // are set right after attaching, like every other view here.
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, headerView);
                    ((FrameLayout) headerView).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    // Non-sticky variant. The strip and the card sit directly in the header
                    // FrameLayout, and the image block becomes the first row of the info column,
                    // so the text blocks follow below the image rather than beside it.
                    Function1 frameLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
                    View headerView = (View) frameLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                    org.jetbrains.anko._FrameLayout headerLayout = (org.jetbrains.anko._FrameLayout) headerView;
                    Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                    View topBackground = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(headerLayout));
                    topBackground.setBackgroundColor(ViewUtils5.resolveColorAttr(topBackground, 2130970051));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(headerLayout, topBackground);
                    // The same dimension resource sizes the strip as in the sticky variant, so
                    // both variants start with a strip of equal height.
                    int topBackgroundHeight = ViewUtils5.getDimensionPixelSize2(headerLayout, 2131166664);
                    topBackground.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, topBackgroundHeight));
                    View cardBackground = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(headerLayout));
                    cardBackground.setBackgroundColor(ViewUtils5.resolveColorAttr(cardBackground, 2130968917));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(headerLayout, cardBackground);
                    int cardHeight = ViewUtils5.dpToPxInt(headerLayout, 120);
                    ViewGroup.MarginLayoutParams margin = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cardHeight);
                    // The same 120-tall card with a 10-unit inset on every side as in the sticky
                    // variant.
                    margin.setMargins(ViewUtils5.dpToPxInt(headerLayout, 10), ViewUtils5.dpToPxInt(headerLayout, 10), ViewUtils5.dpToPxInt(headerLayout, 10), ViewUtils5.dpToPxInt(headerLayout, 10));
                    cardBackground.setLayoutParams(margin);
                    View infoView = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(headerLayout));
                    org.jetbrains.anko._LinearLayout infoLayout = (org.jetbrains.anko._LinearLayout) infoView;
                    View sectionImageItemView = (View) frameLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    // The image block is a FrameLayout colored directly with the placeholder
                    // attribute, unlike the sticky variant's shape-drawable placeholder inside a
                    // frame.
                    View frameLayoutSectionImage = (org.jetbrains.anko._FrameLayout) sectionImageItemView;
                    frameLayoutSectionImage.setId(2131364129);
                    frameLayoutSectionImage.setBackgroundColor(ViewUtils5.resolveColorAttr(frameLayoutSectionImage, 2130970051));
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, sectionImageItemView);
                    View frameLayoutParamsSectionImage = (FrameLayout) sectionImageItemView;
                    int imageWidth = ViewUtils5.dpToPxInt(infoLayout, 80);
                    // The width is a fixed 80 units, while the height comes from a dimension
                    // resource, so the block is square only if that resource happens to match.
                    int imageHeight = ViewUtils5.getDimensionPixelSize2(infoLayout, 2131166667);
                    LinearLayout.LayoutParams paramsSectionImage = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    paramsSectionImage.gravity = Gravity.LEFT;
                    frameLayoutParamsSectionImage.setLayoutParams(paramsSectionImage);
                    View nameView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    ViewBuildHelper.setIdAndBackground(nameView, nameView, 2131364130, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, nameView);
                    // The name block here is 120 wide against 100 in the sticky variant. Its top
                    // margin of 15 places it below the image block inside the column.
                    int nameWidth = ViewUtils5.dpToPxInt(infoLayout, 120);
                    int nameHeight = ViewUtils5.dpToPxInt(infoLayout, 20);
                    LinearLayout.LayoutParams paramsSectionName = new LinearLayout.LayoutParams(nameWidth, nameHeight);
                    paramsSectionName.gravity = Gravity.LEFT;
                    paramsSectionName.topMargin = ViewUtils5.dpToPxInt(infoLayout, 15);
                    nameView.setLayoutParams(paramsSectionName);
                    View usernameView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    ViewBuildHelper.setIdAndBackground(usernameView, usernameView, 2131364128, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, usernameView);
                    int usernameWidth = ViewUtils5.dpToPxInt(infoLayout, 160);
                    int usernameHeight = ViewUtils5.dpToPxInt(infoLayout, 8);
                    LinearLayout.LayoutParams paramsSectionUsername = new LinearLayout.LayoutParams(usernameWidth, usernameHeight);
                    paramsSectionUsername.gravity = Gravity.LEFT;
                    paramsSectionUsername.topMargin = ViewUtils5.dpToPxInt(infoLayout, 5);
                    usernameView.setLayoutParams(paramsSectionUsername);
                    View sinceView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(infoLayout));
                    ViewBuildHelper.setIdAndBackground(sinceView, sinceView, 2131364131, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(infoLayout, sinceView);
                    int sinceWidth = ViewUtils5.dpToPxInt(infoLayout, 200);
                    int sinceHeight = ViewUtils5.dpToPxInt(infoLayout, 8);
                    LinearLayout.LayoutParams paramsSectionAdditionalInfo = new LinearLayout.LayoutParams(sinceWidth, sinceHeight);
                    paramsSectionAdditionalInfo.gravity = Gravity.LEFT;
                    paramsSectionAdditionalInfo.topMargin = ViewUtils5.dpToPxInt(infoLayout, 5);
                    sinceView.setLayoutParams(paramsSectionAdditionalInfo);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(headerLayout, infoView);
                    // The info column is typed as a plain View, so the FrameLayout params below
                    // are applied through View.setLayoutParams.
                    View sectionButtonLayout = (LinearLayout) infoView;
                    FrameLayout.LayoutParams bottomaligned = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // The 20-unit top and left margins place the column 10 units inside the card's
                    // corner, since the card itself is inset 10: 20 - 10 = 10.
                    bottomaligned.topMargin = ViewUtils5.dpToPxInt(headerLayout, 20);
                    bottomaligned.leftMargin = ViewUtils5.dpToPxInt(headerLayout, 20);
                    sectionButtonLayout.setLayoutParams(bottomaligned);
                    // The header is added to the root column before the list section, as in the
                    // sticky variant.
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout, headerView);
                    ((FrameLayout) headerView).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                // Switching on a null searchListMode throws NullPointerException. MODE_GRID and
                // MODE_SUPER get their own layouts, and every other mode falls to the row list in
                // default.
                switch (searchListMode) {
                    case MODE_GRID: {
                        // spanCount sets both the number of cells per row and the divisor for
                        // itemSize below. It must be nonzero, because integer division by zero
                        // throws ArithmeticException.
                        int spanCount = ViewUtils5.getIntResource(columnLayout, 2131427364);
                        View sellerGrid2Grid = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                        org.jetbrains.anko._LinearLayout gridLayout = (org.jetbrains.anko._LinearLayout) sellerGrid2Grid;
                        gridLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(gridLayout, 2130968917));
                        // The top inset is applied only when the sticky header is hidden. The
                        // bottom inset is applied in every case. The other two modes repeat the
                        // same rule for their containers.
                        if (!isStickyHeaderVisible) {
                            WindowInsetsExtensionsKt.applyTopInsets(gridLayout);
                        }
                        WindowInsetsExtensionsKt.applyBottomInsets(gridLayout);
                        // Always six rows, each filled with spanCount cells, whatever the screen
                        // size.
                        for (int i = 0; i < 6; i++) {
                            View horizontalSellerGridItem = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(gridLayout));
                            org.jetbrains.anko._LinearLayout horizontalSellerItem = (org.jetbrains.anko._LinearLayout) horizontalSellerGridItem;
                            horizontalSellerItem.setId(2131364105);
                            // The width is capped by the smaller of spSmallestScreenWidth and a
                            // dimension resource, split by spanCount, less 20 units. For a width
                            // of 1080, a dimension of 1200, spanCount 2 and dpToPxInt(20)
                            // returning 40: min is 1080, 1080 / 2 = 540, and 540 - 40 = 500. The
                            // division is integer division.
                            int itemSize = Math.min(spSmallestScreenWidth, ViewUtils5.getDimensionPixelSize2(horizontalSellerItem, 2131166627)) / spanCount - ViewUtils5.dpToPxInt(horizontalSellerItem, 20);
                            // The first row gets no top margin, so the grid starts flush under the
                            // header. Later rows are separated by a dimension resource.
                            int rowTopMargin = i == 0 ? 0 : ViewUtils5.getDimensionPixelSize2(horizontalSellerItem, 2131166622);
                            // Each cell stacks a square image block over a 75-unit text area.
                            for (int j = 0; j < spanCount; j++) {
                                View sellerProductView = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(horizontalSellerItem));
                                org.jetbrains.anko._LinearLayout horizontalSellerItemContent = (org.jetbrains.anko._LinearLayout) sellerProductView;
                                horizontalSellerItemContent.setId(2131364107);
                                Function1 sellerProductImageItemContent = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                                View productImageView = (View) sellerProductImageItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(horizontalSellerItemContent));
                                ViewBuildHelper.setIdAndBackground(productImageView, productImageView, 2131364109, 2130970051);
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(horizontalSellerItemContent, productImageView);
                                // Square image block with both sides set to itemSize, so it scales
                                // with the width computed above.
                                productImageView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));

                                View sellerProductRootContent = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(horizontalSellerItemContent));
                                org.jetbrains.anko._RelativeLayout sellerProductTitleRoot = (org.jetbrains.anko._RelativeLayout) sellerProductRootContent;
                                // The text area is a RelativeLayout with a drawable background.
                                // Its children are placed by RelativeLayout rules against one
                                // another and the parent edges.
                                sellerProductTitleRoot.setBackground(ViewUtils5.getDrawableRes(sellerProductTitleRoot, 2131231436));
                                View productTitleView = (View) sellerProductImageItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductTitleRoot));
                                ViewBuildHelper.setIdAndBackground(productTitleView, productTitleView, 2131364112, 2130970051);
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductTitleRoot, productTitleView);
                                int titleWidth = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 116);
                                int titleHeight = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 15);
                                RelativeLayout.LayoutParams layoutParamsProductTitle = new RelativeLayout.LayoutParams(titleWidth, titleHeight);
                                // The title block sits at the top-left of the text area with a
                                // 10-unit top margin and a 10-unit start margin.
                                layoutParamsProductTitle.topMargin = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 10);
                                layoutParamsProductTitle.setMarginStart(ViewUtils5.dpToPxInt(sellerProductTitleRoot, 10));
                                productTitleView.setLayoutParams(layoutParamsProductTitle);

                                View sellerProductPrice = (View) sellerProductImageItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductTitleRoot));
                                ViewBuildHelper.setIdAndBackground(sellerProductPrice, sellerProductPrice, 2131364111, 2130970051);
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductTitleRoot, sellerProductPrice);
                                int priceWidth = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 85);
                                int priceHeight = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 15);
                                RelativeLayout.LayoutParams sellerPParams = new RelativeLayout.LayoutParams(priceWidth, priceHeight);
                                sellerPParams.setMarginStart(ViewUtils5.dpToPxInt(sellerProductTitleRoot, 10));
                                sellerPParams.topMargin = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 5);
                                // placeBelow receives the price params together with the title and
                                // price views. The context it returns creates the feature block.
                                View featureView = (View) sellerProductImageItemContent.invoke(ViewBuildHelper.placeBelow(sellerPParams, productTitleView, sellerProductPrice, sellerPParams, sellerProductTitleRoot));
                                ViewBuildHelper.setIdAndBackground(featureView, featureView, 2131364106, 2130970051);
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductTitleRoot, featureView);
                                int featureWidth = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 30);
                                int featureHeight = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 10);
                                RelativeLayout.LayoutParams featureParams = new RelativeLayout.LayoutParams(featureWidth, featureHeight);
                                featureParams.setMarginStart(ViewUtils5.dpToPxInt(sellerProductTitleRoot, 10));
                                featureParams.topMargin = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 15);
                                // The context returned here creates the heart-shaped-less icon
                                // SvgImageView; its id, svg and tint are set before it is
                                // attached.
                                Context favoriteContext = ViewBuildHelper.placeBelow(featureParams, sellerProductPrice, featureView, featureParams, sellerProductTitleRoot);
                                SvgImageView favoriteIcon = new SvgImageView(favoriteContext);
                                favoriteIcon.setId(2131364108);
                                favoriteIcon.setSvg(2131886124);
                                favoriteIcon.setSvgColor(ViewUtils5.resolveColorAttr(favoriteIcon, 2130970051));
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductTitleRoot, favoriteIcon);
                                int iconWidth = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 26);
                                int iconHeight = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 26);
                                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
                                iconParams.topMargin = ViewUtils5.getDimensionPixelSize2(sellerProductTitleRoot, 2131166624);
                                iconParams.rightMargin = ViewUtils5.getDimensionPixelSize2(sellerProductTitleRoot, 2131166623);
                                // The icon is pinned to the right edge. Its top and right margins
                                // come from two dimension resources rather than fixed unit values.
                                iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                favoriteIcon.setLayoutParams(iconParams);

                                View sellerProductFavorite = (View) sellerProductImageItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductTitleRoot));
                                ViewBuildHelper.setIdAndBackground(sellerProductFavorite, sellerProductFavorite, 2131364110, 2130970051);
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductTitleRoot, sellerProductFavorite);
                                int favoriteWidth = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 30);
                                int favoriteHeight = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 16);
                                RelativeLayout.LayoutParams sellerProductFavoriteLayoutParams = new RelativeLayout.LayoutParams(favoriteWidth, favoriteHeight);
                                // The bottom padding is set on this cell's own text area inside
                                // the inner loop, so every cell's text area gets it, not just the
                                // last one.
                                org.jetbrains.anko.PropertiesKt.setBottomPadding(sellerProductTitleRoot, ViewUtils5.dpToPxInt(sellerProductTitleRoot, 2));
                                sellerProductFavoriteLayoutParams.topMargin = ViewUtils5.dpToPxInt(sellerProductTitleRoot, 10);
                                sellerProductFavoriteLayoutParams.setMarginEnd(ViewUtils5.dpToPxInt(sellerProductTitleRoot, 5));
                                sellerProductFavoriteLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                // Anko's below rule keeps this small block under the price block
                                // and, through ALIGN_PARENT_RIGHT, at the right edge.
                                org.jetbrains.anko.RelativeLayoutRulesKt.below(sellerProductFavoriteLayoutParams, sellerProductPrice);
                                sellerProductFavorite.setLayoutParams(sellerProductFavoriteLayoutParams);
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(horizontalSellerItemContent, sellerProductRootContent);
                                View sellerProductTitleView = (RelativeLayout) sellerProductRootContent;
                                // The 75-unit text area height matches the 75 units added to the
                                // cell height below, so the cell exactly holds the image and the
                                // text area.
                                int titleRootHeight = ViewUtils5.dpToPxInt(horizontalSellerItemContent, 75);
                                sellerProductTitleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleRootHeight));
                                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(horizontalSellerItem, sellerProductView);
                                View sellerProductContent = (LinearLayout) sellerProductView;
                                LinearLayout.LayoutParams sellerProductLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // Cell height is the text area plus the square image. If
                                // dpToPxInt(75) returns 150 and itemSize is 500, the cell is 650
                                // tall.
                                sellerProductLayoutParams.height = ViewUtils5.dpToPxInt(horizontalSellerItem, 75) + itemSize;
                                sellerProductLayoutParams.width = itemSize;
                                sellerProductLayoutParams.bottomMargin = ViewUtils5.dpToPxInt(horizontalSellerItem, 10);
                                sellerProductLayoutParams.topMargin = rowTopMargin;
                                // Left and right margins of 5 each make one row spanCount *
                                // (itemSize + 10 + 10) wide when 5 units give 10. For the example
                                // above that is 2 * 520 = 1040, inside the 1080 limit.
                                sellerProductLayoutParams.leftMargin = ViewUtils5.dpToPxInt(horizontalSellerItem, 5);
                                sellerProductLayoutParams.rightMargin = ViewUtils5.dpToPxInt(horizontalSellerItem, 5);
                                sellerProductContent.setLayoutParams(sellerProductLayoutParams);
                            }
                            gridLayout.addView(horizontalSellerGridItem);
                            View rowView = (LinearLayout) horizontalSellerGridItem;
                            LinearLayout.LayoutParams layoutParamsSellerGrid = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The row wraps its width and is centered, so any width left over from
                            // the itemSize arithmetic splits evenly on both sides.
                            layoutParamsSellerGrid.gravity = Gravity.CENTER_HORIZONTAL;
                            rowView.setLayoutParams(layoutParamsSellerGrid);
                        }
                        // The grid container becomes the second child of the root column, after
                        // the header.
                        columnLayout.addView(sellerGrid2Grid);
                        LinearLayout gridLinearLayout = (LinearLayout) sellerGrid2Grid;
                        break;
                    }
                    // Large-tile list. Always five items, each a RelativeLayout with a row of
                    // image blocks on top and text blocks anchored below it.
                    case MODE_SUPER: {
                        View superList = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                        org.jetbrains.anko._LinearLayout superListLayout = (org.jetbrains.anko._LinearLayout) superList;
                        superListLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(superListLayout, 2130968917));
                        if (!isStickyHeaderVisible) {
                            WindowInsetsExtensionsKt.applyTopInsets(superListLayout);
                        }
                        WindowInsetsExtensionsKt.applyBottomInsets(superListLayout);
                        for (int i = 0; i < 5; i++) {
                            View sellerProductContent = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(superListLayout));
                            org.jetbrains.anko._RelativeLayout sellerProductRoot = (org.jetbrains.anko._RelativeLayout) sellerProductContent;
                            View sellerProductContentRoot = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductRoot));
                            org.jetbrains.anko._LinearLayout sellerProductRootView = (org.jetbrains.anko._LinearLayout) sellerProductContentRoot;
                            // The row's id matters because the title and the icon below anchor to
                            // it with Anko's below rule.
                            sellerProductRootView.setId(2131364139);
                            Function1 sellerProductTitleItemContent = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                            View adImageView = (View) sellerProductTitleItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductRootView));
                            ViewBuildHelper.setIdAndBackground(adImageView, adImageView, 2131364140, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRootView, adImageView);
                            LinearLayout.LayoutParams adLayoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Width 0 with weight 2 hands this block two thirds of the row's free
                            // width, against weight 1 for the side column set below. If 300 of
                            // width is left after the start margins, this block gets 200 and the
                            // column 100.
                            adLayoutParams1.weight = 2.0F;
                            // The big block and the side column are both 255 units tall, so the
                            // row's top edge stays even.
                            adLayoutParams1.height = ViewUtils5.dpToPxInt(sellerProductRootView, 255);
                            adLayoutParams1.width = 0;
                            adLayoutParams1.setMarginStart(ViewUtils5.dpToPxInt(sellerProductRootView, 10));
                            adLayoutParams1.topMargin = ViewUtils5.dpToPxInt(sellerProductRootView, 5);
                            adImageView.setLayoutParams(adLayoutParams1);

                            View productAdContentContainer = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductRootView));
                            org.jetbrains.anko._LinearLayout superAdNest = (org.jetbrains.anko._LinearLayout) productAdContentContainer;
                            View shimmerAdVipContainer = (View) sellerProductTitleItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(superAdNest));
                            ViewBuildHelper.setIdAndBackground(shimmerAdVipContainer, shimmerAdVipContainer, 2131364141, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(superAdNest, shimmerAdVipContainer);
                            LinearLayout.LayoutParams shimmerAdVipContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The two stacked blocks carry equal weights of 1, and the second has
                            // a 2-unit top margin that separates them.
                            shimmerAdVipContainerParams.weight = 1.0F;
                            shimmerAdVipContainerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            shimmerAdVipContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            shimmerAdVipContainer.setLayoutParams(shimmerAdVipContainerParams);

                            View shimmerVipSecond = (View) sellerProductTitleItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(superAdNest));
                            ViewBuildHelper.setIdAndBackground(shimmerVipSecond, shimmerVipSecond, 2131364142, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(superAdNest, shimmerVipSecond);
                            LinearLayout.LayoutParams shimmerAdVipSecondContainerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            shimmerAdVipSecondContainerLayoutParams.topMargin = ViewUtils5.dpToPxInt(superAdNest, 2);
                            shimmerAdVipSecondContainerLayoutParams.weight = 1.0F;
                            shimmerAdVipSecondContainerLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            shimmerAdVipSecondContainerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            shimmerVipSecond.setLayoutParams(shimmerAdVipSecondContainerLayoutParams);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRootView, productAdContentContainer);
                            View adItemContainer = (LinearLayout) productAdContentContainer;
                            LinearLayout.LayoutParams adVipContainerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            adVipContainerLayoutParams.weight = 1.0F;
                            adVipContainerLayoutParams.height = ViewUtils5.dpToPxInt(sellerProductRootView, 255);
                            // Width 0 with weight 1 is the side column's share of the 2 : 1 split
                            // with the big block.
                            adVipContainerLayoutParams.width = 0;
                            adVipContainerLayoutParams.setMarginStart(ViewUtils5.dpToPxInt(sellerProductRootView, 2));
                            adVipContainerLayoutParams.topMargin = ViewUtils5.dpToPxInt(sellerProductRootView, 5);
                            adItemContainer.setLayoutParams(adVipContainerLayoutParams);

                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRoot, sellerProductContentRoot);
                            // adRow is the anchor for the title's and the icon's below rules. It
                            // carries the id set when it was created.
                            LinearLayout adRow = (LinearLayout) sellerProductContentRoot;
                            View adTitleView = (View) sellerProductTitleItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductRoot));
                            ViewBuildHelper.setIdAndBackground(adTitleView, adTitleView, 2131364145, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRoot, adTitleView);
                            // The title block is 284 units wide at fixed size, sitting 12 units
                            // under the row through Anko's below.
                            int titleWidth = ViewUtils5.dpToPxInt(sellerProductRoot, 284);
                            int titleHeight = ViewUtils5.dpToPxInt(sellerProductRoot, 15);
                            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, titleHeight);
                            titleParams.setMarginStart(ViewUtils5.dpToPxInt(sellerProductRoot, 10));
                            titleParams.topMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 12);
                            org.jetbrains.anko.RelativeLayoutRulesKt.below(titleParams, adRow);
                            adTitleView.setLayoutParams(titleParams);

                            View adSubtitleView = (View) sellerProductTitleItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductRoot));
                            ViewBuildHelper.setIdAndBackground(adSubtitleView, adSubtitleView, 2131364146, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRoot, adSubtitleView);
                            int subtitleWidth = ViewUtils5.dpToPxInt(sellerProductRoot, 75);
                            int subtitleHeight = ViewUtils5.dpToPxInt(sellerProductRoot, 10);
                            RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(subtitleWidth, subtitleHeight);
                            subtitleParams.setMarginStart(ViewUtils5.dpToPxInt(sellerProductRoot, 10));
                            subtitleParams.topMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 10);
                            // placeBelow receives the subtitle params together with the title and
                            // subtitle views. The returned context creates the detail block.
                            View adDetailView = (View) sellerProductTitleItemContent.invoke(ViewBuildHelper.placeBelow(subtitleParams, adTitleView, adSubtitleView, subtitleParams, sellerProductRoot));
                            ViewBuildHelper.setIdAndBackground(adDetailView, adDetailView, 2131364144, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRoot, adDetailView);
                            int detailWidth = ViewUtils5.dpToPxInt(sellerProductRoot, 75);
                            int detailHeight = ViewUtils5.dpToPxInt(sellerProductRoot, 10);
                            RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(detailWidth, detailHeight);
                            detailParams.setMarginStart(ViewUtils5.dpToPxInt(sellerProductRoot, 10));
                            detailParams.topMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 10);
                            Context favoriteContext = ViewBuildHelper.placeBelow(detailParams, adSubtitleView, adDetailView, detailParams, sellerProductRoot);
                            SvgImageView favoriteIcon = new SvgImageView(favoriteContext);
                            favoriteIcon.setId(2131364138);
                            favoriteIcon.setSvg(2131886124);
                            favoriteIcon.setSvgColor(ViewUtils5.resolveColorAttr(favoriteIcon, 2130970051));
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRoot, favoriteIcon);
                            int iconWidth = ViewUtils5.dpToPxInt(sellerProductRoot, 26);
                            int iconHeight = ViewUtils5.dpToPxInt(sellerProductRoot, 26);
                            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
                            iconParams.topMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 2);
                            // The icon sits under the image row, pinned to the right edge, with a
                            // 2-unit top margin.
                            org.jetbrains.anko.RelativeLayoutRulesKt.below(iconParams, adRow);
                            iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            favoriteIcon.setLayoutParams(iconParams);

                            View dividerView = (View) sellerProductTitleItemContent.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sellerProductRoot));
                            ViewBuildHelper.setIdAndBackground(dividerView, dividerView, 2131364137, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRoot, dividerView);
                            int dividerHeight = ViewUtils5.dpToPxInt(sellerProductRoot, 1);
                            // The divider is 1 unit tall and spans the item width less a 10-unit
                            // left margin.
                            RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dividerHeight);
                            dividerParams.topMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 10);
                            dividerParams.leftMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 10);
                            dividerParams.bottomMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 5);
                            // The context placeBelow returns for the divider params, with the
                            // detail and divider views, creates the badge block.
                            View badgeView = (View) sellerProductTitleItemContent.invoke(ViewBuildHelper.placeBelow(dividerParams, adDetailView, dividerView, dividerParams, sellerProductRoot));
                            ViewBuildHelper.setIdAndBackground(badgeView, badgeView, 2131364143, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sellerProductRoot, badgeView);
                            int badgeWidth = ViewUtils5.dpToPxInt(sellerProductRoot, 30);
                            int badgeHeight = ViewUtils5.dpToPxInt(sellerProductRoot, 16);
                            RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(badgeWidth, badgeHeight);
                            badgeParams.bottomMargin = ViewUtils5.dpToPxInt(sellerProductRoot, 2);
                            // The item's bottom padding of 10 leaves space under the divider
                            // before the next item.
                            org.jetbrains.anko.PropertiesKt.setBottomPadding(sellerProductRoot, ViewUtils5.dpToPxInt(sellerProductRoot, 10));
                            badgeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            // The badge is pinned to the right edge just above the divider, so it
                            // lines up with the item's last text row.
                            org.jetbrains.anko.RelativeLayoutRulesKt.above(badgeParams, dividerView);
                            badgeView.setLayoutParams(badgeParams);
                            // Each item spans the list's width with wrapped height, so the five
                            // items stack one under another.
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(superListLayout, sellerProductContent);
                            ((RelativeLayout) sellerProductContent).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                        // The large-tile container becomes the second child of the root column.
                        columnLayout.addView(superList);
                        LinearLayout superLinearLayout = (LinearLayout) superList;
                        break;
                    }
                    // Row list for every other mode. Six items, each with a square image on the
                    // left and text blocks to its right.
                    default: {
                        View listView = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                        org.jetbrains.anko._LinearLayout sectionListItemContent = (org.jetbrains.anko._LinearLayout) listView;
                        sectionListItemContent.setBackgroundColor(ViewUtils5.resolveColorAttr(sectionListItemContent, 2130968917));
                        if (!isStickyHeaderVisible) {
                            WindowInsetsExtensionsKt.applyTopInsets(sectionListItemContent);
                        }
                        WindowInsetsExtensionsKt.applyBottomInsets(sectionListItemContent);
                        for (int i = 0; i < 6; i++) {
                            View itemPlaceHolderContent = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(sectionListItemContent));
                            org.jetbrains.anko._RelativeLayout rContainer = (org.jetbrains.anko._RelativeLayout) itemPlaceHolderContent;
                            Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                            View imageView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rContainer));
                            ViewBuildHelper.setIdAndBackground(imageView, imageView, 2131364120, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, imageView);
                            // Width and height come from the same dimension resource, so the image
                            // block is square.
                            int imageWidth = ViewUtils5.getDimensionPixelSize2(rContainer, 2131166635);
                            int imageHeight = ViewUtils5.getDimensionPixelSize2(rContainer, 2131166635);
                            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
                            imageParams.setMarginStart(ViewUtils5.dpToPxInt(rContainer, 10));
                            imageParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 5);
                            // applyParamsAndCreate receives the image block, its params, the
                            // container and the factory. The view it returns becomes the title
                            // block.
                            View titleView = (View) ViewBuildHelper.applyParamsAndCreate(imageView, imageParams, rContainer, viewFactory);
                            ViewBuildHelper.setIdAndBackground(titleView, titleView, 2131364124, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, titleView);
                            int titleWidth = ViewUtils5.dpToPxInt(rContainer, 150);
                            int titleHeight = ViewUtils5.dpToPxInt(rContainer, 15);
                            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(titleWidth, titleHeight);
                            titleParams.setMarginStart(ViewUtils5.dpToPxInt(rContainer, 10));
                            titleParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 5);
                            // The text placeholders are placed right of the image, which needs an id for that
                            int imageId = imageView.getId();
                            // -1 is View.NO_ID. Throwing here names the image view instead of
                            // adding a RIGHT_OF rule that points at no view.
                            if (imageId == -1) {
                                throw new IllegalStateException(("Id is not set for " + imageView));
                            }
                            // The same id read and check repeat for every text block below, so
                            // each one gets its own RIGHT_OF rule against the image.
                            titleParams.addRule(RelativeLayout.RIGHT_OF, imageId);
                            titleView.setLayoutParams(titleParams);
                            Context iconContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(rContainer);
                            SvgImageView favoriteIcon = new SvgImageView(iconContext);
                            favoriteIcon.setId(2131364119);
                            favoriteIcon.setSvg(2131886124);
                            favoriteIcon.setSvgColor(ViewUtils5.resolveColorAttr(favoriteIcon, 2130970051));
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, favoriteIcon);
                            int iconWidth = ViewUtils5.dpToPxInt(rContainer, 26);
                            int iconHeight = ViewUtils5.dpToPxInt(rContainer, 26);
                            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
                            iconParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 2);
                            // The icon is pinned to the right edge with a 2-unit top margin, level
                            // with the top of the title block.
                            iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            favoriteIcon.setLayoutParams(iconParams);

                            View subtitleView = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rContainer));
                            ViewBuildHelper.setIdAndBackground(subtitleView, subtitleView, 2131364122, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, subtitleView);
                            int subtitleWidth = ViewUtils5.dpToPxInt(rContainer, 100);
                            int subtitleHeight = ViewUtils5.dpToPxInt(rContainer, 15);
                            RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(subtitleWidth, subtitleHeight);
                            subtitleParams.setMarginStart(ViewUtils5.dpToPxInt(rContainer, 10));
                            // The subtitle's top margin of 10 is measured from the edge the
                            // placeBelow rules give it, and its start margin matches the title's
                            // 10.
                            subtitleParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 10);
                            int subtitleAnchorId = imageView.getId();
                            if (subtitleAnchorId == -1) {
                                throw new IllegalStateException(("Id is not set for " + imageView));
                            }
                            subtitleParams.addRule(RelativeLayout.RIGHT_OF, subtitleAnchorId);
                            View detailView = (View) viewFactory.invoke(ViewBuildHelper.placeBelow(subtitleParams, titleView, subtitleView, subtitleParams, rContainer));
                            ViewBuildHelper.setIdAndBackground(detailView, detailView, 2131364125, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, detailView);
                            int detailWidth = ViewUtils5.dpToPxInt(rContainer, 30);
                            int detailHeight = ViewUtils5.dpToPxInt(rContainer, 10);
                            RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(detailWidth, detailHeight);
                            detailParams.setMarginStart(ViewUtils5.dpToPxInt(rContainer, 10));
                            // The detail block is a short 30 by 10 stub with a 15-unit top margin,
                            // larger than the subtitle's 10.
                            detailParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 15);
                            int detailAnchorId = imageView.getId();
                            if (detailAnchorId == -1) {
                                throw new IllegalStateException(("Id is not set for " + imageView));
                            }
                            detailParams.addRule(RelativeLayout.RIGHT_OF, detailAnchorId);
                            View locationView = (View) viewFactory.invoke(ViewBuildHelper.placeBelow(detailParams, subtitleView, detailView, detailParams, rContainer));
                            ViewBuildHelper.setIdAndBackground(locationView, locationView, 2131364123, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, locationView);
                            int locationWidth = ViewUtils5.dpToPxInt(rContainer, 50);
                            int locationHeight = ViewUtils5.dpToPxInt(rContainer, 10);
                            RelativeLayout.LayoutParams locationParams = new RelativeLayout.LayoutParams(locationWidth, locationHeight);
                            locationParams.setMarginStart(ViewUtils5.dpToPxInt(rContainer, 10));
                            // The location block's top margin of 52 is far larger than its
                            // neighbours' margins and sets its vertical offset from the block it
                            // follows.
                            locationParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 52);
                            int locationAnchorId = imageView.getId();
                            if (locationAnchorId == -1) {
                                throw new IllegalStateException(("Id is not set for " + imageView));
                            }
                            locationParams.addRule(RelativeLayout.RIGHT_OF, locationAnchorId);
                            View dateView = (View) viewFactory.invoke(ViewBuildHelper.placeBelow(locationParams, detailView, locationView, locationParams, rContainer));
                            ViewBuildHelper.setIdAndBackground(dateView, dateView, 2131364126, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, dateView);
                            int dateWidth = ViewUtils5.dpToPxInt(rContainer, 50);
                            int dateHeight = ViewUtils5.dpToPxInt(rContainer, 10);
                            RelativeLayout.LayoutParams dateParams = new RelativeLayout.LayoutParams(dateWidth, dateHeight);
                            dateParams.setMarginStart(ViewUtils5.dpToPxInt(rContainer, 10));
                            // The date block uses the same 50 by 10 size as the location block,
                            // with a 5-unit top margin.
                            dateParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 5);
                            int dateAnchorId = imageView.getId();
                            if (dateAnchorId == -1) {
                                throw new IllegalStateException(("Id is not set for " + imageView));
                            }
                            dateParams.addRule(RelativeLayout.RIGHT_OF, dateAnchorId);
                            View dividerView = (View) viewFactory.invoke(ViewBuildHelper.placeBelow(dateParams, locationView, dateView, dateParams, rContainer));
                            ViewBuildHelper.setIdAndBackground(dividerView, dividerView, 2131364118, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, dividerView);
                            int dividerHeight = ViewUtils5.dpToPxInt(rContainer, 1);
                            RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dividerHeight);
                            dividerParams.topMargin = ViewUtils5.dpToPxInt(rContainer, 10);
                            dividerParams.leftMargin = ViewUtils5.dpToPxInt(rContainer, 10);
                            dividerParams.bottomMargin = ViewUtils5.dpToPxInt(rContainer, 5);
                            // For the divider, placeBelow receives the image view rather than the
                            // date block, together with the divider params and view.
                            View badgeView = (View) viewFactory.invoke(ViewBuildHelper.placeBelow(dividerParams, imageView, dividerView, dividerParams, rContainer));
                            ViewBuildHelper.setIdAndBackground(badgeView, badgeView, 2131364121, 2130970051);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rContainer, badgeView);
                            int badgeWidth = ViewUtils5.dpToPxInt(rContainer, 30);
                            int badgeHeight = ViewUtils5.dpToPxInt(rContainer, 16);
                            RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(badgeWidth, badgeHeight);
                            // The row's bottom padding of 10 keeps space under the divider before
                            // the next row.
                            org.jetbrains.anko.PropertiesKt.setBottomPadding(rContainer, ViewUtils5.dpToPxInt(rContainer, 10));
                            badgeParams.bottomMargin = ViewUtils5.dpToPxInt(rContainer, 5);
                            badgeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            // The badge is pinned to the right edge just above the divider, with a
                            // 5-unit bottom margin that separates them.
                            org.jetbrains.anko.RelativeLayoutRulesKt.above(badgeParams, dividerView);
                            badgeView.setLayoutParams(badgeParams);
                            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(sectionListItemContent, itemPlaceHolderContent);
                            View itemView = (RelativeLayout) itemPlaceHolderContent;
                            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // On a tablet the row width comes from the same dimension resource
                            // that caps itemSize in the grid. Elsewhere -1, the value of
                            // MATCH_PARENT, makes the row span the full width.
                            itemParams.width = app.core.util.DeviceUtils.isTablet(sectionListItemContent.getContext()) ? ViewUtils5.getDimensionPixelSize2(sectionListItemContent, 2131166627) : -1;
                            // Only tablets get the 5-unit gap between rows; otherwise rows sit
                            // flush against each other.
                            itemParams.topMargin = app.core.util.DeviceUtils.isTablet(sectionListItemContent.getContext()) ? ViewUtils5.dpToPxInt(sectionListItemContent, 5) : 0;
                            itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            // Horizontal centering only shows when the row is narrower than the
                            // container, which happens in the tablet case above.
                            itemParams.gravity = Gravity.CENTER_HORIZONTAL;
                            itemView.setLayoutParams(itemParams);
                        }
                        columnLayout.addView(listView);
                        LinearLayout listLinearLayout = (LinearLayout) listView;
                        break;
                    }
                }
                // The finished root column is added to pulsingFrameLayout through the delegate.
                // This happens only after both the header and the list section are complete.
                ankoContext.addView(rootView, null);
                LinearLayout rootLinearLayout = (LinearLayout) rootView;
                // The overlay and the pulsing area become visible and the error view is hidden.
                // This undoes whatever an earlier error or hiding bind left behind.
                view.setVisibility(View.VISIBLE);
                pulsingFrameLayout.setVisibility(View.VISIBLE);
                ViewVisibility.goneView(errorView);
            } else {
                if (searchResultState instanceof SearchResultsState.ErrorState) {
                    // A new CallbackAdapter wraps the caller's retry function on every error bind,
                    // and the integer argument is passed through as given.
                    errorView.setOnButtonErrorViewRetryClick(new CallbackAdapter(onErrorButtonOnClicked, 14));
                    view.setVisibility(View.VISIBLE);
                    // From the state, only the offline flag of its error message reaches
                    // showState. Every other argument is fixed here.
                    ErrorView.showState(view.errorView, ((SearchResultsState.ErrorState) searchResultState).getErrorMessage().isOfflineErrorMessage(), new ErrorMessage("", "", false), null, false, 26);
                    // The skeleton is hidden but its children are kept. The next loading bind
                    // removes them before building a new one.
                    ViewVisibility.goneView(pulsingLayout);
                    return;
                }
                // Single-result and result-item states hide the overlay the same way as the list
                // mode state at the top of the method.
                if (searchResultState instanceof SearchResultsState.SingleResultState || searchResultState instanceof SearchResultsState.ResultItemState) {
                    view.setVisibility(View.GONE);
                    ViewVisibility.goneView(pulsingLayout);
                    return;
                } else {
                    // Any state matched by none of the tests above lands here and also hides the
                    // overlay and the pulsing area. The error view keeps its visibility, but it is
                    // not shown because its parent is GONE.
                    view.setVisibility(View.GONE);
                    ViewVisibility.goneView(pulsingLayout);
                    return;
                }
            }
        }
    }

    // Consumes all touches so nothing below the loading overlay reacts
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true only affects touches that no child consumed, so the back icon and the
        // error view's retry button still get their clicks. A GONE overlay receives no touches at
        // all.
        return true;
    }
}
