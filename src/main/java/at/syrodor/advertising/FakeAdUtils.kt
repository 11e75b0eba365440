package at.syrodor.advertising

import android.content.Context
import at.syrodor.common_resources.R
import com.appnexus.opensdk.AdView
import app.common.util.extensions.getDimenPx
import app.common.util.extensions.view.getChildren
import kotlin.math.min

fun AdView.adjustFakeAdLayout(context: Context) {
    // Both sizes are lambdas, so resources are read again for every child rather than once.
    val height = { this.getDimenPx(R.dimen.search_list_imagesize) }
    val width = {
        min(
            this.getDimenPx(R.dimen.responsive_max_width),
            context.resources.displayMetrics.widthPixels - this.getDimenPx(R.dimen.defaultpadding) * 2
        )
    }
    // Each call adds to the existing vertical padding, so calling this twice doubles it.
    setPadding(
        paddingLeft,
        paddingTop + this.getDimenPx(R.dimen.defaultpadding),
        paddingRight,
        paddingBottom + this.getDimenPx(R.dimen.defaultpadding)
    )
    getChildren(this).forEach { child ->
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
        screenWidthDp < 600 -> FakeAdDeviceQualifier.MEDIUM
        else -> FakeAdDeviceQualifier.LARGE
    }
}

/**
 * Creative size by which a fake ad is recognized.
 */
private const val FAKE_AD_HEIGHT = 161

private const val FAKE_AD_WIDTH = 321

/**
 * Both creative dimensions must match; a single match is not treated as a fake ad.
 */
fun AdView.isFakeAd() = creativeHeight == FAKE_AD_HEIGHT && creativeWidth == FAKE_AD_WIDTH
