/*
 * A frame holding four vertical tabs (BAP, estate, motor, job) inflated from
 * vertical_tab_selection, with the selected tab tracked in currentPager. updateTabSelection resets
 * all four tabs to the unselected look, then marks the one matching currentPager.
 * setSearchScreenCallback stores the callback, attaches click listeners to the tabs and refreshes
 * the selection. onSaveInstanceState writes currentPager's enum name under "nav" and the
 * superclass state under "instanceState"; onRestoreInstanceState reads both back and redraws the
 * tabs.
 */
package at.syrodor.search_entry.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.syrodor.R;
import at.syrodor.ad_detail.BapTabClickListener;
import at.syrodor.convenience.constants.SearchEntryBarTab;

import com.google.android.gms.internal.ads.v52;

import viewpadding.ViewPaddingUtils;

import handlers.JobTabClickListener;

import searchentry.SearchEntryCallback;

import helpers.NullChecks;
import helpers.ViewUtils;

import databinding.SearchEntryBarBinding;

import listeners.EstateTabClickListener;
import listeners.MotorTabClickListener;

public final class SearchEntryBar extends FrameLayout {
    public final SearchEntryBarBinding binding;
    /**
     * Starts on BAP, which is also the fallback when restored state has no "nav" entry.
     */
    public SearchEntryBarTab currentPager = SearchEntryBarTab.BAP;
    public SearchEntryCallback searchScreenCallback;
    public static final int DEFAULT_INDEX = 0;

    public SearchEntryBar(Context context, AttributeSet attributeSet) {
        NullChecks.checkParameterNotNull(context, "context");
        super(context, attributeSet);
        // The layout is inflated with attachToRoot false and then added explicitly, which leaves
        // the inflated root view in vertical_tab_selection so it can be bound.
        View vertical_tab_selection = LayoutInflater.from(context).inflate(R.layout.vertical_tab_selection, this, false);
        addView(vertical_tab_selection);
        SearchEntryBarBinding tabBinding = SearchEntryBarBinding.bind(vertical_tab_selection);
        tabBinding.verticalTabContainer.setBackgroundResource(R.color.vertical_tab_background_color);
        FrameLayout frameLayout = tabBinding.verticalTabBap;
        NullChecks.checkExpressionNotNull(frameLayout, "verticalTabBap");
        // Every tab gets 10 dp in the second padding argument. Only the BAP tab gets 5 dp in the
        // first argument and only the job tab gets 5 dp in the last-but-one argument, so the outer
        // two tabs differ from the inner two.
        ViewPaddingUtils.setPaddings(frameLayout, ViewUtils.dpToPx(5, this), ViewUtils.dpToPx(10, this), 0, 0);
        FrameLayout frameLayout2 = tabBinding.verticalTabEstate;
        NullChecks.checkExpressionNotNull(frameLayout2, "verticalTabEstate");
        ViewPaddingUtils.setPaddings(frameLayout2, 0, ViewUtils.dpToPx(10, this), 0, 0);
        FrameLayout frameLayout3 = tabBinding.verticalTabMotor;
        NullChecks.checkExpressionNotNull(frameLayout3, "verticalTabMotor");
        ViewPaddingUtils.setPaddings(frameLayout3, 0, ViewUtils.dpToPx(10, this), 0, 0);
        FrameLayout frameLayout4 = tabBinding.verticalTabJob;
        NullChecks.checkExpressionNotNull(frameLayout4, "verticalTabJob");
        ViewPaddingUtils.setPaddings(frameLayout4, 0, ViewUtils.dpToPx(10, this), ViewUtils.dpToPx(5, this), 0);
        // Assigned last, after all padding is applied, so binding is set once the constructor
        // completes.
        this.binding = tabBinding;
    }

