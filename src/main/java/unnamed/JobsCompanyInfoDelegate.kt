package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.addetail.viewmodel.JobsCompanyInformationViewModel
import at.syrodor.models.addetail.viewmodel.WidgetVM

/**
 * binding is assigned only in createViewHolder. Binding before that throws
 * UninitializedPropertyAccessException.
 */
class JobsCompanyInfoDelegate(
    private val viewModel: JobsCompanyInformationViewModel,
    private val type: Int,
    private val screen: JobsAdvertDetailScreen
) : WidgetBinder {

    lateinit var binding: ComposableContent2

    private val widgetVm: WidgetVM = viewModel

    /**
     * Resets followCompany to false and restores the unfollowed style. The click listener is
     * reattached on every call.
     */
    fun bindFollowButton() {
        viewModel.followCompany = false
        val btn = binding.second as TextView
        btn.text = btn.getStringWithArgs(2131952006)
        btn.setTextColor(btn.resolveColorAttr(2130968902))
        btn.background = buildRectDrawable {
            rippleColor = btn.resolveColorAttr(2130968884)
        }
        (binding.second as TextView).setOnClickListener { viewModel.onFollowCompanyClick(type) }
    }

    override fun bindViewHolder(holder: WidgetViewHolder) {
        (binding.fifth as Group).visibility = View.VISIBLE

        (binding.fourth as TextView).apply {
            text = viewModel.title
            setOnClickListener { viewModel.onTitleClick(type) }
        }

        (binding.third as TextView).apply {
            text = viewModel.industry
            // Visibility follows whether industry has non-blank text, otherwise the view uses
            // GONE.
            ViewVisibility.setVisibilityOr(this, View.GONE, GeneralUtils.hasNonBlankText(viewModel.industry))
        }

        val logo = binding.sixth as ImageViewWithSkeleton
        logo.loadImage(viewModel.logoUrl, placeholder = 2131886114)
        logo.setOnClickListener { viewModel.onLogoClick(type) }

        // The followed state uses a filled background with 16 dp corners, and the unfollowed state
        // uses a ripple background.
        if (viewModel.followCompany) {
            viewModel.followCompany = true
            val btn = binding.second as TextView
            btn.text = btn.getStringWithArgs(2131952011)
            btn.setTextColor(btn.resolveColorAttr(2130968884))
            val shape = ShapeSpec()
            shape.backgroundColor = btn.resolveColorAttr(2130968902)
            shape.cornerRadius = btn.dpToPixels(16.0f)
            btn.background = createShapeDrawable(shape)
            (binding.second as TextView).setOnClickListener { viewModel.onFollowCompanyClick(type) }
        } else {
            bindFollowButton()
        }

        // Runs after the button reaches its final state, on every bind.
        screen.onCompanyInformationWidgetBound(binding.second as TextView)
    }

    /**
     * Views are looked up in a fixed order. missingId is set before each lookup so the error names
     * the first missing view. The Barrier is only checked for presence and is not kept.
     */
    override fun createViewHolder(viewGroup: ViewGroup): WidgetViewHolder {
        val root = LayoutInflater.from(viewGroup.context).inflate(2131559024, viewGroup, false)
        var missingId = 2131362577
        if ((ViewFinder3.findChildViewById(root, 2131362577) as Barrier?) != null) {
            missingId = 2131362578
            val followButton = ViewFinder3.findChildViewById(root, 2131362578) as TextView?
            if (followButton != null) {
                missingId = 2131362579
                val industryView = ViewFinder3.findChildViewById(root, 2131362579) as TextView?
                if (industryView != null) {
                    missingId = 2131362580
                    val titleView = ViewFinder3.findChildViewById(root, 2131362580) as TextView?
                    if (titleView != null) {
                        missingId = 2131362581
                        val group = ViewFinder3.findChildViewById(root, 2131362581) as Group?
                        if (group != null) {
                            missingId = 2131363166
                            val logoView = ViewFinder3.findChildViewById(root, 2131363166) as ImageViewWithSkeleton?
                            if (logoView != null) {
                                val root2 = root as ConstraintLayout
                                binding = ComposableContent2(
                                    root2,
                                    followButton,
                                    industryView,
                                    titleView,
                                    group,
                                    logoView,
                                    23,
                                )
                                val container = binding.root as ConstraintLayout
                                return WidgetViewHolder(initWidget(container, true))
                            }
                        }
                    }
                }
            }
        }
        // Throws with the resource name of the first view that was not found.
        ThrowHelper.throwNullPointer(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    override fun getType(): Int = type
    override fun getWidgetVM(): WidgetVM = widgetVm
}
