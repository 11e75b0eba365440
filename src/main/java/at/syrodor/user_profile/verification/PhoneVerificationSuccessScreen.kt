package at.syrodor.user_profile.verification

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import at.syrodor.models.tracking.pulse.constants.PageName
import at.syrodor.tracking.pulse.PulseTracker

import unnamed.BaseScreen
import unnamed.ComposableContent2
import unnamed.ResourceUtils
import unnamed.RippleBackgroundProvider
import unnamed.ScreenNavigator
import unnamed.ServiceLazyInitializer
import unnamed.SuccessClickListener
import unnamed.ViewUtils3
import unnamed.ViewUtils5

class PhoneVerificationSuccessScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow) {

    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var binding: ComposableContent2
    override val showToolbar: Boolean = true

    private val tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyInitializer(this, 5))

    override fun onInitArguments(input: Bundle?) {
        val finishButton = binding.finishButton as TextView
        finishButton.background = ViewUtils5.createRippleDrawable(
            finishButton.context,
            RippleBackgroundProvider(finishButton, 7)
        )

        finishButton.setOnClickListener(SuccessClickListener(this, 0))

        val toolbar = binding.toolbar as Toolbar
        ViewUtils3.setupToolbar(toolbar)

        val scrollArea = binding.scrollArea as NestedScrollView
        ViewUtils3.setupScrollView(scrollArea)

        val finishTextButton = binding.finishButton as TextView
        ViewUtils3.setupTextView(finishTextButton)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        // The lookups must all succeed; a missing view throws a NullPointerException naming that
        // view's resource, and the first failure stops the rest.
        val view = inflater.inflate(2131558918, container, false)

        val scrollArea = ViewBindings.findChildViewById<View>(view, 2131363503) as NestedScrollView?
        if (scrollArea != null) {
            val finishButton = ViewBindings.findChildViewById<View>(view, 2131363837) as TextView?
            if (finishButton != null) {
                val heading = ViewBindings.findChildViewById<View>(view, 2131363838) as TextView?
                if (heading != null) {
                    // The image view is required to be present even though it is not kept in the
                    // binding.
                    if ((ViewBindings.findChildViewById<View>(view, 2131363839) as ImageView?) != null) {
                        val subheading = ViewBindings.findChildViewById<View>(view, 2131363840) as TextView?
                        if (subheading != null) {
                            val toolbar = ViewBindings.findChildViewById<View>(view, 2131364524) as Toolbar?
                            if (toolbar != null) {
                                // The binding is assigned only here, and onInitArguments reads it,
                                // so createView must run before onInitArguments.
                                binding = ComposableContent2((view as ConstraintLayout), scrollArea, finishButton, heading, subheading, toolbar, 17)
                                toolbar.setNavigationIcon(ResourceUtils.getDrawable(this, 2131886194))
                                // Listener index 1 handles toolbar navigation, and index 0 handles
                                // the finish button.
                                toolbar.setNavigationOnClickListener(SuccessClickListener(this, 1))
                                return binding.rootView as ConstraintLayout
                            }
                            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364524)}")
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363840)}")
                    }
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363839)}")
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363838)}")
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363837)}")
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363503)}")
    }

    /**
     * Records a success page view every time the views are bound.
     */
    override fun bindViews() {
        (tracker as PulseTracker).trackPageView(PageName.PHONE_VERIFICATION_SUCCESS)
    }
}
