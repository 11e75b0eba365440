/*
 * SearchEntryBar is a bar of four tab buttons that keeps the selected tab in currentPager,
 * repaints every button to match it, and reports each tab click to a SearchEntryCallback.
 * setSearchScreenCallback must run before any click can be handled, because it stores the
 * callback, attaches the listeners and paints the first selection. A click sets currentPager,
 * restyles the bar, then notifies the callback. The selection survives view recreation by being
 * written into the saved-state Bundle and read back on restore.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout

import at.syrodor.R

import kotlinx.android.synthetic.main.layout_search_entry_bar.view.*

import shared.app.extensions.colorFromRes
import shared.app.screens.searchentry.SearchEntryCallback
import shared.app.tracking.events.Tracker

import u.c.a.h_2

class SearchEntryBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Assigned only in setSearchScreenCallback. Every click listener reads it, so
     * bindClickListeners must not run before this is set.
     */
    lateinit var callbackEntry: SearchEntryCallback

    /**
     * The one highlighted tab. It starts at BAP and is changed only by clicks and by state
     * restore; applyTabStyles reads it.
     */
    var currentPager = SearchEntryBarTab.BAP

    init {
        // Inflates the layout into this view so the synthetic button, icon and text references
        // used below can be resolved.
        inflate(context, R.layout.layout_search_entry_bar, this)
    }

    /**
     * Only a Bundle produced by onSaveInstanceState carries the tab name; any other Parcelable
     * goes to the parent unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // The saved name must match a constant of SearchEntryBarTab, because valueOf looks it
            // up by exact name.
            currentPager = SearchEntryBarTab.valueOf(state.getString(NAV))
            // The parent's state is unwrapped from the same key it was stored under in
            // onSaveInstanceState.
            super.onRestoreInstanceState(state.getParcelable("instanceState"))
            // Repaints so the buttons show the restored tab rather than the one drawn before the
            // restore.
            applyTabStyles()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Wraps the parent's state and the tab name in one Bundle. For example, with MOTOR
        // selected the bundle holds "nav" mapped to "MOTOR".
        val state = Bundle()
        state.putParcelable("instanceState", super.onSaveInstanceState())
        state.putString(NAV, currentPager.name)

        return state
    }

    fun setSearchScreenCallback(callbackEntry: SearchEntryCallback) {
        this.callbackEntry = callbackEntry

        // Listeners are attached before the first paint, and both happen only once a callback
        // exists.
        bindClickListeners()
        applyTabStyles()
    }

    fun bindClickListeners() {
        // All four listeners follow the same order: set the tab, repaint, track the click, then
        // ask the callback to open the matching page with true.
        btn_search_entry_bar_bap.setOnClickListener {
            currentPager = SearchEntryBarTab.BAP
            applyTabStyles()
            callbackEntry.trackEvent(Tracker.CategoryTrackingEvent.bapTabClicked())
            callbackEntry.openBapPage(true)
        }

        btn_search_entry_bar_immo.setOnClickListener {
            currentPager = SearchEntryBarTab.IMMO
            applyTabStyles()
            callbackEntry.trackEvent(Tracker.CategoryTrackingEvent.immoTabClicked())
            callbackEntry.openImmoPage(true)
        }

        btn_search_entry_bar_motor.setOnClickListener {
            currentPager = SearchEntryBarTab.MOTOR
            applyTabStyles()
            callbackEntry.trackEvent(Tracker.CategoryTrackingEvent.motorTabClicked())
            callbackEntry.openCarPage(true)
        }

        btn_search_entry_bar_job.setOnClickListener {
            currentPager = SearchEntryBarTab.JOBS
            applyTabStyles()
            callbackEntry.trackEvent(Tracker.CategoryTrackingEvent.jobsTabClicked())
            callbackEntry.openJobPage(true)
        }
    }

    /**
     * Resets all four tabs, then highlights only the current one. For example, with IMMO the immo
     * button becomes selected with a purple background and white icon and text, while the other
     * three keep their reset colours.
     */
    fun applyTabStyles() {
        resetTabStyles()

        when (currentPager) {
            SearchEntryBarTab.BAP -> {
                btn_search_entry_bar_bap.isSelected = true
                btn_search_entry_bar_bap.setBackgroundColor(colorFromRes(R.color.temp__purple_24))
                icon_search_entry_bar_bap.setSvgColor(colorFromRes(R.color.uiWhite__cloud))
                h_2.c(text_search_entry_bar_bap, colorFromRes(R.color.uiWhite__cloud))
            }
            SearchEntryBarTab.IMMO -> {
                btn_search_entry_bar_immo.isSelected = true
                btn_search_entry_bar_immo.setBackgroundColor(colorFromRes(R.color.temp__purple_24))
                icon_search_entry_bar_immo.setSvgColor(colorFromRes(R.color.uiWhite__cloud))
                h_2.c(text_search_entry_bar_immo, colorFromRes(R.color.uiWhite__cloud))
            }
            SearchEntryBarTab.MOTOR -> {
                btn_search_entry_bar_motor.isSelected = true
                btn_search_entry_bar_motor.setBackgroundColor(colorFromRes(R.color.temp__purple_24))
                // The MOTOR tab uses the car-named icon and text views.
                icon_search_entry_bar_car.setSvgColor(colorFromRes(R.color.uiWhite__cloud))
                h_2.c(text_search_entry_bar_car, colorFromRes(R.color.uiWhite__cloud))
            }
            SearchEntryBarTab.JOBS -> {
                btn_search_entry_bar_job.isSelected = true
                btn_search_entry_bar_job.setBackgroundColor(colorFromRes(R.color.temp__purple_24))
                icon_search_entry_bar_job.setSvgColor(colorFromRes(R.color.uiWhite__cloud))
                h_2.c(text_search_entry_bar_job, colorFromRes(R.color.uiWhite__cloud))
            }
        }
    }

    /**
     * Clears the selected flag and applies the unselected colours to all four tabs, so
     * applyTabStyles never leaves two tabs highlighted.
     */
    fun resetTabStyles() {
        btn_search_entry_bar_bap.isSelected = false
        btn_search_entry_bar_immo.isSelected = false
        btn_search_entry_bar_motor.isSelected = false
        btn_search_entry_bar_job.isSelected = false

        icon_search_entry_bar_bap.setSvgColor(colorFromRes(R.color.mineShaft__type))
        h_2.c(text_search_entry_bar_bap, colorFromRes(R.color.mineShaft__type))
        btn_search_entry_bar_bap.setBackgroundColor(colorFromRes(R.color.whiteA_Opacity24__type))

        icon_search_entry_bar_immo.setSvgColor(colorFromRes(R.color.mineShaft__type))
        h_2.c(text_search_entry_bar_immo, colorFromRes(R.color.mineShaft__type))
        btn_search_entry_bar_immo.setBackgroundColor(colorFromRes(R.color.whiteA_Opacity24__type))

        icon_search_entry_bar_car.setSvgColor(colorFromRes(R.color.mineShaft__type))
        h_2.c(text_search_entry_bar_car, colorFromRes(R.color.mineShaft__type))
        btn_search_entry_bar_motor.setBackgroundColor(colorFromRes(R.color.whiteA_Opacity24__type))

        icon_search_entry_bar_job.setSvgColor(colorFromRes(R.color.mineShaft__type))
        h_2.c(text_search_entry_bar_job, colorFromRes(R.color.mineShaft__type))
        btn_search_entry_bar_job.setBackgroundColor(colorFromRes(R.color.whiteA_Opacity24__type))
    }

    enum class SearchEntryBarTab {
        BAP, IMMO, MOTOR, JOBS;

        /**
         * Maps each tab to a fixed integer that does not follow declaration order. For example,
         * JOBS gives 1 and BAP gives 5.
         */
        fun toVerticalId(): Int {
            return when (this) {
                BAP -> 5
                IMMO -> 2
                MOTOR -> 3
                JOBS -> 1
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the selected tab's name is saved.
         */
        private const val NAV = "nav"
    }
}
