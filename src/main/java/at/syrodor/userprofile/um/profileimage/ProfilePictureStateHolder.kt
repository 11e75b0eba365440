/*
 * Holds the steps of a profile-picture flow as nine optional slots (source chooser, camera
 * permission, camera or gallery picture, deletion prompt, crop, legal acceptance, upload,
 * deletion) and lets them survive Android parcelling. entryPoint turns the filled slots into one
 * EntryPoint so a restored holder can resume there, and isNotEmpty tells whether anything is held
 * at all. writeToParcel and ParcelCreator.createFromParcel share one fixed slot order, each slot
 * starting with an int presence flag, so both must change together.
 */
package at.syrodor.userprofile.um.profileimage

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.AskAcceptLegalInfo
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.AskCameraPermission
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.AskChooseFrom
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.AskConfirmDeletion
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.AskCropPicture
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.AskGetCameraPicture
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.AskGetGalleryPicture
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.Deleting
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.Uploading
import at.syrodor.userprofile.um.profileimage.ProfilePictureStateHolder.EntryPoint.*
import com.oblera.domain.messaging.utils.isNotNull

data class ProfilePictureStateHolder(
    val askChooseFrom: AskChooseFrom? = null,
    val askForCameraPermission: AskCameraPermission? = null,
    val askGetCameraPicture: AskGetCameraPicture? = null,
    val askGetGalleryPicture: AskGetGalleryPicture? = null,
    val askConfirmDeletion: AskConfirmDeletion? = null,
    val askCropPicture: AskCropPicture? = null,
    val askAcceptLegalInfo: AskAcceptLegalInfo? = null,
    val uploading: Uploading? = null,
    val deleting: Deleting? = null
) : Parcelable {

    /**
     * Needs the chooser, a picture from the gallery or the camera, and the crop state;
     * entryPoint's three crop-stage branches all build on this.
     */
    val isCropReady: Boolean get() = askCropPicture != null && (askGetGalleryPicture != null || askGetCameraPicture != null) && askChooseFrom != null

    // Picks the furthest step of the flow that the held states allow restoring to.
    fun entryPoint(): EntryPoint = when {
        // The first matching branch wins, so later stages are checked first. Every branch needs
        // askChooseFrom, so without it error throws IllegalStateException. Example: chooser and
        // deletion prompt held but deleting null gives CONFIRM_DELETION.
        deleting != null && askConfirmDeletion != null && askChooseFrom != null -> DELETING
        uploading != null && askAcceptLegalInfo != null && isCropReady -> UPLOADING
        askAcceptLegalInfo != null && isCropReady -> CONFIRM_LEGAL_NOTE
        isCropReady -> CROP_IMAGE
        askChooseFrom != null && askConfirmDeletion != null -> CONFIRM_DELETION
        // With both gallery and camera pictures held and no crop state, gallery wins because it is
        // checked first.
        askGetGalleryPicture != null && askChooseFrom != null -> CHOOSE_FROM_GALLERY
        askGetCameraPicture != null && askChooseFrom != null -> CHOOSE_FROM_CAMERA
        askForCameraPermission != null && askChooseFrom != null -> CAMERA_PERMISSION
        askChooseFrom != null -> CHOOSE_FROM
        else -> error("This RestoreHolder is not valid. $this")
    }

    /**
     * True once any of the nine slots passes isNotNull; the sequence lets any stop at the first
     * hit.
     */
    fun isNotEmpty(): Boolean = listOf(
        askChooseFrom,
        askForCameraPermission,
        askGetCameraPicture,
        askGetGalleryPicture,
        askConfirmDeletion,
        askCropPicture,
        askAcceptLegalInfo,
        uploading,
        deleting
    ).asSequence().any { it.isNotNull() }

    /**
     * Each constant is returned by exactly one branch of entryPoint.
     */
    enum class EntryPoint {
        CHOOSE_FROM,
        CAMERA_PERMISSION,
        CHOOSE_FROM_CAMERA,
        CHOOSE_FROM_GALLERY,
        CONFIRM_DELETION,
        CROP_IMAGE,
        CONFIRM_LEGAL_NOTE,
        UPLOADING,
        DELETING,
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored. Each slot is written as 1 or 0, and only AskChooseFrom,
     * AskGetCameraPicture, AskGetGalleryPicture, AskCropPicture and AskAcceptLegalInfo write their
     * own data after the 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (askChooseFrom != null) {
            parcel.writeInt(1)
            askChooseFrom.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // This slot and the deletion prompt, uploading and deleting slots carry no data, so only
        // the flag is written and the reader puts back the shared instance.
        if (askForCameraPermission != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        if (askGetCameraPicture != null) {
            parcel.writeInt(1)
            askGetCameraPicture.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (askGetGalleryPicture != null) {
            parcel.writeInt(1)
            askGetGalleryPicture.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (askConfirmDeletion != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        if (askCropPicture != null) {
            parcel.writeInt(1)
            askCropPicture.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (askAcceptLegalInfo != null) {
            parcel.writeInt(1)
            askAcceptLegalInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (uploading != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        if (deleting != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePictureStateHolder?> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ProfilePictureStateHolder?> {

        override fun createFromParcel(parcel: Parcel): ProfilePictureStateHolder {
            // Reads follow the exact order of writeToParcel, and any non-zero flag counts as
            // present; reading one slot out of order would misalign every slot after it.
            return ProfilePictureStateHolder(
                if (parcel.readInt() != 0) AskChooseFrom.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AskCameraPermission else null,
                if (parcel.readInt() != 0) AskGetCameraPicture.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AskGetGalleryPicture.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AskConfirmDeletion else null,
                if (parcel.readInt() != 0) AskCropPicture.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AskAcceptLegalInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Uploading else null,
                if (parcel.readInt() != 0) Deleting else null
            )
        }

        override fun newArray(size: Int): Array<ProfilePictureStateHolder?> {
            // Every element starts as null, which the nullable element type allows.
            return arrayOfNulls(size)
        }
    }
}
