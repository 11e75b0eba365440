/*
 * Defines the closed set of states for a profile-picture flow, split into three abstract branches:
 * UIState (also a UI), QState (also a Question) and ActionState. Every UIState and QState leaf
 * implements Parcelable by hand, so it can be written into a Parcel and rebuilt later, while no
 * ActionState leaf carries Parcelable code. Singleton states write one marker int, and their
 * creators hand back the existing object instead of building a new one, so identity checks still
 * hold after a restore. In each class, the order of values in writeToParcel must match the order
 * its CREATOR reads them back.
 */
package at.syrodor.userprofile.um.profileimage

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.Question
import at.syrodor.UI
import at.syrodor.aza.model.Picture

/**
 * Being sealed, the hierarchy lets a `when` over a ProfilePictureState be exhaustive, so any new
 * subclass forces those branches to be updated.
 */
sealed class ProfilePictureState {

    /**
     * Every concrete state below extends exactly one of these three branches, which is how callers
     * can sort a state by its kind.
     */
    abstract class UIState : ProfilePictureState(), UI
    abstract class ActionState : ProfilePictureState()
    abstract class QState : ProfilePictureState(), Question

    object NoOpState : ActionState()

    /**
     * Writes the marker 1. The creator returns the Initial singleton for any nonzero marker and
     * null for 0, so unparcelling never creates a second instance.
     */
    object Initial: UIState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Initial> {
            override fun createFromParcel(source: Parcel): Initial? =  if(source.readInt() != 0) Initial else null
            override fun newArray(size: Int) = arrayOfNulls<Initial?>(size)
        }
    }

    /**
     * The flag travels as an int: true writes 1 and false writes 0. On reading, any nonzero value
     * becomes true, so AskChooseFrom(true) round-trips as 1 → true.
     */
    class AskChooseFrom(val showDeleteOption: Boolean) : QState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if(showDeleteOption) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<AskChooseFrom> {
                override fun createFromParcel(source: Parcel) = AskChooseFrom(source.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<AskChooseFrom?>(size)
            }
        }
    }

    /**
     * Uses the same marker scheme as Initial, so restoring always yields this singleton rather
     * than a copy.
     */
    object AskCameraPermission: QState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<AskCameraPermission> {
            override fun createFromParcel(source: Parcel): AskCameraPermission? =  if(source.readInt() != 0) AskCameraPermission else null
            override fun newArray(size: Int) = arrayOfNulls<AskCameraPermission?>(size)
        }
    }

    object RetryState : ActionState()
    object CancelState : ActionState()
    object ClearState : ActionState()
    object ResetState : ActionState()

    /**
     * This state is not Parcelable and keeps default identity equality, so two instances wrapping
     * the same Intent are not equal.
     */
    class ActivityResultState(val data: Intent) : ActionState()

    class PictureSelectedState(val picture: Picture) : ActionState()

    /**
     * Equality and hash depend only on info. For example, two separate ChooseFrom(FROM_CAMERA)
     * instances compare equal and hash alike, so they behave like one entry in sets or
     * distinct-until-changed checks.
     */
    class ChooseFrom(val info: Info) : ActionState() {
        enum class Info {
            FROM_CAMERA,
            FROM_GALLERY,
            DELETE
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChooseFrom) return false

            if (info != other.info) return false

            return true
        }

        override fun hashCode(): Int {
            return info.hashCode()
        }

        override fun toString(): String {
            return "ChooseFrom(info=$info)"
        }
    }

    object Deleting: UIState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Deleting> {
            override fun createFromParcel(source: Parcel): Deleting? =  if(source.readInt() != 0) Deleting else null
            override fun newArray(size: Int) = arrayOfNulls<Deleting?>(size)
        }
    }

    object Deleted: UIState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Deleted> {
            override fun createFromParcel(source: Parcel): Deleted? =  if(source.readInt() != 0) Deleted else null
            override fun newArray(size: Int) = arrayOfNulls<Deleted?>(size)
        }
    }

    /**
     * info is optional. A default Error() carries null, and that null survives the round trip
     * through the parcel.
     */
    class Error(val info: ChooseFrom.Info? = null) : UIState(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a presence flag and then the enum name. Error(FROM_GALLERY) writes 1 followed
            // by "FROM_GALLERY", while Error() writes only 0, so the reader must check the flag
            // before it reads a string.
            info?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: dest.writeInt(0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(source: Parcel) : Error {
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // current constant. Renaming an Info constant would therefore make parcels
                    // written under the old name fail to restore.
                    return Error(if (source.readInt() != 0) ChooseFrom.Info.valueOf(source.readString()!!) else null)
                }
                override fun newArray(size: Int) = arrayOfNulls<Error?>(size)
            }
        }
    }

    object Uploading: UIState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Uploading> {
            override fun createFromParcel(source: Parcel): Uploading? =  if(source.readInt() != 0) Uploading else null
            override fun newArray(size: Int) = arrayOfNulls<Uploading?>(size)
        }
    }

    /**
     * pictureUrl is non-null, so writeToParcel always stores a real string. The !! on reading
     * would throw NullPointerException only if the parcel held null at that position.
     */
    class Uploaded(val pictureUrl: String): UIState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pictureUrl)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Uploaded> {
                override fun createFromParcel(source: Parcel): Uploaded {
                    return Uploaded(source.readString()!!)
                }
                override fun newArray(size: Int) = arrayOfNulls<Uploaded?>(size)
            }
        }
    }

    class AskAcceptLegalInfo(val picture: Picture): QState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The picture travels through Java serialization. This only compiles because Picture
            // is Serializable, and on reading it is cast back to Picture.
            dest.writeSerializable(picture)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<AskAcceptLegalInfo> {
                override fun createFromParcel(source: Parcel): AskAcceptLegalInfo =
                        AskAcceptLegalInfo(source.readSerializable() as Picture)

                override fun newArray(size: Int) = arrayOfNulls<AskAcceptLegalInfo>(size)
            }
        }
    }

    /**
     * Stores and restores its picture exactly as AskAcceptLegalInfo does, through
     * writeSerializable and a cast on read.
     */
    class AskCropPicture(val picture: Picture): QState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(picture)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<AskCropPicture> {
                override fun createFromParcel(source: Parcel): AskCropPicture =
                        AskCropPicture(source.readSerializable() as Picture)

                override fun newArray(size: Int) = arrayOfNulls<AskCropPicture>(size)
            }
        }
    }

    /**
     * Uses the singleton marker scheme: 1 on write, the same object back for any nonzero read, and
     * null for 0.
     */
    object AskConfirmDeletion: QState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<AskConfirmDeletion> {
            override fun createFromParcel(source: Parcel): AskConfirmDeletion? =  if(source.readInt() != 0) AskConfirmDeletion else null
            override fun newArray(size: Int) = arrayOfNulls<AskConfirmDeletion?>(size)
        }
    }

    class AskGetGalleryPicture(val intent: Intent): QState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Intent is written as a nested Parcelable and the outer flags are passed through
            // unchanged.
            dest.writeParcelable(intent, flags)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<AskGetGalleryPicture> {
                override fun createFromParcel(source: Parcel): AskGetGalleryPicture =
                        AskGetGalleryPicture(source.readParcelable<Intent>(AskGetGalleryPicture::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<AskGetGalleryPicture>(size)
            }
        }
    }

    class AskGetCameraPicture(val intent: Intent, val cameraPath: String): QState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The intent goes first and cameraPath second. createFromParcel reads them in that
            // same order, so reordering either side would misread the parcel.
            dest.writeParcelable(intent, flags)
            dest.writeString(cameraPath)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AskGetCameraPicture> {
                override fun createFromParcel(source: Parcel): AskGetCameraPicture =
                        AskGetCameraPicture(source.readParcelable(AskGetCameraPicture::class.java.classLoader)!!,
                                            source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<AskGetCameraPicture>(size)
            }
        }
    }
}