    public final void updateTabSelection() {
        // All four tabs are cleared first because the switch below marks only one, which keeps at
        // most one tab selected after any earlier selection.
        this.binding.verticalTabBap.setSelected(false);
        this.binding.verticalTabEstate.setSelected(false);
        this.binding.verticalTabMotor.setSelected(false);
        this.binding.verticalTabJob.setSelected(false);

        // Each tab's text takes the unselected color, and its button background frame is passed to
        // v52.J; the selected case below does the reverse with v52.O.
        TextView textView = this.binding.verticalTabBapText;
        NullChecks.checkExpressionNotNull(textView, "binding.verticalTabBapText");
        textView.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_unselected, this));
        FrameLayout frameLayout = this.binding.verticalTabBapButtonBackground;
        NullChecks.checkExpressionNotNull(frameLayout, "binding.verticalTabBapButtonBackground");
        v52.J(frameLayout);

        TextView textView2 = this.binding.verticalTabEstateText;
        NullChecks.checkExpressionNotNull(textView2, "binding.verticalTabEstateText");
        textView2.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_unselected, this));
        FrameLayout frameLayout2 = this.binding.verticalTabEstateButtonBackground;
        NullChecks.checkExpressionNotNull(frameLayout2, "binding.verticalTabEstateButtonBackground");
        v52.J(frameLayout2);

        TextView textView3 = this.binding.verticalTabMotorText;
        NullChecks.checkExpressionNotNull(textView3, "binding.verticalTabMotorText");
        textView3.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_unselected, this));
        FrameLayout frameLayout3 = this.binding.verticalTabMotorButtonBackground;
        NullChecks.checkExpressionNotNull(frameLayout3, "binding.verticalTabMotorButtonBackground");
        v52.J(frameLayout3);

        TextView textView4 = this.binding.verticalTabJobText;
        NullChecks.checkExpressionNotNull(textView4, "binding.verticalTabJobText");
        textView4.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_unselected, this));
        FrameLayout frameLayout4 = this.binding.verticalTabJobButtonBackground;
        NullChecks.checkExpressionNotNull(frameLayout4, "binding.verticalTabJobButtonBackground");
        v52.J(frameLayout4);

        // A currentPager value other than the four listed reaches default and leaves every tab in
        // the unselected state.
        switch (this.currentPager) {
            case BAP:
                this.binding.verticalTabBap.setSelected(true);
                TextView textView5 = this.binding.verticalTabBapText;
                NullChecks.checkExpressionNotNull(textView5, "binding.verticalTabBapText");
                textView5.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_selected, this));
                FrameLayout frameLayout5 = this.binding.verticalTabBapButtonBackground;
                NullChecks.checkExpressionNotNull(frameLayout5, "binding.verticalTabBapButtonBackground");
                v52.O(frameLayout5);
                return;
            // IMMO maps to the estate tab and JOBS to the job tab; the other two enum names match
            // their tabs directly.
            case IMMO:
                this.binding.verticalTabEstate.setSelected(true);
                TextView textView6 = this.binding.verticalTabEstateText;
                NullChecks.checkExpressionNotNull(textView6, "binding.verticalTabEstateText");
                textView6.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_selected, this));
                FrameLayout frameLayout6 = this.binding.verticalTabEstateButtonBackground;
                NullChecks.checkExpressionNotNull(frameLayout6, "binding.verticalTabEstateButtonBackground");
                v52.O(frameLayout6);
                return;
            case MOTOR:
                this.binding.verticalTabMotor.setSelected(true);
                TextView textView7 = this.binding.verticalTabMotorText;
                NullChecks.checkExpressionNotNull(textView7, "binding.verticalTabMotorText");
                textView7.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_selected, this));
                FrameLayout frameLayout7 = this.binding.verticalTabMotorButtonBackground;
                NullChecks.checkExpressionNotNull(frameLayout7, "binding.verticalTabMotorButtonBackground");
                v52.O(frameLayout7);
                return;
            case JOBS:
                this.binding.verticalTabJob.setSelected(true);
                TextView textView8 = this.binding.verticalTabJobText;
                NullChecks.checkExpressionNotNull(textView8, "binding.verticalTabJobText");
                textView8.setTextColor(ViewUtils.getColor(R.color.search_entry_vertical_text_color_selected, this));
                FrameLayout frameLayout8 = this.binding.verticalTabJobButtonBackground;
                NullChecks.checkExpressionNotNull(frameLayout8, "binding.verticalTabJobButtonBackground");
                v52.O(frameLayout8);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        NullChecks.checkParameterNotNull(parcelable, "state");
        // Only a Bundle, the form onSaveInstanceState produces, is unpacked. Any other parcelable
        // goes straight to the superclass without touching currentPager.
        if (parcelable instanceof Bundle) {
            String string = ((Bundle) parcelable).getString("nav");
            // A Bundle without "nav" falls back to BAP. A stored name that is not a
            // SearchEntryBarTab constant makes valueOf throw IllegalArgumentException.
            if (string == null) {
                string = SearchEntryBarTab.BAP.name();
            }
            NullChecks.checkExpressionNotNull(string, "state.getString(NAV) ?: SearchEntryBarTab.BAP.name");
            this.currentPager = SearchEntryBarTab.valueOf(string);
            // The superclass receives the nested parcelable it produced itself, not the wrapping
            // Bundle.
            super.onRestoreInstanceState(((Bundle) parcelable).getParcelable("instanceState"));
            // Redraws the tabs, because assigning currentPager alone does not change any view.
            updateTabSelection();
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("nav", this.currentPager.name());
        return bundle;
    }

    public final void setSearchScreenCallback(SearchEntryCallback searchEntryCallback) {
        NullChecks.checkParameterNotNull(searchEntryCallback, "callbackEntry");
        this.searchScreenCallback = searchEntryCallback;
        // Tab click listeners are attached only here, so the tabs do not respond to clicks until a
        // callback has been set.
        this.binding.verticalTabBap.setOnClickListener(new BapTabClickListener(3, this));
        this.binding.verticalTabEstate.setOnClickListener(new EstateTabClickListener(5, this));
        this.binding.verticalTabMotor.setOnClickListener(new MotorTabClickListener(2, this));
        this.binding.verticalTabJob.setOnClickListener(new JobTabClickListener(3, this));
        // Refreshes the tabs so they match currentPager as soon as the callback is installed.
        updateTabSelection();
    }

    public final SearchEntryBarTab getCurrentPager() {
        return this.currentPager;
    }

    /**
     * Only the field changes; the tabs keep their old look until updateTabSelection is called.
     */
    public final void setCurrentPager(SearchEntryBarTab searchEntryBarTab) {
        NullChecks.checkParameterNotNull(searchEntryBarTab, "<set-?>");
        this.currentPager = searchEntryBarTab;
    }
}
