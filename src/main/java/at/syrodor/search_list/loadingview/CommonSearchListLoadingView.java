/*
 * Builds, entirely in code, the views a search list shows while it loads, as a BaseLoadingView
 * subclass that overrides two hooks. addLoadingFooter puts a header row (an icon with a back-press
 * click action, plus a text view) ahead of a caller-supplied PulsingFrameLayout inside a new root,
 * then attaches that root to this view. buildLoadingLayout empties a given FrameLayout and fills
 * it with a skeleton chosen by SearchListMode: a centered grid of cells, a stack of large image
 * cards, or a list of image-and-text rows. Each skeleton is made of Views that get only an id and
 * a background, plus SvgImageView icons. Sizes come from dp conversions, dimension resources and,
 * for the grid, the box width passed in.
 */
package at.syrodor.search_list.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.whsvg.SvgImageView;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.a;
import org.jetbrains.anko.b;
import org.jetbrains.anko.c;

import unnamed.AnkoViewUtil;
import unnamed.BackPressClickAction;
import unnamed.BaseLoadingView;
import unnamed.BundleCompat;
import unnamed.ChannelFactory;
import unnamed.ColumnLayout;
import unnamed.ComposeHelpers;
import unnamed.DispatchingClickListener2;
import unnamed.ErrorReporter2;
import unnamed.FrameLayoutView;
import unnamed.ViewBuildHelper;
import unnamed.LayoutHolder;
import unnamed.PulsingFrameLayout;
import unnamed.RectDrawableProvider;
import unnamed.RelativeContainer;
import unnamed.RelativeRules;
import unnamed.ShapeUtilsKt;
import unnamed.StringFormatter;
import unnamed.ViewUtils3;
import unnamed.ViewUtils4;
import unnamed.ViewUtils5;

/**
 * Holds no fields. Every view is created inside the two overrides on each call, so nothing built
 * by one call is reused by the next.
 */
public final class CommonSearchListLoadingView extends BaseLoadingView {
    /**
     * Passes both arguments straight to BaseLoadingView. This (Context, AttributeSet) form is the
     * constructor Android uses when inflating a view from XML.
     */
    public CommonSearchListLoadingView(final Context context1, final AttributeSet attrs) {
        super(context1, attrs);
    }

    /**
     * Builds the header row first and attaches it to root, then adds pulsingLayout after it with
     * MATCH_PARENT in both directions so it takes the space root has left. Root is attached to
     * this view only at the very end, once the whole subtree is built.
     */
    @Override
    public final void addLoadingFooter(PulsingFrameLayout pulsingLayout) {
        View view = (View) a.a.invoke(AnkoViewUtil.contextOf(this));
        ColumnLayout root = (ColumnLayout) view;

        View headerView = (View) c.b.invoke(AnkoViewUtil.contextOf(root));
        ColumnLayout versionZeroCard = (ColumnLayout) headerView;
        ViewUtils3.styleHeaderRow(versionZeroCard);
        versionZeroCard.setBackgroundColor(ViewUtils5.resolveColorAttr(versionZeroCard, 2130968909));

        Context context = AnkoViewUtil.contextOf(versionZeroCard);
        SvgImageView icon = new SvgImageView(context);
        icon.setId(2131364147);
        icon.setSvg(2131886104);
        icon.setSvgColor(ViewUtils5.resolveColorAttr(icon, 2130968888));
        // The icon is the header's only click target; the text view gets no listener.
        BackPressClickAction clickAction = new BackPressClickAction(icon, 0);
        icon.setOnClickListener(new DispatchingClickListener2(clickAction, 3));
        AnkoViewUtil.addView(versionZeroCard, icon);
        // Both sides use 33dp, so the icon is square. At a density of 3.0 that is about 99 by 99
        // pixels.
        int n2 = ViewUtils5.dpToPxInt(versionZeroCard, 33);
        int n3 = ViewUtils5.dpToPxInt(versionZeroCard, 33);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(n2, n3);
        // 16 is Gravity.CENTER_VERTICAL, which centers the icon within the row's height. The 12dp
        // top and bottom margins make the row at least the icon height plus 24dp.
        iconParams.gravity = 16;
        iconParams.setMarginStart(ViewUtils5.dpToPxInt(versionZeroCard, 12));
        iconParams.topMargin = ViewUtils5.dpToPxInt(versionZeroCard, 12);
        iconParams.bottomMargin = ViewUtils5.dpToPxInt(versionZeroCard, 12);
        icon.setLayoutParams(iconParams);

        View view4 = (View) b.g.invoke(AnkoViewUtil.contextOf(versionZeroCard));
        TextView textView1 = (TextView) view4;
        textView1.setId(2131364148);
        // getDimension already returns pixels for the current density, so the size is applied as
        // COMPLEX_UNIT_PX. Passing the same number as sp would scale it a second time.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView1.getResources().getDimension(2131165554));
        textView1.setTextColor(ViewUtils5.resolveColorAttr(textView1, 2130968888));
        // Turning off font padding drops the extra space above and below the glyphs, so the text
        // centers against the icon by its visible height.
        textView1.setIncludeFontPadding(false);
        AnkoViewUtil.addView(versionZeroCard, view4);
        // -2 is WRAP_CONTENT in both directions. Gravity 16 vertically centers the text, and the
        // 12dp start margin spaces it from the icon.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        textParams.gravity = 16;
        textParams.setMarginStart(ViewUtils5.dpToPxInt(versionZeroCard, 12));
        textView1.setLayoutParams(textParams);

        // The minimum height, read from a dimension resource, keeps the header from shrinking when
        // the icon and text together need less.
        versionZeroCard.setMinimumHeight(ViewUtils5.getDimensionPixelSize2(versionZeroCard, 2131165266));

        AnkoViewUtil.addView(root, headerView);
        // The header row spans root's width (-1, MATCH_PARENT) and wraps its own height (-2).
        headerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Because pulsingLayout is added after the header, it comes after the header in root.
        root.addView(pulsingLayout, new LinearLayout.LayoutParams(-1, -1));
        AnkoViewUtil.addView(this, view);
    }

