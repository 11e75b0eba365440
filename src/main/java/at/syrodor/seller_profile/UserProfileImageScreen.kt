/*
 * Shows one user's profile image under a toolbar with a back icon. createView must run before
 * onInitArguments, because onInitArguments reads the lateinit binding and would throw otherwise.
 * onInitArguments then wires the back button to screenFlow and has Glide load userProfileUrl into
 * the image view.
 */
package at.syrodor.seller_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide

import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.ScreenUserProfileImageBinding

class UserProfileImageScreen(
    screenFlow: ScreenNavigator
): BaseScreen(screenFlow) {
    /**
     * Kept through CachedPropertyDelegate under index 0, and it may be null.
     */
    var userProfileUrl: String? by CachedPropertyDelegate<String?>(this, 0)

    lateinit var binding: ScreenUserProfileImageBinding

    override fun shouldShowToolbar(): Boolean = true

    override fun onInitArguments(arguments: Bundle?) {
        val toolbar = binding.toolbar
        toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886104)
        toolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }

        Glide.with(activity).load(userProfileUrl).into(binding.userProfileImage)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = ScreenUserProfileImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindViews() {}
}
