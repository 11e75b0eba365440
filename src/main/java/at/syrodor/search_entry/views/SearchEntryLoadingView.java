/*
 * Builds a loading placeholder for the search entry screen: an ErrorView and a full-size
 * SkeletonLayout stacked in one FrameLayout, with the skeleton filled once in the constructor by a
 * header block and ten list rows drawn in theme colors. setUmState then treats three groups of
 * states differently: finished or inactive states clear the background, loading states apply v52.O
 * to the skeleton on a surface-colored background, and an error state fills the ErrorView through
 * showError. The current state is kept in umState, which the constructor sets to Initial.
 */
package at.syrodor.search_entry.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.R;
import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.whsvg.SvgImageView;

import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.v52;

import dimens.SkeletonDimens;

import dsl.LayoutContext;
import dsl.SkeletonFrameLayout;
import dsl.SkeletonLinearLayout;

import factory.AnkoViewFactory;

import functions.AnkoDsl;

import group.infotech.drawable.dsl.Shape;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk21View;
import org.jetbrains.anko.$$Anko$Factories$Sdk21ViewGroup;

import padding.ViewPadding;

import skeleton.SkeletonLayout;

import state.SearchEntryMotorState;

import utils.ViewUtils;

public final class SearchEntryLoadingView extends FrameLayout {

    public final SkeletonLayout skeletonContainer;
    public final ErrorView errorView;
    /**
     * Written by the constructor and by setUmState; assigning the field directly skips all the
     * view updates that setUmState makes.
     */
    public SearchEntryMotorState umState;

