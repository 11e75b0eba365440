/*
 * Starts the vertical selection flow from the my-ads screen: it leaves bulk-change mode, records a
 * category-selection tracking event, then launches DeepEntryActivity with an
 * AZA_VERTICAL_SELECTION entry point and no extra data. Invoking it as a function does the same as
 * calling openSelection.
 */
package at.syrodor.my.myads

import android.content.Intent
import android.os.Bundle
import at.syrodor.convenience.safeStartActivity
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.model.deeplinking.DeepLinkingEntryPoint
import at.syrodor.model.deeplinking.EntryPoint
import shared.common.tracking.events.Tracker

class StartAzaSelection(
    private val screen: MyAdsScreen
) : () -> Unit {
    override fun invoke() {
        openSelection()
    }

    fun openSelection() {
        screen.exitBulkChange()
        screen.tracker.track(Tracker.CATEGORY_SELECTION.toEvent())
        val i = Intent(screen.activity, DeepEntryActivity::class.java)
        val deepLinkingBundle = Bundle().apply {
            putParcelable("deepLinkingEntryPoint", DeepLinkingEntryPoint(EntryPoint.AZA_VERTICAL_SELECTION, null))
        }
        i.putExtra("deepLinkingEntryPointBundle", deepLinkingBundle)
        screen.activity.safeStartActivity(i)
    }
}
