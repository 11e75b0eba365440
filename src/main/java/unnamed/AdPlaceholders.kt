package unnamed

import androidx.annotation.RawRes

/**
 * The placeholder image of an ad without a picture: a raw SVG (SvgImageView.setSvg) chosen by the
 * ad's vertical (1 jobs, 2 real estate, 3 motor, 5 marketplace); a real estate ad whose
 * PROPERTY_TYPE_FLAT attribute is set shows the apartment one. The callers also hand in the ad
 * type and the superlist mode; the same SVG scales to every card size.
 */
object AdPlaceholders {

    @JvmStatic
    @RawRes
    fun getPlaceholderRes(verticalId: Int, adTypeId: Int, isFlat: Boolean, isSuperlistMode: Boolean): Int =
        when (verticalId) {
            1 -> R.raw.placeholder_ad_jobs
            2 -> if (isFlat) R.raw.placeholder_ad_apartment else R.raw.placeholder_ad_realestate
            3 -> R.raw.placeholder_ad_motor
            5 -> R.raw.placeholder_ad_marketplace
            else -> R.raw.placeholder_ad_general
        }
}
