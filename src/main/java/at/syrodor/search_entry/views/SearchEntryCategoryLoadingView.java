/*
 * An overlay that stacks an ErrorView above a SkeletonView and switches between them according to
 * a CategoryUmState. setUmState stores the new state, then branches. Failure shows the error with
 * the message's offline flag. Error rebuilds the skeleton in code as a column of placeholder rows
 * separated by dividers. Success passes the skeleton and the overlay itself to v52.J. The overlay
 * consumes every touch event, so views beneath it receive none while it is on top.
 */
package at.syrodor.search_entry.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.syrodor.R;
import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.whsvg.SvgImageView;

import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.v52;

import themeutils.ThemeAttributes;

import ankohelpers.AnkoViews;

import skeleton.SkeletonView;

import kotlin.random.Random;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk21View;
import org.jetbrains.anko.$$Anko$Factories$Sdk21ViewGroup;

import androidx.activity.n_2;

import umstate.CategoryUmState;

import ankoviews.AnkoContextWrapper;
import ankoviews.AnkoFrameLayout;
import ankoviews.AnkoLinearLayout;

import helpers.NullChecks;
import helpers.ViewUtils;

public final class SearchEntryCategoryLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final SkeletonView skeletonView;
    public CategoryUmState umState;

    public SearchEntryCategoryLoadingView(Context context, AttributeSet attributeSet) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(attributeSet, "attrs");
        super(context, attributeSet);
        // The error view is passed to v52.J before being added, the same call setUmState uses on
        // it in the Error branch.
        ErrorView errorView = new ErrorView(context, attributeSet, 4);
        v52.J(errorView);
        this.errorView = errorView;
        SkeletonView skeletonView = new SkeletonView(context, attributeSet, 4);
        this.skeletonView = skeletonView;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Gravity 17 is Gravity.CENTER, so the error
        // view sits centered while the skeleton fills the frame.
        addView(this.errorView, new LayoutParams(-1, -2, 17));
        addView(skeletonView, new LayoutParams(-1, -1));
        // Loading is assigned directly rather than through setUmState, so none of the
        // view-switching branches run during construction.
        this.umState = CategoryUmState.Loading.INSTANCE;
    }

    // One skeleton row: a bar of random width followed by an icon
    public static void addSkeletonRow(AnkoLinearLayout container, int i) {
        View rowView = (View) n_2.d(container, "ctx", $$Anko$Factories$Sdk21ViewGroup.b);
        AnkoLinearLayout row = (AnkoLinearLayout) rowView;
        // Gravity 16 is Gravity.CENTER_VERTICAL, centering the bar and icon within the 50 dp row.
        row.setGravity(16);
        // nextInt(1, 4) excludes 4, so it yields 1 to 3 and the bar weight is 0.25, 0.5 or 0.75.
        // For example, 2 gives 0.5 for the bar and 1.0 - 0.5 = 0.5 for the icon frame, so the two
        // zero-width children split the row.
        float nextInt = ((float) Random.Default.nextInt(1, 4)) * 0.25f;
        View view = (View) n_2.d(row, "ctx", $$Anko$Factories$Sdk21View.a);
        ViewGroup.MarginLayoutParams params = new android.widget.LinearLayout.LayoutParams(0, ThemeAttributes.applyBackgroundAttr(R.attr.skeletonColor, view, row, view, 16, row), nextInt);
        // The bar gets 12 dp of margin on both left and right.
        params.rightMargin = params.leftMargin = ViewUtils.dpToPx(12, row);
        view.setLayoutParams(params);
        View iconFrameView = (View) n_2.d(row, "ctx", $$Anko$Factories$Sdk21ViewGroup.a);
        final AnkoFrameLayout iconFrame = (AnkoFrameLayout) iconFrameView;
        final Context ctx2 = uq0.f(iconFrame);
        NullChecks.checkValueNotNull(ctx2, "ctx");
        final SvgImageView svgImageView = new SvgImageView(ctx2);
        svgImageView.setSvg(i);
        svgImageView.setSvgColor(ViewUtils.getViewThemeColor(R.attr.skeletonColor, svgImageView));
        uq0.d(iconFrame, svgImageView);
        // The icon is a 24 dp square with 8 dp side margins, pushed to the end of its weighted
        // frame.
        android.widget.FrameLayout.LayoutParams iconParams = new android.widget.FrameLayout.LayoutParams(ViewUtils.dpToPx(24, iconFrame), ViewUtils.dpToPx(24, iconFrame));
        iconParams.rightMargin = iconParams.leftMargin = ViewUtils.dpToPx(8, iconFrame);
        iconParams.gravity = Gravity.END;
        svgImageView.setLayoutParams(iconParams);
        uq0.d(row, iconFrameView);
        iconFrame.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, -2, 1.0f - nextInt));
        uq0.d(container, rowView);
        // Each row spans the container's width at a fixed 50 dp height.
        row.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(50, container)));
    }

    public static void addDivider(AnkoLinearLayout container) {
        View view = (View) n_2.d(container, "ctx", $$Anko$Factories$Sdk21View.a);
        view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, ThemeAttributes.applyBackgroundAttr(R.attr.dividerHorizontal, view, container, view, 1, container)));
    }

    public final CategoryUmState getUmState() {
        return this.umState;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        NullChecks.checkParameterNotNull(motionEvent, "event");
        // Consumes every touch so nothing beneath the overlay reacts while it is on top, whatever
        // state it shows.
        return true;
    }

    public final void setUmState(final CategoryUmState categoryUmState) {
        NullChecks.checkParameterNotNull(categoryUmState, "value");
        this.umState = categoryUmState;
        if (categoryUmState instanceof CategoryUmState.Failure) {
            ErrorView errorView = this.errorView;
            ErrorView.showError(errorView, ((CategoryUmState.Failure) categoryUmState).getErrorMessage().isOfflineErrorMessage(), false, null, null, 30);
            v52.J(this.skeletonView);
            v52.O(this);
        } else if (categoryUmState instanceof CategoryUmState.Error) {
            SkeletonView skeletonView = this.skeletonView;
            int level = ((CategoryUmState.Error) categoryUmState).getLevel();
            // The old rows are cleared first, so repeated Error states replace the skeleton
            // instead of stacking more rows.
            skeletonView.removeAllViews();
            final AnkoContextWrapper ankoContext = new AnkoContextWrapper<>(skeletonView);
            final View view = (View) AnkoViews.createInContext(ankoContext, "", $$Anko$Factories$CustomViews.a);
            final AnkoLinearLayout verticalLayout = (AnkoLinearLayout) view;
            // Worked case: level 2 builds two icon_x rows, a spacer, then four icon_next rows, six
            // rows in all. Level 0 builds no spacer and six icon_next rows. Any level above 6
            // skips the second loop entirely.
            for (int i = 0; i < level; i++) {
                addSkeletonRow(verticalLayout, R.raw.icon_x);
                addDivider(verticalLayout);
            }
            // The spacer only separates icon_x rows from icon_next rows, so it is built only when
            // at least one icon_x row exists.
            if (level >= 1) {
                final View spacer = (View) n_2.d(verticalLayout, "ctx", $$Anko$Factories$Sdk21View.a);
                spacer.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, ThemeAttributes.applyBackgroundAttr(android.R.attr.colorBackground, spacer, verticalLayout, spacer, 10, verticalLayout)));
            }
            for (int i2 = 0; i2 < 6 - level; i2++) {
                addSkeletonRow(verticalLayout, R.raw.icon_next);
                addDivider(verticalLayout);
            }
            // attach the built layout to the skeleton container
            NullChecks.checkValueNotNull(view, "view");
            if ((Object) ankoContext instanceof ViewGroup) {
                ((ViewGroup) (Object) ankoContext).addView(view);
            } else {
                ankoContext.addView(view, null);
            }
            // Unlike Failure, this branch passes the overlay and the skeleton to v52.O and the
            // error view to v52.J.
            v52.O(this);
            v52.O(this.skeletonView);
            v52.J(this.errorView);
        } else if (categoryUmState instanceof CategoryUmState.Success) {
            v52.J(this.skeletonView);
            v52.J(this);
        } else {
            // Any other state, including Loading, only passes the overlay to v52.O and leaves the
            // error and skeleton views as they were.
            v52.O(this);
        }
    }
}
