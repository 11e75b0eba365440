/*
 * Shows the page a user sees when verifying a one-time code has failed, with wording chosen by the
 * kind of request passed in. createView inflates the layout and checks that six child views exist,
 * keeping five of them, and throws a NullPointerException naming the first missing ID.
 * onInitArguments then reads the request type from the argument bundle and sets backgrounds, click
 * handlers, texts and insets. bindViews reports a page view to the injected tracker. Both buttons
 * and the toolbar navigation call one of two private actions, returnToEditProfile and
 * openContactForm.
 */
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

import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.models.tracking.pulse.constants.PageName
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.webview.WebViewLauncher

import org.koin.core.component.inject

import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.PhoneVerificationNavigator
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getSerializableCompat

class PhoneVerificationErrorScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow) {

    companion object {
        val FACTORY: PhoneVerificationNavigator = PhoneVerificationNavigator(9)
    }

    /**
     * Starts as null and is only replaced by a non-null value from the arguments; while it stays
     * null, neither text branch in onInitArguments runs.
     */
    private var otpRequestedForType: OtpRequestedForType? by CachedPropertyDelegate<OtpRequestedForType?>(this).apply {
        value = null
    }

    private lateinit var scrollArea: NestedScrollView
    private lateinit var finishButton: TextView
    private lateinit var errorMessage: TextView
    private lateinit var secondaryButton: TextView
    private lateinit var toolbar: Toolbar

    override fun shouldShowToolbar(): Boolean = true

    private val tracker: PulseTracker by inject()
    private val resourceHelper: AdDetailConfig by inject()

    override fun onInitArguments(input: Bundle?) {
        // A null bundle short-circuits to null here, and the check below skips null, so a missing
        // type keeps the value already held instead of clearing it.
        val savedOtpRequestedForType = input?.let {
            it.getSerializableCompat("BUNDLE_ERROR_SCREEN_REQUESTED_FOR_TYPE", OtpRequestedForType::class.java)
        }
        savedOtpRequestedForType?.let {
            otpRequestedForType = it
        }

        finishButton.background = ShapeFactory.buildRippleDrawable { }

        // The finish button, like the toolbar's navigation in createView, returns to the profile
        // form; the secondary button opens the contact form.
        finishButton.setOnClickListener { returnToEditProfile() }
        secondaryButton.setOnClickListener { openContactForm() }

        // EMAIL and CHANGE_PHONE_NUMBER each get their own message and toolbar title; any other
        // type, or null, leaves both as createView left them.
        if (otpRequestedForType == OtpRequestedForType.EMAIL) {
            errorMessage.text = getString(2131952464)
            toolbar.title = getString(2131952737)
        } else if (otpRequestedForType == OtpRequestedForType.CHANGE_PHONE_NUMBER) {
            errorMessage.text = getString(2131952465)
            toolbar.title = getString(2131952739)
        }

        toolbar.applyTopInsets()
        scrollArea.applyBottomInsets()
        finishButton.applyBottomInsets()
    }

    private fun returnToEditProfile() {
        ScreenNavigator.popToScreenWithDefaults(host, null, 1)
    }

    /**
     * The contact form opens only when the app configuration holds a "website_contact_form" entry;
     * otherwise the click does nothing.
     */
    private fun openContactForm() {
        // The cast requires the injected AdDetailConfig to be an AdDetailConfigData; with any
        // other implementation this line throws ClassCastException before the lookup.
        val url = (resourceHelper as AdDetailConfigData).properties["website_contact_form"] ?: return
        WebViewLauncher.openWithDefaults(hostCallbacks, url, getString(2131952658), 48)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // adds the returned view.
        val view = inflater.inflate(2131558915, container, false)

        // Lookups run in a fixed order, and the first one that comes back null throws with that
        // view's resource name, so each failure reports only one missing view.
        val scrollArea = ViewBindings.findChildViewById<View>(view, 2131363503) as NestedScrollView?
        if (scrollArea != null) {
            val finishButton = ViewBindings.findChildViewById<View>(view, 2131363821) as TextView?
            if (finishButton != null) {
                val errorMessage = ViewBindings.findChildViewById<View>(view, 2131363822) as TextView?
                if (errorMessage != null) {
                    // The heading is only checked for presence; it is never stored, and nothing
                    // here changes its text.
                    val errorHeading = ViewBindings.findChildViewById<View>(view, 2131363823) as TextView?
                    if (errorHeading != null) {
                        val processButton = ViewBindings.findChildViewById<View>(view, 2131363841) as TextView?
                        if (processButton != null) {
                            val toolbar = ViewBindings.findChildViewById<View>(view, 2131364524) as Toolbar?
                            if (toolbar != null) {
                                // The views are kept only after every child lookup succeeds, and
                                // onInitArguments reads them, so createView has to run before
                                // onInitArguments.
                                this.scrollArea = scrollArea
                                this.finishButton = finishButton
                                this.errorMessage = errorMessage
                                this.secondaryButton = processButton
                                this.toolbar = toolbar
                                toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
                                toolbar.setNavigationOnClickListener { returnToEditProfile() }
                                // The layout root must be a ConstraintLayout; any other root type
                                // makes this cast throw ClassCastException.
                                return view as ConstraintLayout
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

    override fun bindViews() {
        // The same page name is sent for every request type, so tracking does not tell email and
        // phone errors apart.
        tracker.sendMyProfileViewed(PageName.PHONE_VERIFICATION_ERROR)
    }
}
