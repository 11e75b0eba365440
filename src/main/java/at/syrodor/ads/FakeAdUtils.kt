package at.syrodor.ads

import android.content.Context
import app.core.util.StringResources
import com.appnexus.opensdk.AdView
import kotlin.math.min

/**
 * A creative of exactly 321 by 161 counts as a fake ad.
 */
fun AdView.isFakeAd() = creativeHeight == 161 && creativeWidth == 321

// fits the fake ad's child views to the ad dimensions and the screen width
fun AdView.adjustFakeAdLayout(context: Context) {
    // The width is the screen width minus both margins, capped at ad_width, so narrow screens get
    // a narrower ad.
    val adWidth = min(context.resources.displayMetrics.widthPixels - 2 * StringResources.getDimension(R.dimen.rental_areapack_ad_margin), StringResources.getDimension(R.dimen.ad_width))

    setPadding(paddingLeft, paddingTop + StringResources.getDimension(R.dimen.rental_areapack_ad_margin), paddingRight, paddingBottom + StringResources.getDimension(R.dimen.rental_areapack_ad_margin))

    StringResources.getChildViews(this).forEach {
        it.layoutParams.apply {
            this.height = StringResources.getDimension(R.dimen.ad_height)
            this.width = adWidth
        }
    }
}

// ad will be displayed in different sizes on different smartphones
fun getDeviceQualifier(context: Context) = when (context.resources.configuration.screenWidthDp) {
    // A width of 0 is taken as unknown and treated as MEDIUM, ahead of the SMALL range that would
    // also match it.
    0 -> FakeAdDeviceQualifier.MEDIUM  // set default
    in Int.MIN_VALUE until 360 -> FakeAdDeviceQualifier.SMALL
    in 360 until 600 -> FakeAdDeviceQualifier.MEDIUM
    else -> FakeAdDeviceQualifier.LARGE
}
