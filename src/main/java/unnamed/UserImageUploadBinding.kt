package unnamed

import android.widget.FrameLayout
import at.syrodor.user_profile.profile.view.DeleteView
import at.syrodor.user_profile.profile.view.UploadView
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Binding of user_image_upload, the profile picture view: the round picture, its placeholder
 * overlay and the remove and add icons. UserImageUploadView looks the views up by number.
 */
class UserImageUploadBinding(
    @JvmField val root: FrameLayout,
    @JvmField val userImage: ShapeableImageView,
    @JvmField val removeIcon: DeleteView,
    @JvmField val placeholderSvgView: SvgImageView,
    @JvmField val addIcon: UploadView,
)
