package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import at.syrodor.advertising.adjustFakeAdLayout
import at.syrodor.advertising.isFakeAd
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.appnexus.opensdk.AdView

/**
 * Readies a banner that the revolver hands out to show in the given context: a banner built on a
 * MutableContextWrapper is pointed at that context (AppNexusAd.destroy points it at none again), a
 * fake creative is laid out for it, and onAttached runs once that is done.
 */
object AdViewHelper {

    fun attachView(adView: AdView, slotIndex: Int, context: Context, onAttached: () -> Unit) {
        (adView.context as? MutableContextWrapper)?.baseContext = context
        if (adView.isFakeAd()) {
            adView.adjustFakeAdLayout(context)
        }
        WhLogger.log(LogCategory.ADS, this, "banner of slot $slotIndex attached")
        onAttached()
    }
}
