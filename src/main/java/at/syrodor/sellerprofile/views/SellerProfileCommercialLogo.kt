/*
 * Shows a commercial seller's logo in this SVG view. A non-empty URL without "placeholder" in it
 * is loaded remotely with Glide. Otherwise a bundled illustration is drawn and tinted. The
 * illustration is picked by getPlaceholderResId from the integer profile type.
 */
package at.syrodor.sellerprofile.views

import android.content.Context
import android.util.AttributeSet

import at.syrodor.R
import at.syrodor.whsvg.SvgImageView

import com.bumptech.glide.Glide

import core.app.util.UriUtils
import core.app.util.StringResources

class SellerProfileCommercialLogo : SvgImageView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun loadLogo(pictureUrl: String?, type: Int) {
        // Without a real logo URL, show the placeholder illustration for the profile type
        if (UriUtils.isEmpty(pictureUrl) || pictureUrl?.contains("placeholder") == true) {
            setSvg(getPlaceholderResId(type))
            setSvgColor(StringResources.getColor(R.color.background_seller_profile_logo))
        } else {
            Glide.with(context).load(pictureUrl).into(this)
        }
    }

    /**
     * Only types 1, 2 and 3 have their own illustration. Any other value falls back to the general
     * one, so type 0 or 7 gives the general illustration.
     */
    fun getPlaceholderResId(type: Int): Int = when (type) {
        1 -> R.raw.ic_illu_commercial_profile_motor
        2 -> R.raw.ic_illu_commercial_profile_real_estate
        3 -> R.raw.ic_illu_commercial_profile_job
        else -> R.raw.ic_illu_commercial_profile_general
    }
}
