package at.syrodor.user_profile.verification

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import at.syrodor.models.tracking.pulse.constants.PageName
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.profile.OtpRequestedForType

import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ErrorScreenBinding
import unnamed.KoinServiceProvider11
import unnamed.PhoneVerificationClickListener
import unnamed.PhoneVerificationNavigator
import unnamed.ResourceUtils
import unnamed.RippleBackgroundProvider
import unnamed.ScreenNavigator
import unnamed.ViewUtils3
import unnamed.ViewUtils5
import unnamed.getSerializableCompat

class PhoneVerificationErrorScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow) {

    companion object {
        val FACTORY: PhoneVerificationNavigator = PhoneVerificationNavigator(9)
    }

    /**
     * The stored value starts as null, so the screen has no type until a bundle supplies one.
     */
    private val otpTypeDelegate = CachedPropertyDelegate(this, 1).apply {
        this.storedValue = null
    }

    private var otpRequestedForType by otpTypeDelegate

    private lateinit var binding: ErrorScreenBinding
    override val showToolbar: Boolean = true

    private val tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider11(this, 0))
    private val resourceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceProvider11(this, 1))

    override fun onInitArguments(input: Bundle?) {
        val savedOtpRequestedForType = input?.let {
            it.getSerializableCompat("BUNDLE_ERROR_SCREEN_REQUESTED_FOR_TYPE", OtpRequestedForType::class.java)
        }
        // When the bundle is null or holds no type, the delegate keeps its earlier value, which
        // starts as null.
        savedOtpRequestedForType?.let {
            otpRequestedForType = it
        }

        // Replaces the button background with a ripple drawable built for this button.
        val finishButton = binding.finishButton as TextView
        finishButton.background = ViewUtils5.createRippleDrawable(
            finishButton.context,
            RippleBackgroundProvider(finishButton, 4)
        )

        // The click listener's integer selects its action: 0 for the finish button and 1 for the
        // secondary button, while 2 is used for toolbar navigation in createView.
        finishButton.setOnClickListener(PhoneVerificationClickListener(this, 0))
        (binding.secondaryButton as TextView).setOnClickListener(PhoneVerificationClickListener(this, 1))

        // Only EMAIL and CHANGE_PHONE_NUMBER replace the message and title; any other type, or
        // null, keeps the texts the layout inflated with.
        if (otpRequestedForType == OtpRequestedForType.EMAIL) {
            (binding.errorMessage as TextView).text = ResourceUtils.getString(this, 2131952464)
            (binding.toolbar as Toolbar).title = ResourceUtils.getString(this, 2131952737)
        } else if (otpRequestedForType == OtpRequestedForType.CHANGE_PHONE_NUMBER) {
            (binding.errorMessage as TextView).text = ResourceUtils.getString(this, 2131952465)
            (binding.toolbar as Toolbar).title = ResourceUtils.getString(this, 2131952739)
        }

        val toolbar = binding.toolbar as Toolbar
        ViewUtils3.setupToolbar(toolbar)

        val scrollArea = binding.scrollArea as NestedScrollView
        ViewUtils3.setupScrollView(scrollArea)

        val finishTextButton = binding.finishButton as TextView
        ViewUtils3.setupTextView(finishTextButton)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        // Each required child view is looked up in turn; the first one missing aborts with a
        // NullPointerException naming its resource, so a layout edit that drops a view fails here
        // rather than later.
        val view = inflater.inflate(2131558915, container, false)

        val scrollArea = ViewBindings.findChildViewById<View>(view, 2131363503) as NestedScrollView?
        if (scrollArea != null) {
            val finishButton = ViewBindings.findChildViewById<View>(view, 2131363821) as TextView?
            if (finishButton != null) {
                val errorMessage = ViewBindings.findChildViewById<View>(view, 2131363822) as TextView?
                if (errorMessage != null) {
                    val errorHeading = ViewBindings.findChildViewById<View>(view, 2131363823) as TextView?
                    if (errorHeading != null) {
                        val processButton = ViewBindings.findChildViewById<View>(view, 2131363841) as TextView?
                        if (processButton != null) {
                            val toolbar = ViewBindings.findChildViewById<View>(view, 2131364524) as Toolbar?
                            if (toolbar != null) {
                                // The binding is assigned only after every child lookup succeeds,
                                // and onInitArguments reads it, so createView has to run before
                                // onInitArguments.
                                binding = ErrorScreenBinding((view as ConstraintLayout), scrollArea, finishButton, errorMessage, errorHeading, processButton, toolbar, 10)
                                toolbar.setNavigationIcon(ResourceUtils.getDrawable(this, 2131886194))
                                toolbar.setNavigationOnClickListener(PhoneVerificationClickListener(this, 2))
                                return binding.rootView as ConstraintLayout
                            }
                            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364524)}")
                        }
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363841)}")
                    }
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363823)}")
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363822)}")
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363821)}")
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363503)}")
    }

    /**
     * Records a page view every time the views are bound, so recreating the view records it again.
     */
    override fun bindViews() {
        (tracker as PulseTracker).trackPageView(PageName.PHONE_VERIFICATION_ERROR)
    }
}
