/*
 * Draws a four-tab bar (BAP, IMMO, JOBS, MOTOR) from an inflated layout and keeps the chosen tab
 * in currentPager. The constructor looks up every tab, indicator and label view, stores them in a
 * FocusNavigator and fails if any is missing. updateSelection repaints all four tabs from
 * currentPager; it runs after a restore, after setSearchScreenCallback and after each click. Tabs
 * get click listeners only in setSearchScreenCallback; they set currentPager, repaint and then
 * notify the callback. The chosen tab survives recreation as its enum name inside the saved
 * Bundle.
 */
package at.syrodor.search_entry.entry.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.syrodor.convenience.constants.SearchEntryBarTab;
import at.syrodor.customviews.widgets.ResponsiveLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.FocusNavigator;
import unnamed.SearchScreenCallback;
import unnamed.BundleCompatExtensionsKt;
import unnamed.ThrowHelper;
import unnamed.ViewMarginsKt;
import unnamed.ViewUtils5;

public final class SearchEntryBar extends FrameLayout {

    /**
     * Selected tab; starts as BAP and is written by the click listeners, by restore and by
     * setCurrentPager.
     */
    public SearchEntryBarTab currentPager;

    /**
     * Views bound by the constructor; final and assigned only once every required child was found.
     */
    public final FocusNavigator binding;

    /**
     * Null until setSearchScreenCallback; the listeners read it at click time, so a later call
     * changes the receiver for every tab.
     */
    public SearchScreenCallback searchScreenCallback;

    public SearchEntryBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentPager = SearchEntryBarTab.BAP;

        setBackgroundColor(ViewUtils5.getColorRes(this, 2131100768));

        LayoutInflater inflater = LayoutInflater.from(context);
        Integer zero = 0;
        // With attachToRoot false, inflate returns the layout's own root rather than this bar,
        // which the later ResponsiveLayout cast needs; the root is then added by hand.
        View root = inflater.inflate(2131558980, this, false);
        addView(root);

