/*
 * Keeps up to nine optional steps of a profile-picture flow, writes them to a Parcel and reads
 * them back, and works out which step to resume. entryPoint tests the furthest-along combination
 * first (deleting, uploading, legal note, crop) and falls back to earlier steps. Every valid
 * combination needs askChooseFrom. writeToParcel and ParcelCreator must agree on field order and
 * on the 0/1 presence flag written before each value. isNotEmpty reports whether any step is set
 * at all.
 */
package at.syrodor.user_profile.um.profileimage

import android.os.Parcel
import android.os.Parcelable

data class ProfilePictureStateHolder constructor(
    val askChooseFrom: ProfilePictureState.DeleteOption? = null,
    val askForCameraPermission: ProfilePictureState.Cancel? = null,
    val askGetCameraPicture: ProfilePictureState.CameraIntent? = null,
    val askGetGalleryPicture: ProfilePictureState.IntentPicked? = null,
    val askConfirmDeletion: ProfilePictureState.Skip? = null,
    val askCropPicture: ProfilePictureState.PictureSelected? = null,
    val askAcceptLegalInfo: ProfilePictureState.PictureUploaded? = null,
    val uploading: ProfilePictureState.Saving? = null,
    val deleting: ProfilePictureState.Reset? = null
) : Parcelable {

    /**
     * All three parts are required: the crop step, a picture source (gallery or camera) and the
     * chooser step. For example, askCropPicture and askGetCameraPicture without askChooseFrom give
     * false.
     */
    fun isCropReady() =
        askCropPicture != null && (askGetGalleryPicture != null || askGetCameraPicture != null) && askChooseFrom != null

    /**
     * Branches are tested top to bottom and the first match wins, so a holder with several steps
     * set resolves to the furthest one. For example, askChooseFrom, askConfirmDeletion,
     * askCropPicture and askGetGalleryPicture set, with deleting, uploading and askAcceptLegalInfo
     * null, yields CROP_IMAGE, not CONFIRM_DELETION.
     */
    fun entryPoint(): EntryPoint = when {
        deleting != null && askConfirmDeletion != null && askChooseFrom != null -> EntryPoint.DELETING
        uploading != null && askAcceptLegalInfo != null && isCropReady() -> EntryPoint.UPLOADING
        askAcceptLegalInfo != null && isCropReady() -> EntryPoint.CONFIRM_LEGAL_NOTE
        isCropReady() -> EntryPoint.CROP_IMAGE
        askChooseFrom != null && askConfirmDeletion != null -> EntryPoint.CONFIRM_DELETION
        askGetGalleryPicture != null && askChooseFrom != null -> EntryPoint.CHOOSE_FROM_GALLERY
        askGetCameraPicture != null && askChooseFrom != null -> EntryPoint.CHOOSE_FROM_CAMERA
        askForCameraPermission != null && askChooseFrom != null -> EntryPoint.CAMERA_PERMISSION
        // Every branch above needs askChooseFrom. Without it, even a holder with other steps set
        // falls through to error() and throws IllegalStateException.
        askChooseFrom != null -> EntryPoint.CHOOSE_FROM
        else -> error("This RestoreHolder is not valid. $this")
    }

    override fun describeContents(): Int = 0

    /**
     * This check is weaker than entryPoint's: a holder can be non-empty and still make entryPoint
     * throw, for example when only askCropPicture is set.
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
    ).any { it != null }

    /**
     * Each field is written in constructor order as an int flag, 0 for null or 1 for present,
     * followed by the value's own parcel data. createFromParcel reads in exactly this order, so
     * moving or adding a field on one side only misreads every field after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (askChooseFrom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            askChooseFrom.writeToParcel(out, flags)
        }
        if (askForCameraPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            askForCameraPermission.writeToParcel(out, flags)
        }
        if (askGetCameraPicture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            askGetCameraPicture.writeToParcel(out, flags)
        }
        if (askGetGalleryPicture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            askGetGalleryPicture.writeToParcel(out, flags)
        }
        if (askConfirmDeletion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            askConfirmDeletion.writeToParcel(out, flags)
        }
        if (askCropPicture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            askCropPicture.writeToParcel(out, flags)
        }
        if (askAcceptLegalInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            askAcceptLegalInfo.writeToParcel(out, flags)
        }
        if (uploading == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            uploading.writeToParcel(out, flags)
        }
        if (deleting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deleting.writeToParcel(out, flags)
        }
    }

    /**
     * Reads one flag per field in the same order writeToParcel used. Any non-zero flag counts as
     * present, and the matching type's CREATOR then reads its data.
     */
    class ParcelCreator : Parcelable.Creator<ProfilePictureStateHolder> {
        override fun createFromParcel(parcel: Parcel): ProfilePictureStateHolder = ProfilePictureStateHolder(
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.DeleteOption.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.Cancel.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.CameraIntent.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.IntentPicked.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.Skip.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.PictureSelected.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.PictureUploaded.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.Saving.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                ProfilePictureState.Reset.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Returns an array of nulls of the requested size, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<ProfilePictureStateHolder?> = arrayOfNulls(size)
    }

    /**
     * entryPoint never uses the order of these constants; priority comes only from its own branch
     * order.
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
        DELETING
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePictureStateHolder> = ParcelCreator()
    }
}
