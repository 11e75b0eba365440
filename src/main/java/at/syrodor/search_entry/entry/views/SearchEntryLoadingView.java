/*
 * Covers the search entry screen with a pulsing skeleton list or an error view, or hides itself,
 * according to the page model given to setUmState. The constructor stacks a hidden ErrorView under
 * a PulsingFrameLayout and builds the skeleton into the latter with Anko: a header block and ten
 * placeholder rows. setUmState records the model and picks one of three layouts by its runtime
 * type; any other type, null included, reaches throwNoWhenBranchMatched. The constructor stores an
 * initial model without applying it, so visibility follows umState only after the first setUmState
 * call.
 */
package at.syrodor.search_entry.entry.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.search_entry.entry.state.SearchEntryPageModel;
import at.syrodor.whsvg.SvgImageView;

import kotlin.jvm.functions.Function1;


import unnamed.DefaultEntryState;
import unnamed.PulsingFrameLayout;
import unnamed.SearchEntryEmptyParcelableAlt;
import unnamed.SingletonParcelable;
import unnamed.SingletonParcelable2;
import unnamed.ThrowHelper;
import unnamed.ViewBuildHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class SearchEntryLoadingView extends FrameLayout {

    /**
     * Starts as SingletonParcelable.INSTANCE, a model setUmState would hide the view for; the
     * constructor assigns the field directly, so the view stays visible until setUmState runs.
     */
    private SearchEntryPageModel umState;

    public final ErrorView errorView;

    public final PulsingFrameLayout contentView;

    public SearchEntryLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.umState = SingletonParcelable.INSTANCE;

        ErrorView errorView = new ErrorView(context, attrs, 4);
        errorView.setVisibility(View.GONE);
        this.errorView = errorView;
        this.contentView = new PulsingFrameLayout(context, attrs, 4);
        // Added first, so the skeleton added next is drawn above it; the error view spans the
        // width, wraps its height and is centred.
        addView(this.errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(this.contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Clears the pulsing frame so the skeleton built below is its only content.
        this.contentView.removeAllViews();

        // Children are created through factories with their parent's managerContext and attached
        // with addBuiltView; the finished root reaches contentView only at the end of the
        // constructor.
        org.jetbrains.anko.AnkoContext buildContext = org.jetbrains.anko.AnkoContext.Companion.createDelegate(this.contentView);
        Function1 verticalLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View root = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(buildContext));
        org.jetbrains.anko._LinearLayout rootLayout = (org.jetbrains.anko._LinearLayout) root;

        // header placeholder
        View header = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rootLayout));
        // The header holds one full-width block 48 dp tall with 10 dp margins on every side, so
        // its wrap-content frame ends up 48 + 10 + 10 = 68 dp high.
        org.jetbrains.anko._FrameLayout headerLayout = (org.jetbrains.anko._FrameLayout) header;
        headerLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(headerLayout, 2130970051));
        View headerChild = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(headerLayout));
        TextView headerText = (TextView) headerChild;
        headerText.setBackgroundColor(ViewUtils5.resolveColorAttr(headerText, 2130968917));
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(headerLayout, headerChild);
        int headerHeight = ViewUtils5.dpToPxInt(headerLayout, 48);
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headerHeight);
        int margin = ViewUtils5.dpToPxInt(headerLayout, 10);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        headerText.setLayoutParams(layoutParams);
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rootLayout, header);
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // ten placeholder rows, each preceded by a divider
        View rows = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rootLayout));
        org.jetbrains.anko._LinearLayout rowsLayout = (org.jetbrains.anko._LinearLayout) rows;
        // i runs 1 through 10, giving ten rows, and is not used inside the loop.
        for (int i = 1; i < 11; i++) {
            Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
            View divider = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rowsLayout));
            ViewBuildHelper.addWithBackgroundAttr(divider, 2130970051, rowsLayout, divider);
            // Each row is preceded by a full-width divider 1 dp tall, so dividers and rows
            // alternate, starting with a divider.
            int dividerHeight = ViewUtils5.dpToPxInt(rowsLayout, 1);
            divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight));

            // A row holds, in one horizontal line, a 30 by 30 dp shape, a 16 dp tall bar and a 24
            // by 24 dp SVG icon, centred vertically with 15 dp padding top and bottom.
            View row = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rowsLayout));
            org.jetbrains.anko._LinearLayout rowLayout = (org.jetbrains.anko._LinearLayout) row;
            rowLayout.setBackgroundColor(ViewUtils5.resolveColorAttr(rowLayout, 2130968917));
            rowLayout.setGravity(Gravity.CENTER_VERTICAL);
            org.jetbrains.anko.PropertiesKt.setVerticalPadding(rowLayout, ViewUtils5.dpToPxInt(rowLayout, 15));

            View icon = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rowLayout));
            app.ui.widget.shapes.RectangleShapeBuilder shape = new app.ui.widget.shapes.RectangleShapeBuilder();
            shape.setColor(ViewUtils5.resolveColorAttr(icon, 2130970051));
            icon.setBackground(ViewUtils5.createShapeDrawable(shape));
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rowLayout, icon);
            int iconWidth = ViewUtils5.dpToPxInt(rowLayout, 30);
            int iconHeight = ViewUtils5.dpToPxInt(rowLayout, 30);
            ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
            iconParams.rightMargin = iconParams.leftMargin = ViewUtils5.dpToPxInt(rowLayout, 15);
            icon.setLayoutParams(iconParams);

            View line = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rowLayout));
            ViewBuildHelper.addWithBackgroundAttr(line, 2130970051, rowLayout, line);
            int lineHeight = ViewUtils5.dpToPxInt(rowLayout, 16);
            // Weight 1 lets the bar take the width left after the fixed parts: 30 + 15 + 15 for
            // the shape and 24 + 8 + 8 for the icon, 100 dp in all.
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, lineHeight, 1.0f));

            Context rowContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(rowLayout);
            SvgImageView svgImageView = new SvgImageView(rowContext);
            svgImageView.setSvg(2131886139);
            svgImageView.setSvgColor(ViewUtils5.resolveColorAttr(svgImageView, 2130969341));
            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rowLayout, svgImageView);
            int svgWidth = ViewUtils5.dpToPxInt(rowLayout, 24);
            int svgHeight = ViewUtils5.dpToPxInt(rowLayout, 24);
            ViewGroup.MarginLayoutParams svgParams = new LinearLayout.LayoutParams(svgWidth, svgHeight);
            svgParams.rightMargin = svgParams.leftMargin = ViewUtils5.dpToPxInt(rowLayout, 8);
            svgImageView.setLayoutParams(svgParams);

            org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rowsLayout, row);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rootLayout, rows);
        // Attaches the whole skeleton to contentView through the delegate created at the start.
        org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(buildContext, root);
    }

    public final SearchEntryPageModel getUmState() {
        return this.umState;
    }

    public final void setUmState(SearchEntryPageModel value) {
        this.umState = value;
        // show the loading placeholder or the error view depending on the state
        if (value instanceof SearchEntryPageModel.ResultPage || (value instanceof SearchEntryPageModel.CategoryPage) || (value instanceof SearchEntryPageModel.StoryblokOnlyPage) || (value instanceof SearchEntryPageModel.StoryblokPage) || (value instanceof SingletonParcelable)) {
            // Nothing is drawn for these models: both children gone, background cleared and the
            // view itself GONE, so it takes no space.
            ViewVisibility.goneView(this.contentView);
            ViewVisibility.goneView(this.errorView);
            setBackground(null);
            setVisibility(View.GONE);
        } else if ((value instanceof DefaultEntryState) || (value instanceof SearchEntryEmptyParcelableAlt) || (value instanceof SingletonParcelable2)) {
            // Loading models show the skeleton over a theme-colored background, with the error
            // view hidden.
            ViewVisibility.showView(this.contentView);
            ViewVisibility.goneView(this.errorView);
            setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
            setVisibility(View.VISIBLE);
        } else if (value instanceof SearchEntryPageModel.ErrorPage) {
            // Only the offline flag of the error message reaches ErrorView.
            boolean offlineErrorMessage = ((SearchEntryPageModel.ErrorPage) value).getErrorMessage().isOfflineErrorMessage();
            // The error view is shown before the skeleton is hidden; the other arguments are fixed
            // values.
            ErrorView.showState(this.errorView, offlineErrorMessage, null, null, false, 30);
            ViewVisibility.goneView(this.contentView);
            setBackgroundColor(ViewUtils5.resolveColorAttr(this, 2130968917));
            setVisibility(View.VISIBLE);
        } else {
            // Reached for any other model and for null, since instanceof is false for null;
            // umState has already been replaced by then.
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }
}
