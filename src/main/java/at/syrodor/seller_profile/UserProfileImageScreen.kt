package at.syrodor.seller_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import at.syrodor.seller_profile.databinding.ScreenUserProfileImageBinding

import com.bumptech.glide.Glide

import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ResourceUtils
import unnamed.ScreenNavigator

class UserProfileImageScreen(
    screenFlow: ScreenNavigator
): BaseScreen(screenFlow) {
    /**
     * Backed by CachedPropertyDelegate with key 0. It may be null, and Glide then gets a null
     * model.
     */
    private var userProfileUrl: String? by CachedPropertyDelegate(this, 0)

    lateinit var binding: ScreenUserProfileImageBinding

    override val showsToolbar: Boolean = true

    /**
     * Reads binding, so createView must already have run. Otherwise the lateinit access throws.
     */
    override fun afterInflate(savedState: Bundle?) {
        val toolbar = binding.toolbar
        toolbar.navigationIcon = ResourceUtils.loadDrawable(this, 2131886104)
        toolbar.setNavigationOnClickListener { onBackButtonClick() }

        Glide.with(activity).load(userProfileUrl).into(binding.userProfileImage)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout?): View {
        // attachToRoot is false, so the screen's container decides where the returned root is
        // added.
        binding = ScreenUserProfileImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onScreenReady() {}
}