    /**
     * Rebuilds container from scratch for the given mode; loadingBoxWidth is read only by
     * MODE_GRID to size cells. The tree is built under a detached root and handed to the
     * LayoutHolder wrapping container at the very end. If an image id check in the default branch
     * fails, the method returns before that step, so container stays empty.
     */
    @Override
    public final void buildLoadingLayout(FrameLayout container, SearchListMode searchListMode, int loadingBoxWidth) {
        // Clearing first means a repeated call replaces the previous skeleton instead of adding a
        // second one beside it.
        container.removeAllViews();
        LayoutHolder ui = new LayoutHolder(container);
        // This one factory value builds root here and each mode's list below, and both results are
        // cast to ColumnLayout.
        Function1 columnFactory = a.a;
        View view = (View) columnFactory.invoke(AnkoViewUtil.contextOf(ui));
        ColumnLayout root = (ColumnLayout) view;

        // Only MODE_GRID and MODE_SUPER have their own layouts; every other mode uses the default
        // list rows. Each branch builds a list, fills it, then adds it to root. A null
        // searchListMode throws NullPointerException at the switch.
        switch (searchListMode) {
            case MODE_GRID: {
                // gridSize is the number of cells per row, read from an integer resource. It
                // divides the width below, so a value of zero would throw ArithmeticException.
                int gridSize = ViewUtils5.getIntResource(root, 2131427364);
                View listView = (View) columnFactory.invoke(AnkoViewUtil.contextOf(root));
                ColumnLayout list = (ColumnLayout) listView;
                list.setBackgroundColor(ViewUtils5.resolveColorAttr(list, 2130968917));
                BundleCompat.prepareContainer(list);

                // Always six rows, each holding gridSize cells.
                for (int i = 0; i < 6; i++) {
                    View rowView = (View) c.b.invoke(AnkoViewUtil.contextOf(list));
                    ColumnLayout row = (ColumnLayout) rowView;
                    row.setId(2131364105);
                    // Each cell side is the smaller of loadingBoxWidth and a dimension resource,
                    // divided by gridSize with integer division, minus 20dp. Example: box 1000px,
                    // resource 1200px, gridSize 2, density 2.0 gives 1000 / 2 - 40 = 460px. The
                    // 5dp left and right margins set on each cell later use 10dp of that 20dp.
                    int size = Math.min(loadingBoxWidth, ViewUtils5.getDimensionPixelSize2(row, 2131166627)) / gridSize
                            - ViewUtils5.dpToPxInt(row, 20);
                    // the first row sits directly at the top
                    int rowTopMargin;
                    if (i == 0) {
                        rowTopMargin = 0;
                    } else {
                        // Later rows get a gap from a dimension resource. It is applied as the top
                        // margin of every cell in the row, not to the row itself.
                        rowTopMargin = ViewUtils5.getDimensionPixelSize2(row, 2131166622);
                    }

                    // One cell per column: a size-by-size image box, then a 75dp info section,
                    // both placed in cellView.
                    for (int j = 0; j < gridSize; j++) {
                        View cellView = (View) a.a.invoke(AnkoViewUtil.contextOf(row));
                        ColumnLayout column = (ColumnLayout) cellView;
                        column.setId(2131364107);

                        Function1 relativeFactory = c.c;
                        View imageBoxView = (View) relativeFactory.invoke(AnkoViewUtil.contextOf(column));
                        RelativeContainer imageBox = (RelativeContainer) imageBoxView;
                        Function1 viewFactory = b.a;
                        View image = (View) viewFactory.invoke(AnkoViewUtil.contextOf(imageBox));
                        // Every skeleton block in all three modes passes this same fourth argument
                        // to setIdAndBackground. The favorite and badge icons use the same value
                        // as their tint.
                        ViewBuildHelper.setIdAndBackground(image, image, 2131364109, 2130970051);
                        AnkoViewUtil.addView(imageBox, image);
                        // The image fills the box exactly, since both use size for width and
                        // height.
                        image.setLayoutParams(new RelativeLayout.LayoutParams(size, size));

                        // When the context is not a tablet, a 30dp badge is laid over the image
                        // box's top-right corner. Otherwise a 26dp icon goes into the info section
                        // further down. Both icons use the same view id.
                        if (!ChannelFactory.isTablet(imageBox.getContext())) {
                            View badgeView = (View) c.a.invoke(AnkoViewUtil.contextOf(imageBox));
                            FrameLayoutView badge = (FrameLayoutView) badgeView;
                            View badgeBackground = (View) viewFactory.invoke(AnkoViewUtil.contextOf(badge));
                            // The badge background fills the whole 30dp frame (-1, MATCH_PARENT
                            // both ways), behind the icon added next.
                            ViewUtils4.applyBackground(badgeBackground,
                                    ViewUtils5.drawableOf(new RectDrawableProvider(badgeBackground, 0)));
                            AnkoViewUtil.addView(badge, badgeBackground);
                            badgeBackground.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

                            Context context = AnkoViewUtil.contextOf(badge);
                            SvgImageView badgeIcon = new SvgImageView(context);
                            badgeIcon.setId(2131364108);
                            badgeIcon.setSvg(2131886124);
                            badgeIcon.setSvgColor(ViewUtils5.resolveColorAttr(badgeIcon, 2130970051));
                            AnkoViewUtil.addView(badge, badgeIcon);
                            // The icon is 26dp square. One dimension resource is used as its
                            // margin on all four sides inside the 30dp badge frame.
                            int n22 = ViewUtils5.dpToPxInt(badge, 26);
                            int n23 = ViewUtils5.dpToPxInt(badge, 26);
                            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(n22, n23);
                            params.setMargins(ViewUtils5.getDimensionPixelSize2(badge, 2131166624), ViewUtils5.getDimensionPixelSize2(badge, 2131166624),
                                    ViewUtils5.getDimensionPixelSize2(badge, 2131166624), ViewUtils5.getDimensionPixelSize2(badge, 2131166624));
                            badgeIcon.setLayoutParams(params);

                            AnkoViewUtil.addView(imageBox, badgeView);
                            int n24 = ViewUtils5.dpToPxInt(imageBox, 30);
                            int n25 = ViewUtils5.dpToPxInt(imageBox, 30);
                            RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(n24, n25);
                            badgeParams.rightMargin = ViewUtils5.dpToPxInt(imageBox, 6);
                            // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT, which pins the badge
                            // to the image box's right edge, 6dp in. With no vertical rule it
                            // stays at the top.
                            badgeParams.addRule(11);
                            badgeView.setLayoutParams(badgeParams);
                        }
                        AnkoViewUtil.addView(column, imageBoxView);
                        // The box is sized size by size like the image, so the badge's right
                        // alignment lands on the image's own corner.
                        imageBoxView.setLayoutParams(new LinearLayout.LayoutParams(size, size));

                        View infoView = (View) relativeFactory.invoke(AnkoViewUtil.contextOf(column));
                        RelativeContainer info = (RelativeContainer) infoView;
                        info.setBackground(ViewUtils5.getDrawableRes(info, 2131231436));

                        View title = (View) viewFactory.invoke(AnkoViewUtil.contextOf(info));
                        ViewBuildHelper.setIdAndBackground(title, title, 2131364112, 2130970051);
                        AnkoViewUtil.addView(info, title);
                        // The title bar is 116dp by 15dp, placed 10dp from the top and the start
                        // of the info section.
                        int n26 = ViewUtils5.dpToPxInt(info, 116);
                        int n27 = ViewUtils5.dpToPxInt(info, 15);
                        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(n26, n27);
                        titleParams.topMargin = ViewUtils5.dpToPxInt(info, 10);
                        titleParams.setMarginStart(ViewUtils5.dpToPxInt(info, 10));
                        title.setLayoutParams(titleParams);

                        View subtitle = (View) viewFactory.invoke(AnkoViewUtil.contextOf(info));
                        ViewBuildHelper.setIdAndBackground(subtitle, subtitle, 2131364111, 2130970051);
                        AnkoViewUtil.addView(info, subtitle);
                        int n29 = ViewUtils5.dpToPxInt(info, 85);
                        int n30 = ViewUtils5.dpToPxInt(info, 15);
                        RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(n29, n30);
                        subtitleParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(info, 10, subtitleParams, info, 5);

                        // subtitle's params are never set on it directly here. They go into
                        // placeBelow together with title and subtitle, and the Context that call
                        // returns is used to create price. This same chaining places each bar
                        // after the previous one in every mode.
                        View price = (View) viewFactory.invoke(
                                ViewBuildHelper.placeBelow(subtitleParams, title, subtitle, subtitleParams, info));
                        ViewBuildHelper.setIdAndBackground(price, price, 2131364106, 2130970051);
                        AnkoViewUtil.addView(info, price);
                        int n31 = ViewUtils5.dpToPxInt(info, 30);
                        int n32 = ViewUtils5.dpToPxInt(info, 10);
                        RelativeLayout.LayoutParams priceParams = new RelativeLayout.LayoutParams(n31, n32);
                        priceParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(info, 10, priceParams, info, 15);
                        RelativeRules.below(priceParams, subtitle);
                        price.setLayoutParams(priceParams);

                        // The tablet counterpart of the badge: an icon aligned to the info
                        // section's right edge, with top and right margins taken from two
                        // dimension resources.
                        if (ChannelFactory.isTablet(info.getContext())) {
                            Context context = AnkoViewUtil.contextOf(info);
                            SvgImageView favoriteIcon = new SvgImageView(context);
                            favoriteIcon.setId(2131364108);
                            favoriteIcon.setSvg(2131886124);
                            favoriteIcon.setSvgColor(ViewUtils5.resolveColorAttr(favoriteIcon, 2130970051));
                            AnkoViewUtil.addView(info, favoriteIcon);
                            int n35 = ViewUtils5.dpToPxInt(info, 26);
                            int n36 = ViewUtils5.dpToPxInt(info, 26);
                            RelativeLayout.LayoutParams favoriteParams = new RelativeLayout.LayoutParams(n35, n36);
                            favoriteParams.topMargin = ViewUtils5.getDimensionPixelSize2(info, 2131166624);
                            favoriteParams.rightMargin = ViewUtils5.getDimensionPixelSize2(info, 2131166623);
                            favoriteParams.addRule(11);
                            favoriteIcon.setLayoutParams(favoriteParams);
                        }

                        View tag = (View) viewFactory.invoke(AnkoViewUtil.contextOf(info));
                        ViewBuildHelper.setIdAndBackground(tag, tag, 2131364110, 2130970051);
                        AnkoViewUtil.addView(info, tag);
                        int n40 = ViewUtils5.dpToPxInt(info, 30);
                        int n41 = ViewUtils5.dpToPxInt(info, 16);
                        RelativeLayout.LayoutParams tagParams = new RelativeLayout.LayoutParams(n40, n41);
                        // The info section gets 2dp of right padding. The tag is aligned to its
                        // right edge with a 5dp end margin and placed below subtitle, the same
                        // view price sits under, but on the opposite side.
                        ComposeHelpers.setRightPadding(info, ViewUtils5.dpToPxInt(info, 2));
                        tagParams.topMargin = ViewUtils5.dpToPxInt(info, 10);
                        tagParams.setMarginEnd(ViewUtils5.dpToPxInt(info, 5));
                        tagParams.addRule(11);
                        RelativeRules.below(tagParams, subtitle);
                        tag.setLayoutParams(tagParams);

                        AnkoViewUtil.addView(column, infoView);
                        int n23 = ViewUtils5.dpToPxInt(column, 75);
                        // The info section spans the cell width and is a fixed 75dp tall, the same
                        // 75dp added to the cell height below.
                        infoView.setLayoutParams(new LinearLayout.LayoutParams(-1, n23));

                        AnkoViewUtil.addView(row, cellView);
                        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(-2, -2);
                        // Cell height is the 75dp info section plus the size-tall image box, and
                        // cell width is size. Example: size 460px at density 2.0 gives a cell 150
                        // + 460 = 610px tall and 460px wide, with 10px on each side.
                        cellParams.height = ViewUtils5.dpToPxInt(row, 75) + size;
                        cellParams.width = size;
                        cellParams.bottomMargin = ViewUtils5.dpToPxInt(row, 10);
                        // Cells in the first row get 0 here and later rows get the dimension gap
                        // chosen above. The 10dp bottom margin applies to every row.
                        cellParams.topMargin = rowTopMargin;
                        cellParams.leftMargin = ViewUtils5.dpToPxInt(row, 5);
                        cellParams.rightMargin = ViewUtils5.dpToPxInt(row, 5);
                        cellView.setLayoutParams(cellParams);
                    }
                    list.addView(rowView);
                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
                    // Gravity 1 is Gravity.CENTER_HORIZONTAL, which centers each wrap-content row
                    // in the list. Width left over from the integer division or the smaller box
                    // choice is therefore split between both sides.
                    rowParams.gravity = 1;
                    rowView.setLayoutParams(rowParams);
                }
                // The filled list joins root only after all six rows exist.
                root.addView(listView);
                break;
            }
            // Five large cards, each a relative container with an image strip at the top, three
            // bars, a favorite icon, a divider and a tag.
            case MODE_SUPER: {
                View listView = (View) columnFactory.invoke(AnkoViewUtil.contextOf(root));
                ColumnLayout list = (ColumnLayout) listView;
                list.setBackgroundColor(ViewUtils5.resolveColorAttr(list, 2130968917));
                BundleCompat.prepareContainer(list);

                for (int i = 0; i < 5; i++) {
                    View cardView = (View) c.c.invoke(AnkoViewUtil.contextOf(list));
                    RelativeContainer card = (RelativeContainer) cardView;

                    // images gets an id so that title and the favorite icon can be placed below
                    // it.
                    View imagesView = (View) c.b.invoke(AnkoViewUtil.contextOf(card));
                    ColumnLayout images = (ColumnLayout) imagesView;
                    images.setId(2131364139);
                    Function1 viewFactory = b.a;

                    View mainImage = (View) viewFactory.invoke(AnkoViewUtil.contextOf(images));
                    ViewBuildHelper.setIdAndBackground(mainImage, mainImage, 2131364140, 2130970051);
                    AnkoViewUtil.addView(images, mainImage);
                    LinearLayout.LayoutParams mainImageParams = new LinearLayout.LayoutParams(-2, -2);
                    // Width 0 with weight 2, against the side column's weight 1, splits the
                    // strip's free width about two to one once the 10dp and 2dp start margins are
                    // taken. Example: 300px free gives the main image 200px and the side column
                    // 100px.
                    mainImageParams.weight = 2.0F;
                    // The main image and the side column are both 255dp tall, so their tops and
                    // bottoms line up.
                    mainImageParams.height = ViewUtils5.dpToPxInt(images, 255);
                    mainImageParams.width = 0;
                    mainImageParams.setMarginStart(ViewUtils5.dpToPxInt(images, 10));
                    mainImageParams.topMargin = ViewUtils5.dpToPxInt(images, 5);
                    mainImage.setLayoutParams(mainImageParams);

                    View sideImagesView = (View) a.a.invoke(AnkoViewUtil.contextOf(images));
                    ColumnLayout sideImages = (ColumnLayout) sideImagesView;

                    View topImage = (View) viewFactory.invoke(AnkoViewUtil.contextOf(sideImages));
                    ViewBuildHelper.setIdAndBackground(topImage, topImage, 2131364141, 2130970051);
                    AnkoViewUtil.addView(sideImages, topImage);
                    LinearLayout.LayoutParams topImageParams = new LinearLayout.LayoutParams(-2, -2);
                    // Both side images carry weight 1, so they share the side column's space
                    // equally. The lower one is kept 2dp from the upper one by its top margin.
                    topImageParams.weight = 1.0F;
                    topImageParams.height = -1;
                    topImageParams.width = -1;
                    topImage.setLayoutParams(topImageParams);

                    View bottomImage = (View) viewFactory.invoke(AnkoViewUtil.contextOf(sideImages));
                    ViewBuildHelper.setIdAndBackground(bottomImage, bottomImage, 2131364142, 2130970051);
                    AnkoViewUtil.addView(sideImages, bottomImage);
                    LinearLayout.LayoutParams bottomImageParams = new LinearLayout.LayoutParams(-2, -2);
                    bottomImageParams.topMargin = ViewUtils5.dpToPxInt(sideImages, 2);
                    bottomImageParams.weight = 1.0F;
                    bottomImageParams.height = -1;
                    bottomImageParams.width = -1;
                    bottomImage.setLayoutParams(bottomImageParams);

                    AnkoViewUtil.addView(images, sideImagesView);
                    LinearLayout.LayoutParams sideImagesParams = new LinearLayout.LayoutParams(-2, -2);
                    sideImagesParams.weight = 1.0F;
                    sideImagesParams.height = ViewUtils5.dpToPxInt(images, 255);
                    sideImagesParams.width = 0;
                    sideImagesParams.setMarginStart(ViewUtils5.dpToPxInt(images, 2));
                    sideImagesParams.topMargin = ViewUtils5.dpToPxInt(images, 5);
                    sideImagesView.setLayoutParams(sideImagesParams);

                    AnkoViewUtil.addView(card, imagesView);

                    View title = (View) viewFactory.invoke(AnkoViewUtil.contextOf(card));
                    ViewBuildHelper.setIdAndBackground(title, title, 2131364145, 2130970051);
                    AnkoViewUtil.addView(card, title);
                    // The title bar is 284dp wide and sits under the image strip.
                    int n9 = ViewUtils5.dpToPxInt(card, 284);
                    int n10 = ViewUtils5.dpToPxInt(card, 15);
                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(n9, n10);
                    titleParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(card, 10, titleParams, card, 12);
                    RelativeRules.below(titleParams, images);
                    title.setLayoutParams(titleParams);

                    View subtitle = (View) viewFactory.invoke(AnkoViewUtil.contextOf(card));
                    ViewBuildHelper.setIdAndBackground(subtitle, subtitle, 2131364146, 2130970051);
                    AnkoViewUtil.addView(card, subtitle);
                    int n15 = ViewUtils5.dpToPxInt(card, 75);
                    int n16 = ViewUtils5.dpToPxInt(card, 10);
                    RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(n15, n16);
                    subtitleParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(card, 10, subtitleParams, card, 10);

                    View detail = (View) viewFactory.invoke(
                            ViewBuildHelper.placeBelow(subtitleParams, title, subtitle, subtitleParams, card));
                    ViewBuildHelper.setIdAndBackground(detail, detail, 2131364144, 2130970051);
                    AnkoViewUtil.addView(card, detail);
                    int n17 = ViewUtils5.dpToPxInt(card, 75);
                    int n18 = ViewUtils5.dpToPxInt(card, 10);
                    RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(n17, n18);
                    detailParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(card, 10, detailParams, card, 10);

                    // Here the Context returned by placeBelow constructs the SvgImageView
                    // directly, while detail, the view passed in with its params, is placed inside
                    // that call.
                    Context context = ViewBuildHelper.placeBelow(detailParams, subtitle, detail, detailParams, card);
                    SvgImageView favoriteIcon = new SvgImageView(context);
                    favoriteIcon.setId(2131364138);
                    favoriteIcon.setSvg(2131886124);
                    favoriteIcon.setSvgColor(ViewUtils5.resolveColorAttr(favoriteIcon, 2130970051));
                    AnkoViewUtil.addView(card, favoriteIcon);
                    int n20 = ViewUtils5.dpToPxInt(card, 26);
                    int n21 = ViewUtils5.dpToPxInt(card, 26);
                    RelativeLayout.LayoutParams favoriteParams = new RelativeLayout.LayoutParams(n20, n21);
                    // The favorite icon sits 2dp under the image strip, pinned to the card's right
                    // edge by rule 11 (ALIGN_PARENT_RIGHT).
                    favoriteParams.topMargin = ViewUtils5.dpToPxInt(card, 2);
                    RelativeRules.below(favoriteParams, images);
                    favoriteParams.addRule(11);
                    favoriteIcon.setLayoutParams(favoriteParams);

                    View divider = (View) viewFactory.invoke(AnkoViewUtil.contextOf(card));
                    ViewBuildHelper.setIdAndBackground(divider, divider, 2131364137, 2130970051);
                    AnkoViewUtil.addView(card, divider);
                    int n22 = ViewUtils5.dpToPxInt(card, 1);
                    // The divider is a 1dp line spanning the card width, with a 10dp left inset.
                    // Its params go through placeBelow together with detail before tag is created.
                    RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1, n22);
                    dividerParams.topMargin = ViewUtils5.dpToPxInt(card, 10);
                    dividerParams.leftMargin = ViewUtils5.dpToPxInt(card, 10);
                    dividerParams.bottomMargin = ViewUtils5.dpToPxInt(card, 5);

                    View tag = (View) viewFactory.invoke(
                            ViewBuildHelper.placeBelow(dividerParams, detail, divider, dividerParams, card));
                    ViewBuildHelper.setIdAndBackground(tag, tag, 2131364143, 2130970051);
                    AnkoViewUtil.addView(card, tag);
                    int n23 = ViewUtils5.dpToPxInt(card, 30);
                    int n24 = ViewUtils5.dpToPxInt(card, 16);
                    RelativeLayout.LayoutParams tagParams = new RelativeLayout.LayoutParams(n23, n24);
                    tagParams.bottomMargin = ViewUtils5.dpToPxInt(card, 2);
                    // card gets 10dp of right padding. tag is aligned right and placed above the
                    // divider with a 2dp bottom margin, so it ends up at the right, just over the
                    // line.
                    ComposeHelpers.setRightPadding(card, ViewUtils5.dpToPxInt(card, 10));
                    tagParams.addRule(11);
                    RelativeRules.above(tagParams, divider);
                    tag.setLayoutParams(tagParams);

                    AnkoViewUtil.addView(list, cardView);
                    // Each card spans the list width and wraps its content height.
                    cardView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                }
                root.addView(listView);
                break;
            }
            // Every other mode builds six list rows. Each row has a square image on the left, a
            // stack of bars to its right, a favorite icon at the top right, and a divider with a
            // tag above it.
            default: {
                View listView = (View) columnFactory.invoke(AnkoViewUtil.contextOf(root));
                ColumnLayout list = (ColumnLayout) listView;
                list.setBackgroundColor(ViewUtils5.resolveColorAttr(list, 2130968917));
                BundleCompat.prepareContainer(list);

                for (int i = 0; i < 6; i++) {
                    View rowView = (View) c.c.invoke(AnkoViewUtil.contextOf(list));
                    RelativeContainer row = (RelativeContainer) rowView;
                    Function1 viewFactory = b.a;

                    View image = (View) viewFactory.invoke(AnkoViewUtil.contextOf(row));
                    ViewBuildHelper.setIdAndBackground(image, image, 2131364120, 2130970051);
                    AnkoViewUtil.addView(row, image);
                    // The image is square: both sides come from the same dimension resource.
                    int imageWidth = ViewUtils5.getDimensionPixelSize2(row, 2131166635);
                    int imageHeight = ViewUtils5.getDimensionPixelSize2(row, 2131166635);
                    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
                    imageParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(row, 10, imageParams, row, 5);

                    // applyParamsAndCreate receives image together with imageParams and returns
                    // the next view, so image's params are not set on it directly here.
                    View title = (View) ViewBuildHelper.applyParamsAndCreate(image, imageParams, row, viewFactory);
                    ViewBuildHelper.setIdAndBackground(title, title, 2131364124, 2130970051);
                    AnkoViewUtil.addView(row, title);
                    int n1 = ViewUtils5.dpToPxInt(row, 150);
                    int n2 = ViewUtils5.dpToPxInt(row, 15);
                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(n1, n2);
                    titleParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(row, 10, titleParams, row, 5);
                    // The RIGHT_OF rule needs image's id, and View.getId returns -1 (View.NO_ID)
                    // when none is set. In that case a message built by StringFormatter.concat
                    // from image and that text is reported, and the whole method returns. list and
                    // root are then never handed to ui, so container stays as it was emptied at
                    // the start. The same check repeats before each later RIGHT_OF rule.
                    int imageId = image.getId();
                    if (imageId == -1) {
                        ErrorReporter2.fail(StringFormatter.concat(image, "Id is not set for "));
                        return;
                    }
                    // Rule 1 is RelativeLayout.RIGHT_OF, which puts title to the right of image.
                    // subtitle, price, detail and secondDetail get the same rule below.
                    titleParams.addRule(1, imageId);
                    title.setLayoutParams(titleParams);

                    Context context = AnkoViewUtil.contextOf(row);
                    SvgImageView favoriteIcon = new SvgImageView(context);
                    favoriteIcon.setId(2131364119);
                    favoriteIcon.setSvg(2131886124);
                    favoriteIcon.setSvgColor(ViewUtils5.resolveColorAttr(favoriteIcon, 2130970051));
                    AnkoViewUtil.addView(row, favoriteIcon);
                    int n3 = ViewUtils5.dpToPxInt(row, 26);
                    int n4 = ViewUtils5.dpToPxInt(row, 26);
                    RelativeLayout.LayoutParams favoriteParams = new RelativeLayout.LayoutParams(n3, n4);
                    favoriteParams.topMargin = ViewUtils5.dpToPxInt(row, 2);
                    // The favorite icon has only its 2dp top margin and rule 11
                    // (ALIGN_PARENT_RIGHT), so it stays at the row's top-right corner.
                    favoriteParams.addRule(11);
                    favoriteIcon.setLayoutParams(favoriteParams);

                    View subtitle = (View) viewFactory.invoke(AnkoViewUtil.contextOf(row));
                    ViewBuildHelper.setIdAndBackground(subtitle, subtitle, 2131364122, 2130970051);
                    AnkoViewUtil.addView(row, subtitle);
                    int n5 = ViewUtils5.dpToPxInt(row, 100);
                    int n6 = ViewUtils5.dpToPxInt(row, 15);
                    RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(n5, n6);
                    subtitleParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(row, 10, subtitleParams, row, 10);
                    imageId = image.getId();
                    if (imageId == -1) {
                        ErrorReporter2.fail(StringFormatter.concat(image, "Id is not set for "));
                        return;
                    }
                    subtitleParams.addRule(1, imageId);

                    View price = (View) viewFactory.invoke(
                            ViewBuildHelper.placeBelow(subtitleParams, title, subtitle, subtitleParams, row));
                    ViewBuildHelper.setIdAndBackground(price, price, 2131364125, 2130970051);
                    AnkoViewUtil.addView(row, price);
                    int n7 = ViewUtils5.dpToPxInt(row, 30);
                    int n8 = ViewUtils5.dpToPxInt(row, 10);
                    RelativeLayout.LayoutParams priceParams = new RelativeLayout.LayoutParams(n7, n8);
                    priceParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(row, 10, priceParams, row, 15);
                    imageId = image.getId();
                    if (imageId == -1) {
                        ErrorReporter2.fail(StringFormatter.concat(image, "Id is not set for "));
                        return;
                    }
                    priceParams.addRule(1, imageId);

                    View detail = (View) viewFactory.invoke(
                            ViewBuildHelper.placeBelow(priceParams, subtitle, price, priceParams, row));
                    ViewBuildHelper.setIdAndBackground(detail, detail, 2131364123, 2130970051);
                    AnkoViewUtil.addView(row, detail);
                    int n9 = ViewUtils5.dpToPxInt(row, 50);
                    int n10 = ViewUtils5.dpToPxInt(row, 10);
                    RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(n9, n10);
                    detailParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(row, 10, detailParams, row, 52);
                    imageId = image.getId();
                    if (imageId == -1) {
                        ErrorReporter2.fail(StringFormatter.concat(image, "Id is not set for "));
                        return;
                    }
                    detailParams.addRule(1, imageId);

                    View secondDetail = (View) viewFactory.invoke(
                            ViewBuildHelper.placeBelow(detailParams, price, detail, detailParams, row));
                    ViewBuildHelper.setIdAndBackground(secondDetail, secondDetail, 2131364126, 2130970051);
                    AnkoViewUtil.addView(row, secondDetail);
                    int n11 = ViewUtils5.dpToPxInt(row, 50);
                    int n12 = ViewUtils5.dpToPxInt(row, 10);
                    RelativeLayout.LayoutParams secondDetailParams = new RelativeLayout.LayoutParams(n11, n12);
                    secondDetailParams.topMargin = ShapeUtilsKt.setMarginStartAndDip(row, 10, secondDetailParams, row, 5);
                    imageId = image.getId();
                    if (imageId == -1) {
                        ErrorReporter2.fail(StringFormatter.concat(image, "Id is not set for "));
                        return;
                    }
                    secondDetailParams.addRule(1, imageId);

                    View divider = (View) viewFactory.invoke(ViewBuildHelper.placeBelow(secondDetailParams,
                            detail, secondDetail, secondDetailParams, row));
                    ViewBuildHelper.setIdAndBackground(divider, divider, 2131364118, 2130970051);
                    AnkoViewUtil.addView(row, divider);
                    int n13 = ViewUtils5.dpToPxInt(row, 1);
                    RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1, n13);
                    dividerParams.topMargin = ViewUtils5.dpToPxInt(row, 10);
                    dividerParams.leftMargin = ViewUtils5.dpToPxInt(row, 10);
                    dividerParams.bottomMargin = ViewUtils5.dpToPxInt(row, 5);

                    // The divider's params go into placeBelow together with image, not
                    // secondDetail, before tag is created.
                    View tag = (View) viewFactory.invoke(
                            ViewBuildHelper.placeBelow(dividerParams, image, divider, dividerParams, row));
                    ViewBuildHelper.setIdAndBackground(tag, tag, 2131364121, 2130970051);
                    AnkoViewUtil.addView(row, tag);
                    int n14 = ViewUtils5.dpToPxInt(row, 30);
                    int n15 = ViewUtils5.dpToPxInt(row, 16);
                    RelativeLayout.LayoutParams tagParams = new RelativeLayout.LayoutParams(n14, n15);
                    // row gets 10dp of right padding. tag sits at the right edge, 5dp above the
                    // divider.
                    ComposeHelpers.setRightPadding(row, ViewUtils5.dpToPxInt(row, 10));
                    tagParams.bottomMargin = ViewUtils5.dpToPxInt(row, 5);
                    tagParams.addRule(11);
                    RelativeRules.above(tagParams, divider);
                    tag.setLayoutParams(tagParams);

                    AnkoViewUtil.addView(list, rowView);
                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
                    // On a tablet, each row takes a fixed width from the same dimension resource
                    // that caps the grid width, gets 5dp above it, and is centered by gravity 1
                    // (CENTER_HORIZONTAL). Otherwise rows span the list width with no top margin.
                    rowParams.width = ChannelFactory.isTablet(list.getContext()) ? ViewUtils5.getDimensionPixelSize2(list, 2131166627) : -1;
                    rowParams.topMargin = ChannelFactory.isTablet(list.getContext()) ? ViewUtils5.dpToPxInt(list, 5) : 0;
                    rowParams.height = -2;
                    rowParams.gravity = 1;
                    rowView.setLayoutParams(rowParams);
                }
                root.addView(listView);
                break;
            }
        }
        // The finished tree goes to ui, the LayoutHolder wrapping container, with null as the
        // second argument. This line is reached only when no id check above returned early.
        ui.addView(view, null);
    }
}
