package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of item_premium_service_box, one service box of the premium service widget: the logo on
 * its background, title, subtitle, button text and the DSA label block. The whole box ([rootView],
 * the root) takes the click. [bind] looks the views up by id and fails if one is missing.
 */
class ItemPremiumServiceBoxBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val imgBackgroundView: View,
    @JvmField val imgView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val buttonTextView: TextView,
    @JvmField val dsaBox: View,
    @JvmField val dsaTitle: TextView,
    @JvmField val dsaDescription: TextView
) {
    @JvmField
    val rootView: View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPremiumServiceBoxBinding =
            bind(inflater.inflate(R.layout.item_premium_service_box, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): ItemPremiumServiceBoxBinding =
            ItemPremiumServiceBoxBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.premium_service_box_logo_background),
                ViewBindingViews.required(view, R.id.premium_service_box_logo),
                ViewBindingViews.required(view, R.id.premium_service_box_title),
                ViewBindingViews.required(view, R.id.premium_service_box_subtitle),
                ViewBindingViews.required(view, R.id.premium_service_box_button),
                ViewBindingViews.required(view, R.id.premium_service_box_dsa),
                ViewBindingViews.required(view, R.id.premium_service_box_dsa_title),
                ViewBindingViews.required(view, R.id.premium_service_box_dsa_description)
            )
    }
}
