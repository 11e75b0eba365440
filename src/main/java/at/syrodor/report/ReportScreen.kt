package at.syrodor.report

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.CachedPropertyDelegate
import unnamed.ReportData
import unnamed.ScreenNavigator
import unnamed.getParcelableCompat

class ReportScreen(screenFlow: ScreenNavigator) : FragmentScreen<ReportFragment>(screenFlow) {
    /**
     * Kept in the screen's saved state so the value survives while the screen is rebuilt; reading
     * it before it is set is not covered by a default.
     */
    private var reportReasonUrl: String by CachedPropertyDelegate<String>(this, 0)
    /**
     * Unlike the other fields this one defaults to null when the bundle carries no report data.
     */
    private var reportUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private var screenTitle: String by CachedPropertyDelegate<String>(this, 0)
    private var screenSubTitle: String by CachedPropertyDelegate<String>(this, 0)

    /**
     * With no arguments or no parcelled data the cached fields keep whatever they held before.
     */
    override fun onInitArguments(args: Bundle?) {
        savedState = args
        args?.let {
            val data = it.getParcelableCompat("bundle_report_data", ReportData::class.java)

            data?.let {
                reportReasonUrl = it.reportReasonUrl
                reportUrl = it.reportUrl
                screenTitle = it.title
                screenSubTitle = it.subTitle
            }
        }
    }

    override fun shouldShowToolbar() = true
    override fun getFragmentClass() = ReportFragment::class.java
    /**
     * Runs once the fragment exists and hands it the cached values.
     */
    override fun onFragmentReady(fragment: Fragment) = (fragment as ReportFragment).run {
        this.reportReasonUrl = this@ReportScreen.reportReasonUrl
        this.reportUrl = this@ReportScreen.reportUrl
        this.title = screenTitle
        this.subTitle = screenSubTitle
    }
}
