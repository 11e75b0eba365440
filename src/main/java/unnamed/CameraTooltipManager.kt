package unnamed

import android.os.Parcelable

/**
 * Decides whether the camera screen shows its tooltip, gives its text and records that the user
 * dismissed it; parcelable so it travels in the camera's model.
 */
interface CameraTooltipManager : Parcelable {
    suspend fun shouldShowTooltip(): Boolean

    fun getTooltipText(): CharSequence?

    suspend fun tooltipDismissed()
}