    public SearchEntryLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ErrorView errorView = new ErrorView(context, attributeSet, 4);
        v52.J(errorView);
        this.errorView = errorView;
        this.skeletonContainer = new SkeletonLayout(context, attributeSet, 4);
        // In these params -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is CENTER,
        // so the error view spans the width and is centered vertically; the skeleton is added
        // second, so it lies above the error view and fills the frame.
        addView(this.errorView, new FrameLayout.LayoutParams(-1, -2, 17));
        addView(this.skeletonContainer, new FrameLayout.LayoutParams(-1, -1));
        // Starts the skeleton with no children so that it holds only the tree built below.
        this.skeletonContainer.removeAllViews();
        LayoutContext<SkeletonLayout> layoutContext = new LayoutContext<>(this.skeletonContainer);
        AnkoDsl<Context, SkeletonLinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.a;
        // Outer column of the skeleton: the header block goes in first, and the list container is
        // attached to it after the loop.
        View dateLayoutView = (View) AnkoViewFactory.createView(layoutContext, "", verticalLayoutFactory);
        SkeletonLinearLayout dateLayout = (SkeletonLinearLayout) dateLayoutView;
        View dateContainerView = (View) androidx.activity.n_2.d(dateLayout, "ctx", $$Anko$Factories$Sdk21ViewGroup.a);
        SkeletonFrameLayout dateContainer = (SkeletonFrameLayout) dateContainerView;
        dateContainer.setBackgroundColor(ViewUtils.getThemeColor(R.attr.skeletonColor, dateContainer));
        AnkoDsl<Context, TextView> textViewFactory = $$Anko$Factories$Sdk21View.j;
        TextView dateTextView = textViewFactory.invoke(uq0.f(dateContainer));
        dateTextView.setBackgroundColor(ViewUtils.getThemeColor(R.attr.colorSurface, dateTextView));
        uq0.d(dateContainer, dateTextView);
        // The header text block is 48dp high with 10dp margins on every side, so with its margins
        // it takes 68dp of height.
        int dateHeight = ViewUtils.dpToPx(48, dateContainer);
        FrameLayout.LayoutParams dateTextParams = new FrameLayout.LayoutParams(-1, dateHeight);
        int dateMargin = ViewUtils.dpToPx(10, dateContainer);
        dateTextParams.leftMargin = dateMargin;
        dateTextParams.rightMargin = dateMargin;
        dateTextParams.topMargin = dateMargin;
        dateTextParams.bottomMargin = dateMargin;
        dateTextView.setLayoutParams(dateTextParams);
        uq0.d(dateLayout, dateContainerView);
        dateContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        View listContainerView = verticalLayoutFactory.invoke(uq0.f(dateLayout));
        SkeletonLinearLayout listContainer = (SkeletonLinearLayout) listContainerView;
        // Ten placeholder rows, each preceded by a divider
        int rowIndex = 1;
        // rowIndex starts at 1 and is incremented before the body runs, so the body runs for
        // values 1 through 10, which is ten passes; raising the bound by one adds one row.
        while (rowIndex < 11) {
            rowIndex++;
            AnkoDsl<Context, View> viewFactory = $$Anko$Factories$Sdk21View.a;
            View dividerView = (View) androidx.activity.n_2.d(listContainer, "ctx", viewFactory);
            // The value returned by SkeletonDimens.addSkeletonView becomes the divider height; the
            // same helper sizes the row label below, with 16 passed instead of 1.
            int dividerHeight = SkeletonDimens.addSkeletonView(R.attr.skeletonColor, dividerView, listContainer, dividerView, 1, listContainer);
            dividerView.setLayoutParams(new LinearLayout.LayoutParams(-1, dividerHeight));
            View rowView = (View) androidx.activity.n_2.d(listContainer, "ctx", $$Anko$Factories$Sdk21ViewGroup.b);
            SkeletonLinearLayout rowLayout = (SkeletonLinearLayout) rowView;
            rowLayout.setBackgroundColor(ViewUtils.getThemeColor(R.attr.colorSurface, rowLayout));
            // 16 is Gravity.CENTER_VERTICAL, so the circle, the label and the chevron share the
            // row's vertical center.
            rowLayout.setGravity(16);
            ViewPadding.applyPadding(ViewUtils.dpToPx(15, rowLayout), rowLayout);
            View imageView = viewFactory.invoke(uq0.f(rowLayout));
            GradientDrawable currentBackground = new GradientDrawable();
            currentBackground.setGradientType(0);
            ViewUtils.setShape(currentBackground, Shape.OVAL);
            currentBackground.setColor(ViewUtils.getThemeColor(R.attr.skeletonColor, imageView));
            imageView.setBackground(currentBackground);
            uq0.d(rowLayout, imageView);
            // Row width budget: 15dp padding on each side, a 30dp circle with 15dp margins on each
            // side, and a 24dp chevron with 8dp margins on each side; the label, with weight 1,
            // takes whatever width remains.
            int imageSize = ViewUtils.dpToPx(30, rowLayout);
            int imageSizeHeight = ViewUtils.dpToPx(30, rowLayout);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageSize, imageSizeHeight);
            imageParams.rightMargin = imageParams.leftMargin = ViewUtils.dpToPx(15, rowLayout);
            imageView.setLayoutParams(imageParams);
            View labelPlaceholder = viewFactory.invoke(uq0.f(rowLayout));
            int textHeight = SkeletonDimens.addSkeletonView(R.attr.skeletonColor, labelPlaceholder, rowLayout, labelPlaceholder, 16, rowLayout);
            labelPlaceholder.setLayoutParams(new LinearLayout.LayoutParams(-2, textHeight, 1.0f));
            SvgImageView chevron = new SvgImageView(uq0.f(rowLayout));
            chevron.setSvg(R.raw.icon_next);
            chevron.setSvgColor(ViewUtils.getThemeColor(R.attr.iconColorTintPrimary, chevron));
            uq0.d(rowLayout, chevron);
            int chevronSize = ViewUtils.dpToPx(24, rowLayout);
            int chevronHeight = ViewUtils.dpToPx(24, rowLayout);
            LinearLayout.LayoutParams chevronParams = new LinearLayout.LayoutParams(chevronSize, chevronHeight);
            chevronParams.rightMargin = chevronParams.leftMargin = ViewUtils.dpToPx(8, rowLayout);
            chevron.setLayoutParams(chevronParams);
            uq0.d(listContainer, rowView);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        // The list container and then the whole column are attached only after all ten rows exist.
        uq0.d(dateLayout, listContainerView);
        uq0.d(layoutContext, dateLayoutView);
        this.umState = SearchEntryMotorState.Initial.INSTANCE;
    }

    /**
     * Any state outside the three groups handled here only updates umState and leaves the views as
     * they were.
     */
    public final void setUmState(SearchEntryMotorState umState) {
        this.umState = umState;
        // Finished and inactive states: the skeleton, the error view and this view each get v52.J,
        // and the background is removed.
        if (umState instanceof SearchEntryMotorState.Success || (umState instanceof SearchEntryMotorState.Empty) || (umState instanceof SearchEntryMotorState.Cancelled) || (umState instanceof SearchEntryMotorState.Idle) || (umState instanceof SearchEntryMotorState.Initial)) {
            v52.J(this.skeletonContainer);
            v52.J(this.errorView);
            setBackground(null);
            v52.J(this);
            return;
        }
        // Loading-type states: the skeleton and this view get v52.O, the error view gets v52.J,
        // and this view gets the surface color as its background.
        if ((umState instanceof SearchEntryMotorState.Loading) || (umState instanceof SearchEntryMotorState.Refreshing) || (umState instanceof SearchEntryMotorState.LoadingMore) || (umState instanceof SearchEntryMotorState.Reloading)) {
            v52.O(this.skeletonContainer);
            v52.J(this.errorView);
            setBackgroundColor(ViewUtils.getThemeColor(R.attr.colorSurface, this));
            v52.O(this);
            return;
        }
        if (umState instanceof SearchEntryMotorState.Error) {
            // The error message's offline flag is passed to ErrorView.showError; the other
            // arguments are fixed values.
            ErrorView.showError(this.errorView, ((SearchEntryMotorState.Error) umState).getErrorMessage().isOfflineErrorMessage(), false, null, null, 30);
            v52.J(this.skeletonContainer);
            setBackgroundColor(ViewUtils.getThemeColor(R.attr.colorSurface, this));
            v52.O(this);
        }
    }

    public final SearchEntryMotorState getUmState() {
        return umState;
    }
}
