/*
 * An SVG image view with no behaviour of its own; it only exposes the two-argument constructor
 * that layout inflation calls.
 */
package at.syrodor.seller_profile.views;

import android.content.Context;
import android.util.AttributeSet;

import at.syrodor.whsvg.SvgImageView;

public final class SellerProfileCommercialLogo extends SvgImageView {
    public SellerProfileCommercialLogo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
