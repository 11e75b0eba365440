/*
 * Shows either a pulsing skeleton placeholder or an error view, driven by state objects passed to
 * one of two setUmState overloads. Each overload matches its own state family: an idle or empty
 * state and a loaded state hide the view, a loading state builds a skeleton into contentContainer,
 * and an offline state hides the skeleton and hands its offline flag to errorView. The loading
 * field is the only state kept between calls; it stops consecutive loading states from rebuilding
 * the skeleton, and every other handled state clears it. The overloads differ only in the skeleton
 * they build: six rows in the first, four rows of another layout in the second.
 */
package at.syrodor.favorites.screens.favoriteads.base;

import unnamed.ViewBuildHelper;
import unnamed.ViewUtils5;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteFoldersResult;
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoriteFoldersState;

import kotlin.jvm.functions.Function1;


import unnamed.ComposeHelpers;
import unnamed.EmptyFavoriteAdsState;
import unnamed.IdleUmState;
import unnamed.LoadingCommonUmState;
import unnamed.LoadingUmState;
import unnamed.PulsingFrameLayout;
import unnamed.ThrowHelper;
import unnamed.ViewVisibility;

public final class FavoritesLoadingView extends FrameLayout {

    /**
     * True while a skeleton built by a loading state is showing. Both overloads test it, so a
     * second loading state in a row keeps the existing skeleton instead of tearing it down and
     * rebuilding it. Idle, Empty, loaded and offline states set it back to false.
     */
    public boolean loading;

    /**
     * Starts GONE. The offline branches pass it to ErrorView.showState, and the loading branches
     * hide it again with goneView after building a skeleton.
     */
    public final ErrorView errorView;

    /**
     * Parent of the skeleton tree. Each fresh loading state calls removeAllViews on it before
     * building, so an earlier skeleton is dropped rather than stacked under the new one.
     */
    public final PulsingFrameLayout contentContainer;

