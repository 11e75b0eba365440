package unnamed

import android.view.View
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of the filter navigator's personalization banner (filter_personalization_banner in
 * fragment_listing_contact): its title, description, "new" badge and chevron. [bind] looks the
 * views up by id and fails if one of them is missing.
 */
class PersonalizationBannerBinding private constructor(
    @JvmField val root: View,
    @JvmField val title: TextView,
    @JvmField val description: TextView,
    @JvmField val newBadge: View,
    @JvmField val chevron: View
) {
    companion object {
        @JvmStatic
        fun bind(view: View): PersonalizationBannerBinding =
            PersonalizationBannerBinding(
                view,
                ViewBindingViews.required(view, R.id.personalization_banner_title),
                ViewBindingViews.required(view, R.id.personalization_banner_description),
                ViewBindingViews.required(view, R.id.personalization_banner_new_badge),
                ViewBindingViews.required(view, R.id.personalization_banner_chevron)
            )
    }
}
