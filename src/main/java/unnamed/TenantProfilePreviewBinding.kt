/*
 * Every lookup happens once, when bind runs: the screen's bind fetches each top-level view and
 * hands the view of each section, info row and credit check card to the matching nested bind,
 * which then finds that part's own child views. inflate builds the layout detached and passes its
 * root to bind. The resulting object only holds references, so views are read through its fields
 * afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import at.syrodor.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Binding of tenant_profile_preview_screen (TenantProfilePreviewScreen): the name and picture,
 * one tenant_profile_preview_section per part of the profile, two info rows
 * (tenant_profile_preview_info), the credit check card and the layout shown when the profile could
 * not be loaded. [bind] looks the views up by id and fails if one is missing.
 */
class TenantProfilePreviewBinding private constructor(
    @JvmField val root: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val scrollView: ScrollView,
    @JvmField val errorLayout: LinearLayout,
    @JvmField val profileImage: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val householdSection: SectionBinding,
    @JvmField val petsSection: SectionBinding,
    @JvmField val smokingSection: SectionBinding,
    @JvmField val jobTypeSection: SectionBinding,
    @JvmField val jobTitleSection: SectionBinding,
    @JvmField val incomeSection: SectionBinding,
    @JvmField val earliestDateSection: SectionBinding,
    @JvmField val latestDateSection: SectionBinding,
    @JvmField val rentalPeriodSection: SectionBinding,
    @JvmField val footerInfo: InfoBinding,
    @JvmField val requestsInfo: InfoBinding,
    @JvmField val creditCheckCard: CreditCheckBinding
) {
    /** A titled part of the profile: tenant_profile_preview_section. */
    class SectionBinding private constructor(
        @JvmField val root: View,
        @JvmField val titleView: TextView,
        @JvmField val descriptionView: TextView
    ) {
        /**
         * Builds a section from the view the screen found under the section's own id; because
         * titleText and bodyText are looked up from that view, the same ids in each included
         * section lead to separate views.
         */
        companion object {
            @JvmStatic
            fun bind(view: View): SectionBinding = SectionBinding(
                view,
                ViewBindingViews.required(view, R.id.titleText),
                ViewBindingViews.required(view, R.id.bodyText)
            )
        }
    }

    /** A hint with an icon: tenant_profile_preview_info. */
    class InfoBinding private constructor(
        @JvmField val root: View,
        @JvmField val imageView: ImageView,
        @JvmField val descriptionView: TextView
    ) {
        /**
         * Shares the bodyText id with SectionBinding; the info row's view passed in decides which
         * bodyText is found, and headerIcon supplies the icon.
         */
        companion object {
            @JvmStatic
            fun bind(view: View): InfoBinding = InfoBinding(
                view,
                ViewBindingViews.required(view, R.id.headerIcon),
                ViewBindingViews.required(view, R.id.bodyText)
            )
        }
    }

    /** The credit check of the previewed profile, hidden until the screen fills it. */
    class CreditCheckBinding private constructor(
        @JvmField val container: View,
        @JvmField val card: View,
        @JvmField val holderName: TextView,
        @JvmField val maxRent: TextView,
        @JvmField val button: Button
    ) {
        /**
         * The passed view becomes container, while the child with id container becomes card, so
         * the field names do not match the ids: container is the whole included layout, card the
         * inner view.
         */
        companion object {
            @JvmStatic
            fun bind(view: View): CreditCheckBinding = CreditCheckBinding(
                view,
                ViewBindingViews.required(view, R.id.container),
                ViewBindingViews.required(view, R.id.accountHolderText),
                ViewBindingViews.required(view, R.id.maxRentText),
                ViewBindingViews.required(view, R.id.actionButton)
            )
        }
    }

    companion object {
        /**
         * Inflates with no parent and without attaching, so the caller must add root to its own
         * hierarchy, and layout attributes on the layout's root are ignored because there is no
         * parent to read them against.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TenantProfilePreviewBinding =
            bind(inflater.inflate(R.layout.tenant_profile_preview_screen, null, false))

        /**
         * Arguments are positional and nine of them are SectionBinding built the same way, so
         * swapping two lines silently swaps which section a field shows; the order must follow the
         * constructor. JvmStatic lets Java call bind directly on the class.
         */
        @JvmStatic
        fun bind(view: View): TenantProfilePreviewBinding = TenantProfilePreviewBinding(
            view,
            ViewBindingViews.required(view, R.id.toolbar),
            ViewBindingViews.required(view, R.id.scrollView),
            ViewBindingViews.required(view, R.id.errorLayout),
            ViewBindingViews.required(view, R.id.profileImage),
            ViewBindingViews.required(view, R.id.titleView),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.householdSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.petsSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.smokingSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.jobTypeSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.jobTitleSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.incomeSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.earliestDateSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.latestDateSection)),
            SectionBinding.bind(ViewBindingViews.required(view, R.id.rentalPeriodSection)),
            InfoBinding.bind(ViewBindingViews.required(view, R.id.footerInfo)),
            InfoBinding.bind(ViewBindingViews.required(view, R.id.requestsInfo)),
            CreditCheckBinding.bind(ViewBindingViews.required(view, R.id.creditCheckCard))
        )
    }
}
