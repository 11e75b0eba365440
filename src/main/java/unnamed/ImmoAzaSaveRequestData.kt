/*
 * Parcelable request that bundles AzaData, a pre-save flag and optional pictures to remove.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.Picture
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImmoAzaSaveRequestData(val azaData: AzaData, val isPreSave: Boolean, val picturesToRemove: List<Picture>? = null) : Parcelable {
    /**
     * Prints the name ImmoAzaSaveAdvertAndImagesRequestData in place of the class name.
     */
    override fun toString(): String =
        "ImmoAzaSaveAdvertAndImagesRequestData(azaData=$azaData, isPreSave=$isPreSave, picturesToRemove=$picturesToRemove)"
}
