/*
 * Shows the user's picture in a circle with a small badge and picks the badge from the
 * ProfilePictureState.UIState assigned to vmState. Each assignment sets which of the edit icon,
 * upload badge or delete badge is visible, then updates the enabled flag, the picture and the
 * icon. Touch handling depends on that enabled flag. The Initial and Error states read the
 * existing picture URL from the user details store. vmState is saved and restored with the view's
 * instance state, so a restore replays the setter and rebuilds the UI.
 */
package at.syrodor.userprofile.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.util.inject.ServiceDelegate
import app.util.ui.color
import app.util.ui.hide
import app.util.ui.loadImage
import app.util.ui.show
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.store.UserDetailsInfoStore
import at.syrodor.user_profile.um.profileimage.ProfilePictureState
import at.syrodor.widget.FormsButton
import kotlinx.android.synthetic.main.view_userimageupload.view.*

class UserImageUploadView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    companion object {
        /**
         * This is the Bundle key for vmState. The superclass state goes under "instanceState".
         */
        private const val STATE = "STATE"
    }

    // The store is read each time a picture URL is needed, so it always reflects the current user
    // data.
    private val userDetailsStore: UserDetailsInfoStore by ServiceDelegate(UserDetailsInfoStore::class.java, "NONE", true, null)

    init {
        // Inflating with this view as root attaches the layout's children, which the synthetic
        // view properties below rely on.
        inflate(context, R.layout.view_userimageupload, this)
        iconUserImageUpload.background = ShapeFactory.buildOvalDrawable {
            backgroundColor(Color.WHITE)
            borderColor(color(R.color.blue_1))
            borderWidth(FormsButton.hairlineWidth)
        }
    }

    // The initializer writes the field without running the setter, so the layout's default look
    // stays until the first assignment.
    var vmState: ProfilePictureState.UIState = ProfilePictureState.Initial
        set(value) {
            // The field is stored before the UI changes, so refreshIfInitial and
            // onSaveInstanceState see the new state.
            field = value
            setIconVisibilitiesFromState(value)
            when (value) {
                ProfilePictureState.Initial -> {
                    isEnabled = true
                    // Missing user data or a missing picture gives null, which shows the plus
                    // icon.
                    val existingPictureURL = userDetailsStore.getUserData()?.picture
                    updatePictureIcon(existingPictureURL)
                    loadImage(existingPictureURL, circleimageScreenUserprofilePicture)
                }
                ProfilePictureState.Uploading -> {
                    // Disabling during upload makes onTouchEvent ignore taps until a later state
                    // enables the view again.
                    isEnabled = false
                }
                is ProfilePictureState.Uploaded -> {
                    isEnabled = true
                    loadImage(value.pictureUrl, circleimageScreenUserprofilePicture)
                    // The URL comes from the state, not the store, and a picture now exists, so
                    // the pencil icon is shown.
                    iconUserImageUpload.setSvg(R.raw.ic_pencil)
                }
                ProfilePictureState.Deleting -> {
                    isEnabled = false
                }
                ProfilePictureState.Deleted -> {
                    isEnabled = true
                    circleimageScreenUserprofilePicture.setImageResource(R.drawable.no_image)
                    iconUserImageUpload.setSvg(R.raw.ic_plus)

                }
                is ProfilePictureState.Error -> {
                    isEnabled = true
                    // An error keeps whatever image is displayed and only resets the icon from the
                    // stored picture.
                    updatePictureIcon(userDetailsStore.getUserData()?.picture)
                }
            }
        }

    // At most one indicator is visible. Uploading shows only the upload badge, Deleting shows only
    // the delete badge, and every other state shows only the edit icon.
    private fun setIconVisibilitiesFromState(state: ProfilePictureState.UIState) {
        when (state) {
            ProfilePictureState.Initial -> {
                iconUserImageUpload.show()
                deleteUserImageUpload.hide()
                uploadUserImageUpload.hide()
            }
            ProfilePictureState.Uploading -> {
                iconUserImageUpload.hide()
                deleteUserImageUpload.hide()
                uploadUserImageUpload.show()
            }
            is ProfilePictureState.Uploaded -> {
                iconUserImageUpload.show()
                deleteUserImageUpload.hide()
                uploadUserImageUpload.hide()

            }
            ProfilePictureState.Deleting -> {
                iconUserImageUpload.hide()
                deleteUserImageUpload.show()
                uploadUserImageUpload.hide()
            }
            ProfilePictureState.Deleted -> {
                iconUserImageUpload.show()
                deleteUserImageUpload.hide()
                uploadUserImageUpload.hide()
            }
            is ProfilePictureState.Error -> {
                iconUserImageUpload.show()
                deleteUserImageUpload.hide()
                uploadUserImageUpload.hide()
            }
        }
    }

    // A null URL means there is no picture yet, so the plus icon is shown; any non-null URL shows
    // the pencil.
    fun updatePictureIcon(pictureURL: String?) {
        if (pictureURL == null) {
            iconUserImageUpload.setSvg(R.raw.ic_plus)
        } else {
            iconUserImageUpload.setSvg(R.raw.ic_pencil)
        }
    }

    // Reloading only in Initial keeps a picture from Uploaded, or the Deleted placeholder, from
    // being overwritten.
    fun refreshIfInitial() {
        if (vmState == ProfilePictureState.Initial) {
            loadPicture()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // Assigning through the setter re-applies visibilities, enabled flag and image for the
            // restored state.
            vmState = state.getParcelable(STATE)
            super.onRestoreInstanceState(state.getParcelable("instanceState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // Android saves view state only for views that have an id.
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putParcelable(STATE, vmState)
        return bundle
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean = when {
        // A disabled view returns false without calling super, so the event is not consumed.
        !isEnabled -> false
        else -> super.onTouchEvent(event)
    }

    // This reads the store directly and leaves vmState unchanged.
    fun loadPicture() {
        val pictureUrl = userDetailsStore.getUserData()?.picture
        loadImage(pictureUrl, circleimageScreenUserprofilePicture)
        updatePictureIcon(pictureUrl)
    }
}
