/*
 * A FrameLayout that shows the user's picture and, depending on a parcelable state, one of three
 * overlays: a placeholder SVG, a DeleteView or an UploadView. Assigning vmState drives the view.
 * It first picks which overlay is visible, then enables or disables the view and loads an image
 * with Glide or a fixed resource. The user details store is resolved lazily through Koin and
 * supplies the current picture for EmptyParcel, ParcelableNoOp and refreshPicture. vmState is
 * saved and restored with the view's instance state, so it survives recreation.
 */
package at.syrodor.user_profile.profile.view

import android.view.View
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.imageview.ShapeableImageView
import unnamed.BaseParcelable
import unnamed.DefaultPictureState
import unnamed.EmptyParcel
import unnamed.KoinComponentHost
import unnamed.ParcelableNoOp
import unnamed.ParcelableSingleton
import unnamed.SingletonItem
import unnamed.UploadedPicture
import unnamed.UserImageUploadBinding
import unnamed.DimensionUtils
import app.ui.widget.shapes.ShapeBuilder
import at.syrodor.convenience.shapes.ShapeFactory
import com.bumptech.glide.Glide
import org.koin.core.component.get
import unnamed.UserProfileRepository
import unnamed.getParcelableCompat

class UserImageUploadView : FrameLayout, KoinComponentHost {

