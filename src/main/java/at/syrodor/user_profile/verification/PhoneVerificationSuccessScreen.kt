/*
 * Shows the page that follows a successful verification and offers a single way back to the
 * profile form. createView inflates the layout and checks that six child views exist, keeping
 * three of them, and throws a NullPointerException naming the first missing ID. onInitArguments
 * only styles the finish button, wires its click and applies insets. bindViews reports a page view
 * to the injected tracker.
 */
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

import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.models.tracking.pulse.constants.PageName
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.profile.EditProfileScreen

import org.koin.core.component.inject

import unnamed.BaseScreen
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.applyBottomInsets
import unnamed.applyTopInsets

class PhoneVerificationSuccessScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow) {

    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var finishButton: TextView
    private lateinit var scrollArea: NestedScrollView
    private lateinit var toolbar: Toolbar

    override fun shouldShowToolbar(): Boolean = true

    private val tracker: PulseTracker by inject()

    /**
     * The argument bundle is never read, so unlike the error page the text does not vary with the
     * request type.
     */
    override fun onInitArguments(input: Bundle?) {
        finishButton.background = ShapeFactory.buildRippleDrawable { }

        finishButton.setOnClickListener { returnToEditProfile() }

        toolbar.applyTopInsets()
        scrollArea.applyBottomInsets()
        finishButton.applyBottomInsets()
    }

    /**
     * The finish button and the toolbar's navigation both return to the profile form, which
     * fetches the profile again so that the verified number shows.
     */
    private fun returnToEditProfile() {
        val bundle = Bundle()
        bundle.putBoolean("SHOULD_UPDATE_PROFILE_DATA_KEY", true)
        // popToScreen names EditProfileScreen by class and passes the bundle with the flag set to
        // true, whereas the error page pops with defaults and no bundle.
        screenFlow.popToScreen(EditProfileScreen::class.java, bundle)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val view = inflater.inflate(2131558918, container, false)

        // The scroll area and toolbar IDs are the same as on the error page, while the other
        // children use IDs of their own. Lookups run in order, and the first null one throws.
        val scrollArea = ViewBindings.findChildViewById<View>(view, 2131363503) as NestedScrollView?
        if (scrollArea != null) {
            val finishButton = ViewBindings.findChildViewById<View>(view, 2131363837) as TextView?
            if (finishButton != null) {
                // The heading, image and subheading are only checked for presence; none of them is
                // stored, so nothing in this class sets their content.
                val heading = ViewBindings.findChildViewById<View>(view, 2131363838) as TextView?
                if (heading != null) {
                    if ((ViewBindings.findChildViewById<View>(view, 2131363839) as ImageView?) != null) {
                        val subheading = ViewBindings.findChildViewById<View>(view, 2131363840) as TextView?
                        if (subheading != null) {
                            val toolbar = ViewBindings.findChildViewById<View>(view, 2131364524) as Toolbar?
                            if (toolbar != null) {
                                // The views are kept only here, and onInitArguments reads them, so
                                // createView must run before onInitArguments.
                                this.scrollArea = scrollArea
                                this.finishButton = finishButton
                                this.toolbar = toolbar
                                toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
                                toolbar.setNavigationOnClickListener { returnToEditProfile() }
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return view as ConstraintLayout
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

    override fun bindViews() {
        // Reports the success page under its own page name, separate from the error page's.
        tracker.sendMyProfileViewed(PageName.PHONE_VERIFICATION_SUCCESS)
    }
}
