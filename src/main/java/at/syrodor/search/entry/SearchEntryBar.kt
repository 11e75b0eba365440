/*
 * Draws a four-tab bar (BAP, IMMO, MOTOR, JOBS), highlights the selected tab and reports taps to a
 * SearchScreenCallback. The layout is inflated in init, but click listeners are bound only in
 * setSearchScreenCallback, which also paints the first selection, so taps before that call do
 * nothing. Every repaint goes through applyTabSelection, which resets all four tabs to the
 * unselected colours and then colours the current one. The selected tab survives state saving as
 * its enum name stored in a Bundle beside the superclass state.
 */
package at.syrodor.search.entry

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.convenience.getResourceColor
import at.syrodor.models.vertical.Vertical
import kotlinx.android.synthetic.main.widget_searchentry_bar.view.*
import org.jetbrains.anko.textColor

class SearchEntryBar(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    companion object {
        private const val NAV = "nav"
    }

    enum class SearchEntryBarTab {
        BAP, IMMO, MOTOR, JOBS;

        /**
         * Maps each tab to its Vertical id, e.g. MOTOR gives Vertical.AUTO.
         */
        fun toVerticalId(): Int = when (this) {
            BAP -> Vertical.MARKTPLATZ
            IMMO -> Vertical.IMMOBILIEN
            MOTOR -> Vertical.AUTO
            JOBS -> Vertical.JOBS
        }
    }

    /**
     * Must run before any synthetic btn_, icon_ or text_ view is touched, since those views come
     * from this inflated layout.
     */
    init {
        inflate(context, R.layout.widget_searchentry_bar, this)
    }

    /**
     * Only read inside the click listeners, which exist only after setSearchScreenCallback has
     * assigned it.
     */
    private lateinit var callbackEntry: SearchScreenCallback

    /**
     * Writing this directly does not repaint, because applyTabSelection is private; the bar only
     * shows the new tab after setSearchScreenCallback or a state restore.
     */
    var currentPager = SearchEntryBarTab.BAP

    /**
     * Calling this again replaces the callback and the listeners, since setOnClickListener keeps
     * only the latest listener.
     */
    fun setSearchScreenCallback(callbackEntry: SearchScreenCallback) {
        this.callbackEntry = callbackEntry

        bindClickListeners()
        applyTabSelection()
    }

    private fun bindClickListeners() {
        // Each listener updates currentPager and repaints before calling back, so the callback
        // already sees the new tab; tapping the current tab calls back again.
        btn_search_entry_bar_bap.setOnClickListener {
            currentPager = SearchEntryBarTab.BAP
            applyTabSelection()
            callbackEntry.onBapTabSelected()
        }
        btn_search_entry_bar_immo.setOnClickListener {
            currentPager = SearchEntryBarTab.IMMO
            applyTabSelection()
            callbackEntry.onImmoTabSelected()
        }
        btn_search_entry_bar_motor.setOnClickListener {
            currentPager = SearchEntryBarTab.MOTOR
            applyTabSelection()
            callbackEntry.onMotorTabSelected()
        }
        btn_search_entry_bar_job.setOnClickListener {
            currentPager = SearchEntryBarTab.JOBS
            applyTabSelection()
            callbackEntry.onJobsTabSelected()
        }
    }

    /**
     * Unselected look is an arctic icon and text on a wh_cyanblue_o background; the MOTOR tab's
     * icon and text views carry the _car suffix while its button carries _motor.
     */
    private fun resetTabs() {
        btn_search_entry_bar_bap.isSelected = false
        btn_search_entry_bar_immo.isSelected = false
        btn_search_entry_bar_motor.isSelected = false
        btn_search_entry_bar_job.isSelected = false


        icon_search_entry_bar_bap.svgColor = getResourceColor(R.color.wh_arctic)
        text_search_entry_bar_bap.textColor = getResourceColor(R.color.wh_arctic)
        btn_search_entry_bar_bap.setBackgroundColor(getResourceColor((R.color.wh_cyanblue_o)))

        icon_search_entry_bar_immo.svgColor = getResourceColor(R.color.wh_arctic)
        text_search_entry_bar_immo.textColor = getResourceColor(R.color.wh_arctic)
        btn_search_entry_bar_immo.setBackgroundColor(getResourceColor((R.color.wh_cyanblue_o)))

        icon_search_entry_bar_car.svgColor = getResourceColor(R.color.wh_arctic)
        text_search_entry_bar_car.textColor = getResourceColor(R.color.wh_arctic)
        btn_search_entry_bar_motor.setBackgroundColor(getResourceColor(R.color.wh_cyanblue_o))

        icon_search_entry_bar_job.svgColor = getResourceColor(R.color.wh_arctic)
        text_search_entry_bar_job.textColor = getResourceColor(R.color.wh_arctic)
        btn_search_entry_bar_job.setBackgroundColor(getResourceColor(R.color.wh_cyanblue_o))
    }

    /**
     * Nests the superclass state under "instanceState" and the tab's enum name under NAV, e.g.
     * IMMO is saved as "IMMO".
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle: Bundle = Bundle().apply {
            putParcelable("instanceState", super.onSaveInstanceState())
            putString(NAV, currentPager.name)
        }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            val text = state.getString(NAV)
            // The bundle must hold a name written by onSaveInstanceState; valueOf rejects any
            // string that is not a tab name.
            currentPager = SearchEntryBarTab.valueOf(text)
            // The superclass gets back its own nested state, not the wrapping bundle.
            super.onRestoreInstanceState(state.getParcelable("instanceState"))
            // Repaints so the restored tab is shown without waiting for a click.
            applyTabSelection()
        } else {
            // State that is not a Bundle is handed to the superclass unchanged, and currentPager
            // keeps its value.
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Resetting first guarantees exactly one tab is highlighted; the selected one gets a
     * wh_cyanblue background with white icon and text.
     */
    private fun applyTabSelection() {
        resetTabs()
        when (currentPager) {
            SearchEntryBarTab.IMMO -> {
                btn_search_entry_bar_immo.isSelected = true
                btn_search_entry_bar_immo.setBackgroundColor(getResourceColor(R.color.wh_cyanblue))
                icon_search_entry_bar_immo.svgColor = getResourceColor(R.color.wh_white)
                text_search_entry_bar_immo.textColor = getResourceColor(R.color.wh_white)
            }
            SearchEntryBarTab.MOTOR -> {
                btn_search_entry_bar_motor.isSelected = true
                btn_search_entry_bar_motor.setBackgroundColor(getResourceColor(R.color.wh_cyanblue))
                icon_search_entry_bar_car.svgColor = getResourceColor(R.color.wh_white)
                text_search_entry_bar_car.textColor = getResourceColor(R.color.wh_white)
            }
            SearchEntryBarTab.BAP -> {
                btn_search_entry_bar_bap.isSelected = true
                btn_search_entry_bar_bap.setBackgroundColor(getResourceColor(R.color.wh_cyanblue))
                icon_search_entry_bar_bap.svgColor = getResourceColor(R.color.wh_white)
                text_search_entry_bar_bap.textColor = getResourceColor(R.color.wh_white)
            }
            SearchEntryBarTab.JOBS -> {
                btn_search_entry_bar_job.isSelected = true
                btn_search_entry_bar_job.setBackgroundColor(getResourceColor(R.color.wh_cyanblue))
                icon_search_entry_bar_job.svgColor = getResourceColor(R.color.wh_white)
                text_search_entry_bar_job.textColor = getResourceColor(R.color.wh_white)
            }
        }
    }
}