        // id of the child looked up last, reported when it is missing
        int missingId = 2131364703;
        // Each lookup runs only if the previous one found its view, and missingId is set just
        // before it, so the first absent child, e.g. immoLabel, leaves its own id in missingId for
        // the error message.
        FrameLayout bapTab = (FrameLayout) ViewBindings.findChildViewById(root, 2131364703);
        if (bapTab != null) {
            missingId = 2131364704;
            FrameLayout bapIndicator = (FrameLayout) ViewBindings.findChildViewById(root, 2131364704);
            if (bapIndicator != null) {
                missingId = 2131364705;
                TextView bapLabel = (TextView) ViewBindings.findChildViewById(root, 2131364705);
                if (bapLabel != null) {
                    // Cast only after the first three lookups succeed; a layout whose root is not
                    // a ResponsiveLayout fails here with ClassCastException.
                    ResponsiveLayout rootLayout = (ResponsiveLayout) root;
                    missingId = 2131364706;
                    FrameLayout immoTab = (FrameLayout) ViewBindings.findChildViewById(root, 2131364706);
                    if (immoTab != null) {
                        missingId = 2131364707;
                        FrameLayout immoIndicator = (FrameLayout) ViewBindings.findChildViewById(root, 2131364707);
                        if (immoIndicator != null) {
                            missingId = 2131364708;
                            TextView immoLabel = (TextView) ViewBindings.findChildViewById(root, 2131364708);
                            if (immoLabel != null) {
                                missingId = 2131364709;
                                FrameLayout jobsTab = (FrameLayout) ViewBindings.findChildViewById(root, 2131364709);
                                if (jobsTab != null) {
                                    missingId = 2131364710;
                                    FrameLayout jobsIndicator = (FrameLayout) ViewBindings.findChildViewById(root, 2131364710);
                                    if (jobsIndicator != null) {
                                        missingId = 2131364711;
                                        TextView jobsLabel = (TextView) ViewBindings.findChildViewById(root, 2131364711);
                                        if (jobsLabel != null) {
                                            missingId = 2131364712;
                                            FrameLayout motorTab = (FrameLayout) ViewBindings.findChildViewById(root, 2131364712);
                                            if (motorTab != null) {
                                                missingId = 2131364713;
                                                FrameLayout motorIndicator = (FrameLayout) ViewBindings.findChildViewById(root, 2131364713);
                                                if (motorIndicator != null) {
                                                    missingId = 2131364714;
                                                    TextView motorLabel = (TextView) ViewBindings.findChildViewById(root, 2131364714);
                                                    if (motorLabel != null) {
                                                        // rootLayout fills two constructor slots; the other
                                                        // twelve arguments are the four tabs, each with its
                                                        // indicator and label.
                                                        FocusNavigator navState = new FocusNavigator(rootLayout, bapTab,
                                                                bapIndicator, bapLabel, rootLayout, immoTab,
                                                                immoIndicator, immoLabel, jobsTab, jobsIndicator,
                                                                jobsLabel, motorTab, motorIndicator, motorLabel);
                                                        rootLayout.setBackgroundResource(2131100768);
                                                        // Every tab gets 10 dp in the second margin slot;
                                                        // only bapTab gets 5 dp in the first slot and only
                                                        // jobsTab 5 dp in the third, all others 0.
                                                        ViewMarginsKt.setMarginsOrKeep(bapTab, ViewUtils5.dpToPxInt(this, 5),
                                                                ViewUtils5.dpToPxInt(this, 10), zero, zero);
                                                        ViewMarginsKt.setMarginsOrKeep(immoTab, zero,
                                                                ViewUtils5.dpToPxInt(this, 10), zero, zero);
                                                        ViewMarginsKt.setMarginsOrKeep(motorTab, zero,
                                                                ViewUtils5.dpToPxInt(this, 10), zero, zero);
                                                        ViewMarginsKt.setMarginsOrKeep(jobsTab, zero,
                                                                ViewUtils5.dpToPxInt(this, 10),
                                                                ViewUtils5.dpToPxInt(this, 5), zero);
                                                        // The only assignment of the final binding;
                                                        // returning here skips the failure below.
                                                        this.binding = navState;
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries the resource name of
        // missingId.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // throw null, itself a NullPointerException, ends the constructor even if the helper
        // returns, which the compiler requires because the final binding is still unassigned on
        // this path.
        throw null;
    }

    /**
     * Resets all four tabs to unselected, unselected text color and hidden indicator, then
     * highlights only the tab named by currentPager.
     */
    public final void updateSelection() {
        // Going by the cases below: activity, appBar, tintedButtons and settings are the tab
        // frames, views, listener, pendingAction and cachedToolbarViews the labels, and binding,
        // detailHelper, focusCallback and lazyViews the indicators, for BAP, IMMO, MOTOR and JOBS
        // in that order.
        FocusNavigator views = this.binding;
        ((FrameLayout) views.activity).setSelected(false);
        View immoTab = (FrameLayout) views.appBar;
        immoTab.setSelected(false);
        View motorTab = (FrameLayout) views.tintedButtons;
        motorTab.setSelected(false);
        View jobsTab = (FrameLayout) views.settings;
        jobsTab.setSelected(false);

        int unselectedColor = ViewUtils5.getColorRes(this, 2131100769);
        TextView bapLabel = (TextView) views.views;
        bapLabel.setTextColor(unselectedColor);
        View bapIndicator = (FrameLayout) views.binding;
        bapIndicator.setVisibility(View.GONE);
        TextView immoLabel = (TextView) views.listener;
        immoLabel.setTextColor(unselectedColor);
        View immoIndicator = (FrameLayout) views.detailHelper;
        immoIndicator.setVisibility(View.GONE);
        TextView motorLabel = (TextView) views.pendingAction;
        motorLabel.setTextColor(unselectedColor);
        View motorIndicator = (FrameLayout) views.focusCallback;
        motorIndicator.setVisibility(View.GONE);
        TextView jobsLabel = (TextView) views.cachedToolbarViews;
        jobsLabel.setTextColor(unselectedColor);
        View jobsIndicator = (FrameLayout) views.lazyViews;
        jobsIndicator.setVisibility(View.GONE);

        // Selected text takes a theme color attribute, unlike the fixed color resource used for
        // unselected text.
        int selectedColor = ViewUtils5.resolveColorAttr(this, 2130968902);
        Drawable drawable = null;
        // SRC_IN keeps only the drawable's shape and fills it with the theme color; if the
        // resource yields null, the selected indicator gets a null background but is still made
        // visible.
        Drawable drawableRes = ViewUtils5.getDrawableRes(this, 2131231431);
        if (drawableRes != null) {
            drawableRes.setColorFilter(new PorterDuffColorFilter(ViewUtils5.resolveColorAttr(this, 2130968917), PorterDuff.Mode.SRC_IN));
            drawable = drawableRes;
        }

        // A null currentPager makes this switch throw NullPointerException, after all tabs were
        // already reset.
        switch (this.currentPager) {
            case IMMO:
                immoTab.setSelected(true);
                immoLabel.setTextColor(selectedColor);
                immoIndicator.setBackground(drawable);
                immoIndicator.setVisibility(View.VISIBLE);
                return;
            case MOTOR:
                motorTab.setSelected(true);
                motorLabel.setTextColor(selectedColor);
                motorIndicator.setBackground(drawable);
                motorIndicator.setVisibility(View.VISIBLE);
                return;
            case BAP:
                ((FrameLayout) views.activity).setSelected(true);
                bapLabel.setTextColor(selectedColor);
                bapIndicator.setBackground(drawable);
                bapIndicator.setVisibility(View.VISIBLE);
                return;
            case JOBS:
                jobsTab.setSelected(true);
                jobsLabel.setTextColor(selectedColor);
                jobsIndicator.setBackground(drawable);
                jobsIndicator.setVisibility(View.VISIBLE);
                return;
            // Only reachable if SearchEntryBarTab has a constant beyond these four; every tab then
            // stays unselected.
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return;
        }
    }

    public final SearchEntryBarTab getCurrentPager() {
        return this.currentPager;
    }

    /**
     * Only stores the value; the bar shows it after the next updateSelection.
     */
    public final void setCurrentPager(SearchEntryBarTab value) {
        this.currentPager = value;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // State that is not a Bundle, so not produced by onSaveInstanceState, goes to the
        // superclass untouched.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            String string = bundle.getString("nav");
            // A missing "nav" entry falls back to BAP; a name that is not a SearchEntryBarTab
            // constant makes valueOf throw IllegalArgumentException.
            if (string == null) {
                string = "BAP";
            }
            // Restoring sets currentPager and redraws the tabs with updateSelection.
            this.currentPager = SearchEntryBarTab.valueOf(string);
            // The superclass gets back the state it produced under "instanceState" before the tabs
            // are repainted.
            Parcelable parcelableCompat = BundleCompatExtensionsKt.getParcelableCompat(bundle, "instanceState", Parcelable.class);
            super.onRestoreInstanceState(parcelableCompat);
            updateSelection();
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Wraps the superclass state so restore can hand it back, and stores the tab as its enum
        // name under "nav"; both keys must match those read on restore.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("nav", this.currentPager.name());
        return bundle;
    }

    /**
     * Each call sets fresh listeners on the four tab frames, replacing earlier ones.
     */
    public final void setSearchScreenCallback(SearchScreenCallback searchScreenCallback) {
        this.searchScreenCallback = searchScreenCallback;

        FocusNavigator navState = this.binding;

        // one listener per tab: it selects the tab, redraws the bar and reports the choice
        ((FrameLayout) navState.activity).setOnClickListener(v -> {
            // currentPager and the repaint change before the callback runs, so the callback sees
            // the new tab already drawn; a null callback throws only after that.
            this.currentPager = SearchEntryBarTab.BAP;
            updateSelection();
            this.searchScreenCallback.onBapTabSelected(true);
        });
        ((FrameLayout) navState.appBar).setOnClickListener(v -> {
            this.currentPager = SearchEntryBarTab.IMMO;
            updateSelection();
            this.searchScreenCallback.onImmoTabSelected(true);
        });
        ((FrameLayout) navState.tintedButtons).setOnClickListener(v -> {
            this.currentPager = SearchEntryBarTab.MOTOR;
            updateSelection();
            this.searchScreenCallback.onMotorTabSelected(true);
        });
        ((FrameLayout) navState.settings).setOnClickListener(v -> {
            this.currentPager = SearchEntryBarTab.JOBS;
            updateSelection();
            this.searchScreenCallback.onJobsTabSelected(true);
        });

        // Repaints at once, so a tab set by setCurrentPager or restore shows before the first
        // click.
        updateSelection();
    }
}
