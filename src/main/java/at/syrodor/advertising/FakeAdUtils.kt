/*
 * Works on AppNexus AdViews: detects a fake ad by its 321×161 creative size, adds vertical padding
 * and resizes children for the fake-ad layout, and maps the screen width in dp to a device
 * qualifier.
 */
package at.syrodor.advertising

import android.content.Context
import androidx.core.view.children
import at.syrodor.advertising.appnexus.FakeAdDeviceQualifier
import at.syrodor.common_resources.R
import com.appnexus.opensdk.AdView
import kotlin.math.min

fun AdView.adjustFakeAdLayout(context: Context) {
    val height = { resources.getDimensionPixelSize(R.dimen.search_list_imagesize) }
    // Screen width minus defaultpadding on both sides, capped at responsive_max_width; e.g. a
    // 1080px width with 48px padding gives 984px unless the cap is lower.
    val width = {
        min(
            resources.getDimensionPixelSize(R.dimen.responsive_max_width),
            context.resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.defaultpadding) * 2
        )
    }
    // Adds to the existing padding, so each further call grows it again.
    setPadding(
        paddingLeft,
        paddingTop + resources.getDimensionPixelSize(R.dimen.defaultpadding),
        paddingRight,
        paddingBottom + resources.getDimensionPixelSize(R.dimen.defaultpadding)
    )
    children.forEach { child ->
        with(child.layoutParams) {
            this.height = height()
            this.width = width()
        }
    }
}

fun getDeviceQualifier(context: Context): FakeAdDeviceQualifier {
    val screenWidthDp = context.resources.configuration.screenWidthDp
    return when {
        // Width unknown: fall back to the medium ad size
        screenWidthDp == 0 -> FakeAdDeviceQualifier.MEDIUM
        screenWidthDp < 360 -> FakeAdDeviceQualifier.SMALL
        // E.g. 411dp is MEDIUM, while exactly 600dp falls through to LARGE.
        screenWidthDp < 600 -> FakeAdDeviceQualifier.MEDIUM
        else -> FakeAdDeviceQualifier.LARGE
    }
}

/**
 * Creative size by which a fake ad is recognized.
 */
private const val FAKE_AD_HEIGHT = 161

private const val FAKE_AD_WIDTH = 321

fun AdView.isFakeAd() = creativeHeight == FAKE_AD_HEIGHT && creativeWidth == FAKE_AD_WIDTH
