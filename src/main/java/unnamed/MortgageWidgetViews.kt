/*
 * Holds a direct reference to each view of the branded mortgage calculator widget, so a binder can
 * set texts, images, inputs and click handlers without looking ids up again. The constructor takes
 * the views in a fixed order, and the companion's factory fills each slot with the view found
 * under the matching mortgage_ id in an inflated layout. The class only stores these references:
 * it keeps no state of its own and does not change the views. To add a view, add a constructor
 * field and a matching lookup at the same position in from.
 */
package unnamed

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.aza.motorAza.widget.LabeledEditText
import com.google.android.material.button.MaterialButton

/**
 * The views of widget_addetail_branded_mortgage_calculator that MortgageWidgetBinder binds. [from]
 * fails with the id's name when the layout lacks one of them.
 */
class MortgageWidgetViews(
    val rootLayout: LinearLayout,
    val headingContainer: LinearLayout,
    val logoView: ImageView,
    val titleContainer: LinearLayout,
    val bulletContainer: LinearLayout,
    val descriptionText: TextView,
    val calculationHint: TextView,
    val netPriceLabel: TextView,
    val netPriceHolder: LabeledEditText,
    val ownFundsLabel: TextView,
    val ownFundsHolder: LabeledEditText,
    val periodLabel: TextView,
    val periodScroll: HorizontalScrollView,
    val periodContainer: LinearLayout,
    val fixedRateLabel: TextView,
    val fixedRateScroll: HorizontalScrollView,
    val fixedRateContainer: LinearLayout,
    val monthlyRateContainer: LinearLayout,
    val monthlyRateIcon: ImageView,
    val monthlyRateLabel: TextView,
    val monthlyRateValue: TextView,
    val interestLabel: TextView,
    val interestSubtitle: TextView,
    val monthlyRateDisclaimer: TextView,
    val ctaButton: MaterialButton,
    val financingButton: TextView,
    val serviceBadgeContainer: LinearLayout,
    val serviceBadgeImage: ImageView,
    val serviceBadgeText: TextView,
    val legalDisclaimerContainer: LinearLayout,
    val legalDisclaimerText: TextView,
    val footerContainer: LinearLayout,
    val footerText: TextView,
    val dsaContainer: LinearLayout,
    val dsaLabel: TextView,
) {
    /**
     * The companion's factory builds an instance from an inflated layout, so callers do not pass
     * all 35 views by hand.
     */
    companion object {
        /**
         * JvmStatic lets Java callers write MortgageWidgetViews.from(view) without going through
         * Companion. The arguments are positional, so each id must sit at the same place as its
         * field in the constructor. If two ids of the same view type are swapped, for example the
         * net price and own funds labels, the code still compiles but binds the wrong views. Each
         * id is looked up from the given view, so it must be the inflated widget or a parent of
         * it.
         */
        @JvmStatic
        fun from(view: View): MortgageWidgetViews =
            MortgageWidgetViews(
                ViewBindingViews.required(view, R.id.mortgage_root_layout),
                ViewBindingViews.required(view, R.id.mortgage_heading_container),
                ViewBindingViews.required(view, R.id.mortgage_logo_view),
                ViewBindingViews.required(view, R.id.mortgage_title_container),
                ViewBindingViews.required(view, R.id.mortgage_bullet_container),
                ViewBindingViews.required(view, R.id.mortgage_description_text),
                ViewBindingViews.required(view, R.id.mortgage_calculation_hint),
                ViewBindingViews.required(view, R.id.mortgage_net_price_label),
                ViewBindingViews.required(view, R.id.mortgage_net_price_holder),
                ViewBindingViews.required(view, R.id.mortgage_own_funds_label),
                ViewBindingViews.required(view, R.id.mortgage_own_funds_holder),
                ViewBindingViews.required(view, R.id.mortgage_period_label),
                ViewBindingViews.required(view, R.id.mortgage_period_scroll),
                ViewBindingViews.required(view, R.id.mortgage_period_container),
                ViewBindingViews.required(view, R.id.mortgage_fixed_rate_label),
                ViewBindingViews.required(view, R.id.mortgage_fixed_rate_scroll),
                ViewBindingViews.required(view, R.id.mortgage_fixed_rate_container),
                ViewBindingViews.required(view, R.id.mortgage_monthly_rate_container),
                ViewBindingViews.required(view, R.id.mortgage_monthly_rate_icon),
                ViewBindingViews.required(view, R.id.mortgage_monthly_rate_label),
                ViewBindingViews.required(view, R.id.mortgage_monthly_rate_value),
                ViewBindingViews.required(view, R.id.mortgage_interest_label),
                ViewBindingViews.required(view, R.id.mortgage_interest_subtitle),
                ViewBindingViews.required(view, R.id.mortgage_monthly_rate_disclaimer),
                ViewBindingViews.required(view, R.id.mortgage_cta_button),
                ViewBindingViews.required(view, R.id.mortgage_financing_button),
                ViewBindingViews.required(view, R.id.mortgage_service_badge_container),
                ViewBindingViews.required(view, R.id.mortgage_service_badge_image),
                ViewBindingViews.required(view, R.id.mortgage_service_badge_text),
                ViewBindingViews.required(view, R.id.mortgage_legal_disclaimer_container),
                ViewBindingViews.required(view, R.id.mortgage_legal_disclaimer_text),
                ViewBindingViews.required(view, R.id.mortgage_footer_container),
                ViewBindingViews.required(view, R.id.mortgage_footer_text),
                ViewBindingViews.required(view, R.id.mortgage_dsa_container),
                ViewBindingViews.required(view, R.id.mortgage_dsa_label),
            )
    }
}
