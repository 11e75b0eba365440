/*
 * Holds the inputs for a report fragment screen. applyBundle reads a parcelled ReportData from the
 * bundle into delegated properties, and setupFragment later copies those properties onto a
 * ReportFragment. Because setupFragment reads whatever applyBundle last stored, applyBundle has to
 * run first.
 */
package at.syrodor.report_new

import android.os.Bundle
import at.syrodor.multistackscreenflow.fragment.FragmentScreen

class ReportScreen(screenParams: ScreenParams) : FragmentScreen<ReportFragment>(screenParams) {
    private val hasToolbar = true

    private var reportReasonUrl: String by
        PropertyDelegate(this, 0)
    // The report URL is optional and starts out unset
    private var reportUrl: String? by
        PropertyDelegate(this, 1).apply { defaultValue = null }
    private var screenTitle: String by
        PropertyDelegate(this, 0)
    private var screenSubTitle: String by
        PropertyDelegate(this, 0)

    override fun applyBundle(bundle: Bundle?) {
        // The bundle is stored even when it is null, which replaces any bundle kept before.
        this.bundle = bundle
        bundle?.let {
            // If the bundle has no ReportData under this key, no property is assigned, so values
            // from an earlier call stay in place.
            val reportScreenInput: ReportData? =
                BundleHelper.getParcelableCompat(it, "bundle_report_data", ReportData::class.java)
            reportScreenInput?.let {
                reportReasonUrl = it.reportReasonUrl
                reportUrl = it.reportUrl
                screenTitle = it.title
                screenSubTitle = it.subTitle
            }
        }
    }

    override fun setupFragment(fragment: ReportFragment) {
        // Inside run, the bare names refer to the fragment, so each screen value is qualified with
        // this@ReportScreen to read the screen's own property.
        fragment.run {
            adId = this@ReportScreen.reportReasonUrl
            contactEmail = this@ReportScreen.reportUrl
            reportReason = this@ReportScreen.screenTitle
            reportMessage = this@ReportScreen.screenSubTitle
            composeView = ReportCallbackFactory(this@ReportScreen, 5)
            composeListener = ReportCallback(this@ReportScreen, 21)
        }
    }

    override fun fragmentClass(): Class<*> = ReportFragment::class.java

    override fun hasToolbar(): Boolean = hasToolbar

    companion object
}
