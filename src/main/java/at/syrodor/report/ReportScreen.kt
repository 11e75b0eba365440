package at.syrodor.report

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.FlexAppCache
import unnamed.Parcels
import unnamed.ReportData
import unnamed.ScreenNavigator

class ReportScreen(screenFlow: ScreenNavigator) : FragmentScreen<ReportFragment>(screenFlow) {
    companion object {
        @JvmField
        val cache = FlexAppCache(16)
    }

    /**
     * Backed by the shared cache so the value survives while the screen is rebuilt; reading it
     * before it is set is not covered by a default.
     */
    private var reportReasonUrl: String by cache()
    /**
     * Unlike the other fields this one defaults to null when the bundle carries no report data.
     */
    private var reportUrl: String? by cache(null)
    private var screenTitle: String by cache()
    private var screenSubTitle: String by cache()

    /**
     * With no arguments or no parcelled data the cached fields keep whatever they held before.
     */
    override fun onInitArguments(args: Bundle?) {
        savedState = args
        args?.let {
            val data = Parcels.readFromBundle(it, "bundle_report_data", ReportData::class.java)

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
     * Runs once the fragment exists and hands it the cached values plus callbacks that move its
     * view pager.
     */
    override fun onFragmentReady(fragment: Fragment) = (fragment as ReportFragment).run {
        this.reportResonUrl = reportReasonUrl
        this.reportUrl = this@ReportScreen.reportUrl
        this.title = screenTitle
        this.subTitle = screenSubTitle
        // Advances the pager by one page from its current position.
        addRunnable = {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        setCurrentItem = { index ->
            binding.viewPager.currentItem = index
        }
    }
}
