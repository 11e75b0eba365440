/*
 * Reacts to app bar scrolling on four screens, chosen by the tag. The edit profile screen fades
 * and hides the image upload view, the profile screen only tracks whether the bar is fully
 * expanded, and my ads and seller profile toggle a toolbar protection when the bar collapses.
 * Seller profile also resizes the toolbar and switches the title. Both protection branches keep a
 * shown flag so that protections change only on a state transition.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.insets.ProtectionLayout
import at.syrodor.myads.MyAdsScreen
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.user_profile.profile.EditProfileScreen
import at.syrodor.user_profile.profile.ProfileScreen
import at.syrodor.user_profile.profile.view.UserImageUploadView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class ProfileAppBarOffsetListener(
    private val screen: Screen,
    private val tag: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (tag) {
            0 -> {
                val editProfileScreen = screen as EditProfileScreen
                val userImageUploadAppBar =
                    editProfileScreen.userProfileBinding().userImageUploadAppBar as AppBarLayout
                // The app bar's y is 0 when expanded and negative when scrolled, so the alpha 1 +
                // y/range fades out: y -100 with range 200 gives 0.5.
                val scrolledFraction = userImageUploadAppBar.y / userImageUploadAppBar.totalScrollRange
                (editProfileScreen.userProfileBinding().userImageUploadView as UserImageUploadView).alpha =
                    1.0f - scrolledFraction * -1.0f
                editProfileScreen.userProfileBinding()
                // Hides the upload view once the offset exceeds 30% of the scroll range; with
                // range 200 that is beyond 60 px.
                if (abs(verticalOffset) >
                    (editProfileScreen.userProfileBinding().userImageUploadAppBar as AppBarLayout).totalScrollRange * 0.3
                ) {
                    (editProfileScreen.userProfileBinding().userImageUploadView as UserImageUploadView).visibility =
                        View.GONE
                } else {
                    (editProfileScreen.userProfileBinding().userImageUploadView as UserImageUploadView).visibility =
                        View.VISIBLE
                }
            }
            1 -> {
                val myAdsScreen = screen as MyAdsScreen
                val protectionShown = myAdsScreen.protectionShownDelegate
                val properties = MyAdsScreen.delegatedProperties
                // Expanded is true only at offset 0, the fully open bar.
                myAdsScreen.appBarExpandedDelegate.setValue(myAdsScreen, properties[7], verticalOffset == 0)
                // the toolbar protection is shown once the app bar has collapsed past the threshold
                val collapsed = appBarLayout.totalScrollRange + verticalOffset <=
                        myAdsScreen.protectionThreshold.value.toInt()
                // Protections are set only when the collapsed state differs from the stored flag,
                // not on every offset event.
                if (collapsed && !(protectionShown.getValue(myAdsScreen, properties[8]) as Boolean)) {
                    (myAdsScreen.binding.protectionLayout as ProtectionLayout)
                        .setProtections(com.uber.rxdogtag.r.M(myAdsScreen.toolbarProtection.value))
                    protectionShown.setValue(myAdsScreen, properties[8], true)
                } else if (!collapsed && protectionShown.getValue(myAdsScreen, properties[8]) as Boolean) {
                    (myAdsScreen.binding.protectionLayout as ProtectionLayout).setProtections(emptyList())
                    protectionShown.setValue(myAdsScreen, properties[8], false)
                }
            }
            2 -> {
                val profileScreen = screen as ProfileScreen
                // Only tracks full expansion, using this screen's delegated property at index 1.
                profileScreen.appBarExpandedDelegate.setValue(
                    profileScreen,
                    ProfileScreen.delegatedProperties[1],
                    verticalOffset == 0
                )
            }
            else -> {
                val sellerProfileScreen = screen as SellerProfileScreen
                val toolbarHeight = sellerProfileScreen.toolbarHeight
                val collapsed = appBarLayout.totalScrollRange + verticalOffset <=
                        sellerProfileScreen.protectionThreshold.value.toInt()
                // Same transition logic as the my ads branch, with the flag stored on the screen.
                if (collapsed && !sellerProfileScreen.isProtectionShown) {
                    (sellerProfileScreen.sellerProfileBinding().protectionLayout as ProtectionLayout)
                        .setProtections(com.uber.rxdogtag.r.M(sellerProfileScreen.toolbarProtection))
                    sellerProfileScreen.isProtectionShown = true
                } else if (!collapsed && sellerProfileScreen.isProtectionShown) {
                    (sellerProfileScreen.sellerProfileBinding().protectionLayout as ProtectionLayout)
                        .setProtections(emptyList())
                    sellerProfileScreen.isProtectionShown = false
                }
                // The toolbar and title work below runs only when the offset differs from the last
                // one handled.
                if (sellerProfileScreen.lastOffset != verticalOffset) {
                    sellerProfileScreen.lastOffset = verticalOffset
                    sellerProfileScreen.appBarExpandedDelegate.setValue(
                        sellerProfileScreen,
                        SellerProfileScreen.delegatedProperties[6],
                        verticalOffset == 0
                    )
                    // Fraction of the scroll range covered: offset -190 with range 200 gives 0.95.
                    val scrolledFraction =
                        (abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange).toDouble()
                    // The toolbar grows between a lower bound of 0.35 and this upper bound.
                    val upperThreshold = if (sellerProfileScreen.useLowerThreshold) 0.45 else 0.55
                    // The branches are tested in order, so a fraction above 0.9 only sets
                    // expandedTitle and leaves the toolbar height unchanged.
                    if (scrolledFraction > 0.9) {
                        (sellerProfileScreen.sellerProfileBinding().titleView as TextView).text =
                            sellerProfileScreen.titleState().expandedTitle
                    } else if (scrolledFraction < 0.35) {
                        (sellerProfileScreen.sellerProfileBinding().toolbar as Toolbar).layoutParams.height = 0
                        (sellerProfileScreen.sellerProfileBinding().titleView as TextView).text =
                            sellerProfileScreen.titleState().collapsedTitle
                    } else if (scrolledFraction > upperThreshold) {
                        val layoutParams = (sellerProfileScreen.sellerProfileBinding().toolbar as Toolbar).layoutParams
                        val toolbar = sellerProfileScreen.sellerProfileBinding().toolbar as Toolbar
                        // The top inset of the toolbar's root window insets is added to the
                        // height, or 0 when no insets are available.
                        val insets = WindowInsetsAccess.rootInsetsOf(toolbar)?.impl?.getInsets(647)
                        layoutParams.height = (insets?.top ?: 0) + toolbarHeight
                        (sellerProfileScreen.sellerProfileBinding().titleView as TextView).text =
                            sellerProfileScreen.titleState().collapsedTitle
                    } else if (0.35 <= scrolledFraction && scrolledFraction <= upperThreshold) {
                        // scales the toolbar height between the lower and upper threshold
                        val progress = ((scrolledFraction - 0.35) / (upperThreshold - 0.35)).toFloat()
                        val layoutParams = (sellerProfileScreen.sellerProfileBinding().toolbar as Toolbar).layoutParams
                        val scaledHeight = (toolbarHeight * progress).toInt()
                        val toolbar = sellerProfileScreen.sellerProfileBinding().toolbar as Toolbar
                        val insets = WindowInsetsAccess.rootInsetsOf(toolbar)?.impl?.getInsets(647)
                        layoutParams.height = (insets?.top ?: 0) + scaledHeight
                        (sellerProfileScreen.sellerProfileBinding().toolbar as Toolbar).alpha =
                            if (progress > 1.0f) 1.0f else if (progress < 0.0f) 0.0f else progress
                        (sellerProfileScreen.sellerProfileBinding().titleView as TextView).text =
                            sellerProfileScreen.titleState().collapsedTitle
                    }
                }
            }
        }
    }
}
