/*
 * Inflates screen_user_profile_image and builds its binding from the root LinearLayout, the
 * toolbar and the image view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import at.syrodor.R

/**
 * Binding of screen_user_profile_image: a toolbar over the full-size profile picture.
 */
class ScreenUserProfileImageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val userProfileImage: ImageView,
) {
    companion object {
        /**
         * Makes inflate callable from Java as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenUserProfileImageBinding {
            val root = inflater.inflate(R.layout.screen_user_profile_image, parent, attachToParent) as LinearLayout
            // Both children are found with findChildViewById and !!, so a missing one throws
            // NullPointerException without naming its id.
            return ScreenUserProfileImageBinding(
                root,
                ViewBindings.findChildViewById(root, R.id.toolbar)!!,
                ViewBindings.findChildViewById(root, R.id.userProfileImage)!!,
            )
        }
    }
}