    public FavoritesLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Created hidden, so until the first state arrives only the empty content container is
        // laid out.
        ErrorView errorView2 = new ErrorView(context, attributeSet, 4);
        errorView2.setVisibility(View.GONE);
        this.errorView = errorView2;
        this.contentContainer = new PulsingFrameLayout(context, attributeSet, 4);
        // Order matters: FrameLayout draws later children on top, so contentContainer, added
        // second and filling the whole view, sits above the centered, wrap-height error view.
        addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(this.contentContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Dispatches on the runtime type of the jobs-screen state. A null argument or an unhandled
     * subtype fails every instanceof test and reaches ThrowHelper.throwNoWhenBranchMatched at the
     * end.
     */
    public final void setUmState(FavoriteFoldersState favoriteFoldersState) {
        // Idle clears the loading flag, so a later Loading state after Idle shows and rebuilds
        // the skeleton.
        if (favoriteFoldersState instanceof IdleUmState) {
            this.loading = false;
            setVisibility(View.GONE);
            return;
        }
        boolean isLoading = favoriteFoldersState instanceof LoadingUmState;
        PulsingFrameLayout pulsingFrameLayout = this.contentContainer;
        if (isLoading) {
            // Skips the whole build when a skeleton is already up. For example, the sequence
            // Loading, Loading, Idle, Loading builds it twice, on the first and the fourth call.
            if (!this.loading) {
                this.loading = true;
                setVisibility(View.VISIBLE);
                // Clears any earlier skeleton so the container ends up holding only the tree built
                // below.
                pulsingFrameLayout.removeAllViews();
                // The AnkoContext delegates to pulsingFrameLayout, so the addView call at the end
                // of this block is what attaches the finished tree. Until then the outer column
                // stays unattached while its children are built.
                org.jetbrains.anko.AnkoContext ankoContext = org.jetbrains.anko.AnkoContext.Companion.createDelegate(pulsingFrameLayout);
                Function1 layoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
                View view = (View) layoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(ankoContext));
                org.jetbrains.anko._LinearLayout columnLayout = (org.jetbrains.anko._LinearLayout) view;
                // Containers resolve their color through ViewUtils5.resolveColorAttr from one
                // attribute; the blocks and bars below use another attribute.
                columnLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(columnLayout, 2130968917));
                // Inner column nested in the outer one. The header and rows go into this inner
                // column, while the outer one later receives the horizontal padding.
                View view2 = (View) layoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                org.jetbrains.anko._LinearLayout columnLayout2 = (org.jetbrains.anko._LinearLayout) view2;
                columnLayout2.setBackgroundColor(ViewUtils5.resolveColorAttr(columnLayout2, 2130968917));

                // Header placeholder
                View view3 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout2));
                org.jetbrains.anko._RelativeLayout relativeContainer = (org.jetbrains.anko._RelativeLayout) view3;
                relativeContainer.setBackgroundColor(ViewUtils5.resolveColorAttr(relativeContainer, 2130968917));
                Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                View view4 = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer));
                view4.setBackgroundColor(ViewUtils5.resolveColorAttr(view4, 2130970051));
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, view4);
                // Sizes are written in dp and converted to pixels against this container by
                // ViewUtils5.dpToPxInt.
                int titleWidth = ViewUtils5.dpToPxInt(relativeContainer, 130);
                int titleHeight = ViewUtils5.dpToPxInt(relativeContainer, 18);
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(titleWidth, titleHeight);
                relativeLayoutParams.setMarginStart(ViewUtils5.dpToPxInt(relativeContainer, 6));
                relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                // The 130 by 18 dp, vertically centered params with a 6 dp start margin are handed
                // to applyParamsAndCreate together with view4. The call returns view5, the
                // header's second child.
                View view5 = (View) ViewBuildHelper.applyParamsAndCreate(view4, relativeLayoutParams, relativeContainer, viewFactory);
                view5.setBackgroundColor(ViewUtils5.resolveColorAttr(view5, 2130970051));
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, view5);
                int dividerHeight = ViewUtils5.dpToPxInt(relativeContainer, 1);
                RelativeLayout.LayoutParams relativeLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dividerHeight);
                relativeLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // view5 is the last header child, so its params are set directly: full width, 1 dp
                // high, pinned to the header's bottom edge.
                view5.setLayoutParams(relativeLayoutParams2);
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout2, view3);
                View header = (RelativeLayout) view3;
                // Header height comes from a dimension resource, and a 5 dp bottom margin leaves a
                // gap before the first row.
                int headerHeight = ViewUtils5.getDimensionPixelSize2(columnLayout2, 2131165525);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight);
                linearLayoutParams.bottomMargin = ViewUtils5.dpToPxInt(columnLayout2, 5);
                header.setLayoutParams(linearLayoutParams);

                // Placeholder rows mimicking the list items
                for (int i = 0; i < 6; i++) {
                    // On a tablet each row gets a fixed width from a dimension resource and a 5 dp
                    // top margin. Elsewhere the width is -1, the value of MATCH_PARENT, and the
                    // margin is 0. CENTER_HORIZONTAL gravity below centers the narrower tablet
                    // rows.
                    int itemWidth = app.core.util.DeviceUtils.isTablet(columnLayout2.getContext()) ? ViewUtils5.getDimensionPixelSize2(columnLayout2, 2131166627) : -1;
                    int itemTopMargin = app.core.util.DeviceUtils.isTablet(columnLayout2.getContext()) ? ViewUtils5.dpToPxInt(columnLayout2, 5) : 0;
                    View view6 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout2));
                    org.jetbrains.anko._RelativeLayout itemContainer = (org.jetbrains.anko._RelativeLayout) view6;
                    // The square side is the row-height resource minus twice the spacing resource.
                    // With a 100 px row and 8 px spacing the block is 84 px. The same row-height
                    // resource sets the row's own height further down.
                    int imageSize = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165592) - ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393) * 2;
                    Function1 itemViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                    View view7 = (View) itemViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(itemContainer));
                    ViewBuildHelper.setIdAndBackground(view7, view7, 2131364113, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view7);
                    RelativeLayout.LayoutParams relativeLayoutParams3 = new RelativeLayout.LayoutParams(imageSize, imageSize);
                    relativeLayoutParams3.setMarginEnd(ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393));
                    // The block's params also get a spacing-resource end margin and a 5 dp top
                    // margin; the block itself is view7.
                    relativeLayoutParams3.topMargin = ViewUtils5.dpToPxInt(itemContainer, 5);
                    View view8 = (View) ViewBuildHelper.applyParamsAndCreate(view7, relativeLayoutParams3, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view8, view8, 2131364117, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view8);
                    // First bar: 150 by 15 dp, to the right of the block.
                    int width4 = ViewUtils5.dpToPxInt(itemContainer, 150);
                    int height4 = ViewUtils5.dpToPxInt(itemContainer, 15);
                    RelativeLayout.LayoutParams relativeLayoutParams4 = new RelativeLayout.LayoutParams(width4, height4);
                    relativeLayoutParams4.topMargin = ViewUtils5.dpToPxInt(itemContainer, 5);
                    int imageId = view7.getId();
                    // RIGHT_OF needs a real view id. View.NO_ID is -1, so a block without an id
                    // stops the build with IllegalStateException instead of laying bars out
                    // against nothing. The same check repeats before every RIGHT_OF rule in this
                    // row.
                    if (imageId == -1) {
                        throw new IllegalStateException(("Id is not set for " + view7));
                    }
                    relativeLayoutParams4.addRule(RelativeLayout.RIGHT_OF, imageId);
                    View view9 = (View) ViewBuildHelper.applyParamsAndCreate(view8, relativeLayoutParams4, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view9, view9, 2131364114, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view9);
                    // Second bar: 100 by 14 dp, also to the right of the block.
                    int width5 = ViewUtils5.dpToPxInt(itemContainer, 100);
                    int height5 = ViewUtils5.dpToPxInt(itemContainer, 14);
                    RelativeLayout.LayoutParams relativeLayoutParams5 = new RelativeLayout.LayoutParams(width5, height5);
                    relativeLayoutParams5.topMargin = ViewUtils5.dpToPxInt(itemContainer, 5);
                    int imageId2 = view7.getId();
                    if (imageId2 == -1) {
                        throw new IllegalStateException(("Id is not set for " + view7));
                    }
                    relativeLayoutParams5.addRule(RelativeLayout.RIGHT_OF, imageId2);
                    // The second bar's params go through ViewBuildHelper.placeBelow together with
                    // the first two bars, and the result feeds the factory that creates view10.
                    View view10 = (View) itemViewFactory.invoke(ViewBuildHelper.placeBelow(relativeLayoutParams5, view8, view9, relativeLayoutParams5, itemContainer));
                    ViewBuildHelper.setIdAndBackground(view10, view10, 2131364115, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view10);
                    // Third bar: 80 by 13 dp, pinned to the row's bottom edge 15 dp up, again to
                    // the right of the block.
                    int width6 = ViewUtils5.dpToPxInt(itemContainer, 80);
                    int height6 = ViewUtils5.dpToPxInt(itemContainer, 13);
                    RelativeLayout.LayoutParams relativeLayoutParams6 = new RelativeLayout.LayoutParams(width6, height6);
                    relativeLayoutParams6.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayoutParams6.bottomMargin = ViewUtils5.dpToPxInt(itemContainer, 15);
                    int imageId3 = view7.getId();
                    if (imageId3 == -1) {
                        throw new IllegalStateException(("Id is not set for " + view7));
                    }
                    relativeLayoutParams6.addRule(RelativeLayout.RIGHT_OF, imageId3);
                    View view11 = (View) ViewBuildHelper.applyParamsAndCreate(view10, relativeLayoutParams6, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view11, view11, 2131364116, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view11);
                    int lineHeight = ViewUtils5.dpToPxInt(itemContainer, 1);
                    // The 1 dp line spans the row under the block and is indented on the left by
                    // the spacing resource. Because view11 is the last child, it takes these
                    // params directly.
                    RelativeLayout.LayoutParams relativeLayoutParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, lineHeight);
                    relativeLayoutParams7.topMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    relativeLayoutParams7.leftMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    relativeLayoutParams7.bottomMargin = ViewUtils5.dpToPxInt(itemContainer, 5);
                    org.jetbrains.anko.RelativeLayoutRulesKt.below(relativeLayoutParams7, view7);
                    view11.setLayoutParams(relativeLayoutParams7);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout2, view6);
                    View item = (RelativeLayout) view6;
                    LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayoutParams2.width = itemWidth;
                    linearLayoutParams2.topMargin = itemTopMargin;
                    // Row height comes from the same resource that sized the square block above,
                    // so the block always scales with the row.
                    linearLayoutParams2.height = ViewUtils5.getDimensionPixelSize2(columnLayout2, 2131165592);
                    linearLayoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                    item.setLayoutParams(linearLayoutParams2);
                }
                // The inner column, now holding the header and six rows, joins the outer column.
                // The outer column is then padded on both sides by the spacing resource.
                columnLayout.addView(view2);
                View content = (LinearLayout) view2;
                LinearLayout.LayoutParams linearLayoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                ComposeHelpers.setLeftPadding(columnLayout, ViewUtils5.getDimensionPixelSize2(columnLayout, 2131165393));
                ComposeHelpers.setRightPadding(columnLayout, ViewUtils5.getDimensionPixelSize2(columnLayout, 2131165393));
                content.setLayoutParams(linearLayoutParams3);
                // Attaches the finished tree to pulsingFrameLayout through the delegate context,
                // then shows the container and hides any error left over from an offline state.
                ankoContext.addView(view, null);
                LinearLayout linearLayout = (LinearLayout) view;
                pulsingFrameLayout.setVisibility(View.VISIBLE);
                ViewVisibility.goneView(this.errorView);
            }
            return;
        }
        // A loaded state hides this view and the skeleton and clears the flag, so the next loading
        // state builds a fresh skeleton. errorView is not touched here; it is hidden with this
        // view.
        if (favoriteFoldersState instanceof FavoriteFoldersState.FoldersState) {
            this.loading = false;
            setVisibility(View.GONE);
            ViewVisibility.goneView(pulsingFrameLayout);
            return;
        }
        // Offline keeps this view visible so the error view can show, but hides the skeleton. The
        // state's isOffline value is the only argument to ErrorView.showState that varies; the
        // rest are constants.
        if (favoriteFoldersState instanceof FavoriteFoldersState.OfflineState) {
            boolean zIsOffline = ((FavoriteFoldersState.OfflineState) favoriteFoldersState).isOffline();
            this.loading = false;
            setVisibility(View.VISIBLE);
            ViewVisibility.goneView(pulsingFrameLayout);
            ErrorView.showState(this.errorView, zIsOffline, null, null, false, 30);
            return;
        }
        // Reached by null or by any state subtype not tested above.
        ThrowHelper.throwNoWhenBranchMatched();
    }

    /**
     * Same state handling as the other overload, for the common result type: Empty,
     * LoadingCommonUmState, FoldersLoaded and FoldersOffline take the places of Idle, Loading,
     * loaded and offline. Null or any other subtype reaches throwNoWhenBranchMatched at the end.
     */
    public final void setUmState(FavoriteFoldersResult favoriteFoldersResult) {
        // Empty resets the loading flag, like Idle in the other overload.
        if (favoriteFoldersResult instanceof EmptyFavoriteAdsState) {
            this.loading = false;
            setVisibility(View.GONE);
            return;
        }
        boolean isLoading = favoriteFoldersResult instanceof LoadingCommonUmState;
        PulsingFrameLayout pulsingFrameLayout = this.contentContainer;
        if (isLoading) {
            // As in the other overload, a second loading result in a row keeps the current
            // skeleton and returns without touching any view.
            if (!this.loading) {
                this.loading = true;
                setVisibility(View.VISIBLE);
                pulsingFrameLayout.removeAllViews();
                org.jetbrains.anko.AnkoContext ankoContext = org.jetbrains.anko.AnkoContext.Companion.createDelegate(pulsingFrameLayout);
                Function1 layoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
                View view = (View) layoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(ankoContext));
                org.jetbrains.anko._LinearLayout columnLayout = (org.jetbrains.anko._LinearLayout) view;
                columnLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(columnLayout, 2130968917));
                View view2 = (View) layoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout));
                org.jetbrains.anko._LinearLayout columnLayout2 = (org.jetbrains.anko._LinearLayout) view2;
                columnLayout2.setBackgroundColor(ViewUtils5.resolveColorAttr(columnLayout2, 2130968917));

                // Header placeholder
                View view3 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout2));
                org.jetbrains.anko._RelativeLayout relativeContainer = (org.jetbrains.anko._RelativeLayout) view3;
                relativeContainer.setBackgroundColor(ViewUtils5.resolveColorAttr(relativeContainer, 2130968917));
                Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                View view4 = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer));
                view4.setBackgroundColor(ViewUtils5.resolveColorAttr(view4, 2130970051));
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, view4);
                int titleWidth = ViewUtils5.dpToPxInt(relativeContainer, 130);
                int titleHeight = ViewUtils5.dpToPxInt(relativeContainer, 18);
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(titleWidth, titleHeight);
                relativeLayoutParams.setMarginStart(ViewUtils5.dpToPxInt(relativeContainer, 6));
                relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                // The left header bar gets 130 by 18 dp, vertically centered params with a 6 dp
                // start margin, handed over together with view4.
                View view5 = (View) ViewBuildHelper.applyParamsAndCreate(view4, relativeLayoutParams, relativeContainer, viewFactory);
                view5.setBackgroundColor(ViewUtils5.resolveColorAttr(view5, 2130970051));
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(relativeContainer, view5);
                // Right header bar, also 130 by 18 dp, pinned to the right edge with a 26 dp end
                // margin and centered vertically. Being the last header child, view5 takes these
                // params directly.
                int actionWidth = ViewUtils5.dpToPxInt(relativeContainer, 130);
                int actionHeight = ViewUtils5.dpToPxInt(relativeContainer, 18);
                RelativeLayout.LayoutParams relativeLayoutParams2 = new RelativeLayout.LayoutParams(actionWidth, actionHeight);
                relativeLayoutParams2.setMarginEnd(ViewUtils5.dpToPxInt(relativeContainer, 26));
                relativeLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relativeLayoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                view5.setLayoutParams(relativeLayoutParams2);
                org.jetbrains.anko.custom.CustomViewsKt.managerContext(relativeContainer);
                org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout2, view3);
                View header = (RelativeLayout) view3;
                int headerHeight = ViewUtils5.getDimensionPixelSize2(columnLayout2, 2131165525);
                // This header gets no bottom margin, unlike the first overload's, so the first row
                // starts right under it.
                header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));

                // Placeholder rows mimicking the list items
                for (int i = 0; i < 4; i++) {
                    View view6 = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(columnLayout2));
                    org.jetbrains.anko._RelativeLayout itemContainer = (org.jetbrains.anko._RelativeLayout) view6;
                    Function1 itemViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
                    View view7 = (View) itemViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(itemContainer));
                    ViewBuildHelper.setIdAndBackground(view7, view7, 2131362910, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view7);
                    // The block's side comes from one dimension resource, with spacing-resource
                    // margins on top, bottom and right.
                    int imageWidth = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131166635);
                    int imageHeight = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131166635);
                    RelativeLayout.LayoutParams relativeLayoutParams3 = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
                    relativeLayoutParams3.addRule(RelativeLayout.ALIGN_PARENT_START);
                    relativeLayoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    relativeLayoutParams3.topMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    relativeLayoutParams3.bottomMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    relativeLayoutParams3.rightMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    View view8 = (View) ViewBuildHelper.applyParamsAndCreate(view7, relativeLayoutParams3, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view8, view8, 2131362918, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view8);
                    int width4 = ViewUtils5.dpToPxInt(itemContainer, 150);
                    int height4 = ViewUtils5.dpToPxInt(itemContainer, 15);
                    RelativeLayout.LayoutParams relativeLayoutParams4 = new RelativeLayout.LayoutParams(width4, height4);
                    // RelativeLayout resolves these ids among the row's own children at layout
                    // time, so repeating the same ids in every row does not mix rows up.
                    // 2131362910 is the id given to the block above.
                    relativeLayoutParams4.addRule(RelativeLayout.RIGHT_OF, 2131362910);
                    relativeLayoutParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    relativeLayoutParams4.bottomMargin = ViewUtils5.dpToPxInt(itemContainer, 8);
                    relativeLayoutParams4.topMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    View view9 = (View) ViewBuildHelper.applyParamsAndCreate(view8, relativeLayoutParams4, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view9, view9, 2131362919, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view9);
                    int width5 = ViewUtils5.dpToPxInt(itemContainer, 100);
                    int height5 = ViewUtils5.dpToPxInt(itemContainer, 15);
                    RelativeLayout.LayoutParams relativeLayoutParams5 = new RelativeLayout.LayoutParams(width5, height5);
                    relativeLayoutParams5.addRule(RelativeLayout.RIGHT_OF, 2131362910);
                    // BELOW refers to the id given to the first bar, view8, so this 100 by 15 dp
                    // bar sits under it with a 15 dp bottom margin.
                    relativeLayoutParams5.addRule(RelativeLayout.BELOW, 2131362918);
                    relativeLayoutParams5.bottomMargin = ViewUtils5.dpToPxInt(itemContainer, 15);
                    View view10 = (View) ViewBuildHelper.applyParamsAndCreate(view9, relativeLayoutParams5, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view10, view10, 2131362916, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view10);
                    int width6 = ViewUtils5.dpToPxInt(itemContainer, 30);
                    int height6 = ViewUtils5.dpToPxInt(itemContainer, 10);
                    RelativeLayout.LayoutParams relativeLayoutParams6 = new RelativeLayout.LayoutParams(width6, height6);
                    relativeLayoutParams6.addRule(RelativeLayout.RIGHT_OF, 2131362910);
                    // A 30 by 10 dp bar under the second bar, whose id is 2131362919.
                    relativeLayoutParams6.addRule(RelativeLayout.BELOW, 2131362919);
                    View view11 = (View) ViewBuildHelper.applyParamsAndCreate(view10, relativeLayoutParams6, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view11, view11, 2131362917, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view11);
                    int width7 = ViewUtils5.dpToPxInt(itemContainer, 50);
                    int height7 = ViewUtils5.dpToPxInt(itemContainer, 10);
                    RelativeLayout.LayoutParams relativeLayoutParams7 = new RelativeLayout.LayoutParams(width7, height7);
                    relativeLayoutParams7.addRule(RelativeLayout.RIGHT_OF, 2131362910);
                    // ABOVE names the id that view12 receives a few lines down. RelativeLayout
                    // accepts a reference to a sibling added later, so this bar ends up 5 dp above
                    // the bar pinned to the bottom.
                    relativeLayoutParams7.addRule(RelativeLayout.ABOVE, 2131362909);
                    relativeLayoutParams7.bottomMargin = ViewUtils5.dpToPxInt(itemContainer, 5);
                    View view12 = (View) ViewBuildHelper.applyParamsAndCreate(view11, relativeLayoutParams7, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view12, view12, 2131362909, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view12);
                    int width8 = ViewUtils5.dpToPxInt(itemContainer, 50);
                    int height8 = ViewUtils5.dpToPxInt(itemContainer, 10);
                    RelativeLayout.LayoutParams relativeLayoutParams8 = new RelativeLayout.LayoutParams(width8, height8);
                    relativeLayoutParams8.addRule(RelativeLayout.RIGHT_OF, 2131362910);
                    // Bottom bar: 50 by 10 dp, pinned to the row's bottom edge and lifted by the
                    // spacing resource.
                    relativeLayoutParams8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayoutParams8.bottomMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    View view13 = (View) ViewBuildHelper.applyParamsAndCreate(view12, relativeLayoutParams8, itemContainer, itemViewFactory);
                    ViewBuildHelper.setIdAndBackground(view13, view13, 2131362911, 2130970051);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(itemContainer, view13);
                    int width9 = ViewUtils5.dpToPxInt(itemContainer, 40);
                    int height9 = ViewUtils5.dpToPxInt(itemContainer, 16);
                    RelativeLayout.LayoutParams relativeLayoutParams9 = new RelativeLayout.LayoutParams(width9, height9);
                    relativeLayoutParams9.bottomMargin = ViewUtils5.getDimensionPixelSize2(itemContainer, 2131165393);
                    relativeLayoutParams9.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayoutParams9.addRule(RelativeLayout.ALIGN_PARENT_END);
                    // view13 is the last child, so it takes its 40 by 16 dp bottom-end params
                    // directly, in the row's bottom corner opposite the block.
                    view13.setLayoutParams(relativeLayoutParams9);
                    org.jetbrains.anko.custom.CustomViewsKt.managerContext(itemContainer);
                    org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(columnLayout2, view6);
                    View item = (RelativeLayout) view6;
                    int rowImageSize = ViewUtils5.getDimensionPixelSize2(columnLayout2, 2131166635);
                    // Row height is the block size plus the spacing resource twice, which matches
                    // the block's top and bottom margins. With an 80 px block and 8 px spacing a
                    // row is 96 px.
                    int itemHeight = ViewUtils5.getDimensionPixelSize2(columnLayout2, 2131165393) * 2 + rowImageSize;
                    item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
                }
                // Same finishing steps as the first overload: nest the inner column, pad the outer
                // one on both sides, and attach the tree through the delegate context.
                columnLayout.addView(view2);
                View content = (LinearLayout) view2;
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                ComposeHelpers.setLeftPadding(columnLayout, ViewUtils5.getDimensionPixelSize2(columnLayout, 2131165393));
                ComposeHelpers.setRightPadding(columnLayout, ViewUtils5.getDimensionPixelSize2(columnLayout, 2131165393));
                content.setLayoutParams(linearLayoutParams);
                ankoContext.addView(view, null);
                LinearLayout linearLayout = (LinearLayout) view;
                pulsingFrameLayout.setVisibility(View.VISIBLE);
                ViewVisibility.goneView(this.errorView);
            }
            return;
        }
        // A loaded result hides this view and the skeleton and clears the flag, so the next
        // loading result builds anew.
        if (favoriteFoldersResult instanceof FavoriteFoldersResult.FoldersLoaded) {
            this.loading = false;
            setVisibility(View.GONE);
            ViewVisibility.goneView(pulsingFrameLayout);
            return;
        }
        // Offline result: the same visibility changes and ErrorView.showState call as the other
        // overload's offline branch.
        if (favoriteFoldersResult instanceof FavoriteFoldersResult.FoldersOffline) {
            boolean zIsOffline = ((FavoriteFoldersResult.FoldersOffline) favoriteFoldersResult).isOffline();
            this.loading = false;
            setVisibility(View.VISIBLE);
            ViewVisibility.goneView(pulsingFrameLayout);
            ErrorView.showState(this.errorView, zIsOffline, null, null, false, 30);
            return;
        }
        // Reached by null or by any result subtype not tested above.
        ThrowHelper.throwNoWhenBranchMatched();
    }
}