    /**
     * Resolved through Koin on first access, with synchronized initialisation, so the lookup does
     * not happen during inflation.
     */
    val userDetailsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserDetailsInfoStoreImpl>() }
    val binding: UserImageUploadBinding

    /**
     * The setter's order matters. Overlay visibility is set first, and any unhandled state throws
     * there before any image is touched. SingletonItem and ParcelableSingleton disable the view,
     * which makes onTouchEvent drop touches.
     */
    var vmState: BaseParcelable = EmptyParcel
        set(value) {
            field = value
            this.setIconVisibilitiesFromState(value)
            if (value == EmptyParcel) {
                setEnabled(true)
                // applyPictureSvg chooses the placeholder by whether the stored picture is null.
                val picture = (this.getUserDetailsStore() as UserDetailsInfoStoreImpl).userData?.picture
                this.applyPictureSvg(picture)
                Glide.with(this).load(picture).into(binding.userImage)
            } else if (value == SingletonItem) {
                setEnabled(false)
            } else if (value is UploadedPicture) {
                setEnabled(true)
                // The uploaded picture's URL is loaded instead of the stored one.
                Glide.with(this).load(value.pictureUrl).into(binding.userImage)
                binding.placeholderSvgView.setSvg(2131886115)
            } else if (value == ParcelableSingleton) {
                setEnabled(false)
            } else if (value == DefaultPictureState) {
                setEnabled(true)
                // A fixed drawable and placeholder are used here, ignoring any stored picture.
                binding.userImage.setImageResource(2131231074)
                binding.placeholderSvgView.setSvg(2131886145)
            } else if (value is ParcelableNoOp) {
                setEnabled(true)
                val userData2 = (this.getUserDetailsStore() as UserDetailsInfoStoreImpl).userData
                // Only the placeholder is updated; the image view keeps whatever it last showed.
                this.applyPictureSvg(userData2?.picture)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }


    /**
     * Looks up each required child in turn. missingId holds the id being looked up, so the
     * exception can name the first absent one. When all four children are found, the binding is
     * set, the placeholder gets its round background and the constructor returns early.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        var inflate =
            LayoutInflater.from(context).inflate(2131558979, this, false)
        addView(inflate)
        var missingId = 2131362481
        val userImage = ViewBindings.findChildViewById<View>(inflate, 2131362481) as ShapeableImageView?
        if (userImage != null) {
            missingId = 2131362674
            val removeIcon = ViewBindings.findChildViewById<View>(inflate, 2131362674) as DeleteView?
            if (removeIcon != null) {
                missingId = 2131363052
                val placeholderSvgView = ViewBindings.findChildViewById<View>(inflate, 2131363052) as SvgImageView?
                if (placeholderSvgView != null) {
                    missingId = 2131364599
                    val addIcon = ViewBindings.findChildViewById<View>(inflate, 2131364599) as UploadView?
                    if (addIcon != null) {
                        binding = UserImageUploadBinding(inflate as FrameLayout, userImage, removeIcon, placeholderSvgView, addIcon)
                        // The placeholder is a round shape in the theme's colours with a 1 dp outline.
                        val roundShape = ShapeBuilder()
                        roundShape.color = DimensionUtils.resolveColorAttr(2130968917, this)
                        roundShape.strokeColor = DimensionUtils.resolveColorAttr(2130968902, this)
                        roundShape.strokeWidth = DimensionUtils.dpToPx(context, 1)
                        placeholderSvgView.setBackground(
                            ShapeFactory.createGradientDrawable(
                                roundShape
                            )
                        )
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    private fun getUserDetailsStore(): UserProfileRepository {
        return this.userDetailsLazy.value
    }

    /**
     * Exactly one overlay is visible per state: the placeholder for the four picture states,
     * addIcon for SingletonItem and removeIcon for ParcelableSingleton. Any other BaseParcelable
     * throws NoWhenBranchMatchedException.
     */
    private fun setIconVisibilitiesFromState(state: BaseParcelable) {
        if (state == EmptyParcel || state is UploadedPicture || state == DefaultPictureState || state is ParcelableNoOp) {
            binding.placeholderSvgView.setVisibility(View.VISIBLE)
            binding.removeIcon.setVisibility(View.GONE)
            binding.addIcon.setVisibility(View.GONE)
        } else if (state == SingletonItem) {
            binding.placeholderSvgView.setVisibility(View.GONE)
            binding.removeIcon.setVisibility(View.GONE)
            binding.addIcon.setVisibility(View.VISIBLE)
        } else if (state == ParcelableSingleton) {
            binding.placeholderSvgView.setVisibility(View.GONE)
            binding.removeIcon.setVisibility(View.VISIBLE)
            binding.addIcon.setVisibility(View.GONE)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reloads the stored picture into the image view and syncs the placeholder, without changing
     * vmState or the enabled flag.
     */
    fun refreshPicture() {
        val picture = (getUserDetailsStore() as UserDetailsInfoStoreImpl).userData?.picture
        Glide.with(this).load(picture).into(binding.userImage)
        applyPictureSvg(picture)
    }

    /**
     * Only null versus non-null matters here; the string's content is never read.
     */
    fun applyPictureSvg(pictureString: String?) {
        if (pictureString == null) {
            binding.placeholderSvgView.setSvg(2131886145)
        } else {
            binding.placeholderSvgView.setSvg(2131886115)
        }
    }

    /**
     * Expects the Bundle written by onSaveInstanceState, with vmState under STATE and the
     * superclass state under instanceState. Assigning vmState reruns the whole setter, which
     * rebuilds visibility, enabled state and images. A missing STATE entry keeps the current
     * state, and a non-Bundle value goes straight to the superclass.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable) {
        if (parcelable is Bundle) {
            var bundle = parcelable
            val parcelable2 = bundle.getParcelableCompat(
                "STATE",
                BaseParcelable::class.java
            )
            if (parcelable2 != null) {
                this.vmState = parcelable2
            }
            super.onRestoreInstanceState(bundle.getParcelableCompat("instanceState", Parcelable::class.java))
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Wraps the superclass state so it can be restored alongside vmState; these keys must match
     * the ones onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(): Parcelable {
        var bundle = Bundle()
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putParcelable("STATE", vmState)
        return bundle
    }

    /**
     * A disabled view reports every touch as unhandled, so it never reacts to taps.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
           return super.onTouchEvent(event)
        }
        return false
    }


}
