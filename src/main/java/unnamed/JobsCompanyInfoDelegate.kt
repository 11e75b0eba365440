/*
 * Binds a company-information widget on a jobs advert detail screen. createViewHolder inflates the
 * layout, checks that every required child view exists and stores them in binding. bindViewHolder
 * then fills the title, industry and logo from the view model, attaches click listeners that
 * differ by an integer code, and styles the follow button according to viewModel.followCompany.
 * Because binding is lateinit, createViewHolder must run before bindViewHolder or
 * bindFollowButton. Each bind ends by handing the follow button to the screen.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.convenience.shapes.ShapeFactory

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.addetail.viewmodel.JobsCompanyInformationViewModel
import at.syrodor.models.addetail.viewmodel.WidgetVM

class JobsCompanyInfoDelegate(
    @JvmField val viewModel: JobsCompanyInformationViewModel,
    override val type: Int,
    @JvmField val screen: JobsAdvertDetailScreen
) : WidgetBinder {

    /**
     * Assigned only in createViewHolder; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CompanyInformationViews

    /**
     * Exposes the same view model through the WidgetBinder contract.
     */
    override val widgetVM: WidgetVM = viewModel

    /**
     * Puts the follow button into its not-following look: followCompany is cleared, the text
     * changes, and a ripple background is set. bindViewHolder also calls this from its else
     * branch.
     */
    fun bindFollowButton() {
        viewModel.followCompany = false
        val btn = binding.second as TextView
        btn.text = ViewUtils5.getStringWithArgs(btn, 2131952006)
        // The two theme colour attributes swap roles between the states: here one colours the text
        // and the other the ripple, while the following branch reverses them.
        btn.setTextColor(btn.resolveColorAttr(2130968902))
        btn.background = ShapeFactory.buildRippleDrawable {
            rippleColor = btn.resolveColorAttr(2130968884)
        }
        (binding.second as TextView).setOnClickListener(JobsCompanyClickListener(this, 0))
    }

    override fun bindViewHolder(holder: WidgetViewHolder) {
        (binding.fifth as Group).visibility = View.VISIBLE

        (binding.fourth as TextView).apply {
            text = viewModel.title
            setOnClickListener(JobsCompanyClickListener(this@JobsCompanyInfoDelegate, 1))
        }

        (binding.third as TextView).apply {
            text = viewModel.industry
            // Visibility depends on whether industry is non-null and non-blank, with GONE passed
            // as the alternative, so an empty industry takes no space.
            ViewVisibility.setVisibilityOr(this, View.GONE, GeneralUtils.isNotNullOrBlank(viewModel.industry))
        }

        val logo = binding.sixth as ImageViewWithSkeleton
        ImageViewWithSkeleton.loadImage(logo, viewModel.logoUrl, null, 2131886114, null, 2)
        logo.setOnClickListener(JobsCompanyClickListener(this, 2))

        // Following state: a filled rectangle with a 16dp corner radius converted to pixels, and
        // click code 3. Otherwise bindFollowButton resets the button, so a recycled view never
        // keeps a stale style.
        if (viewModel.followCompany) {
            viewModel.followCompany = true
            val btn = binding.second as TextView
            btn.text = ViewUtils5.getStringWithArgs(btn, 2131952011)
            btn.setTextColor(btn.resolveColorAttr(2130968884))
            val shape = RectangleShapeBuilder()
            shape.color = btn.resolveColorAttr(2130968902)
            shape.cornerRadius = DimensionUtils.dpToPx(btn.context, 16.0f)
            btn.background = ShapeFactory.createGradientDrawable(shape)
            (binding.second as TextView).setOnClickListener(JobsCompanyClickListener(this, 3))
        } else {
            bindFollowButton()
        }

        // This runs after either branch, so the screen always receives the button in its current
        // style.
        screen.onCompanyInformationWidgetBound(binding.second as TextView)
    }

    override fun createViewHolder(viewGroup: ViewGroup): WidgetViewHolder {
        val root = LayoutInflater.from(viewGroup.context).inflate(2131559024, viewGroup, false)
        // missingId is advanced just before each lookup. If a view is absent, the exception
        // therefore names the ID that failed. For example, if the barrier is found but the follow
        // button is not, the message reports 2131362578.
        var missingId = 2131362577
        // The barrier is only checked for presence; it is not stored in binding.
        if ((ViewBindings.findChildViewById<View>(root, 2131362577) as Barrier?) != null) {
            missingId = 2131362578
            val followButton = ViewBindings.findChildViewById<View>(root, 2131362578) as TextView?
            if (followButton != null) {
                missingId = 2131362579
                val industryView = ViewBindings.findChildViewById<View>(root, 2131362579) as TextView?
                if (industryView != null) {
                    missingId = 2131362580
                    val titleView = ViewBindings.findChildViewById<View>(root, 2131362580) as TextView?
                    if (titleView != null) {
                        missingId = 2131362581
                        val group = ViewBindings.findChildViewById<View>(root, 2131362581) as Group?
                        if (group != null) {
                            missingId = 2131363166
                            val logoView = ViewBindings.findChildViewById<View>(root, 2131363166) as ImageViewWithSkeleton?
                            if (logoView != null) {
                                val root2 = root as ConstraintLayout
                                // Binding slots second through sixth hold, in order, the follow
                                // button, industry, title, group and logo, matching the casts in
                                // bindViewHolder.
                                binding = CompanyInformationViews(
                                    root2,
                                    followButton,
                                    industryView,
                                    titleView,
                                    group,
                                    logoView,
                                )
                                val container = binding.root as ConstraintLayout
                                return WidgetViewHolder(initWidget(container, true))
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

}
