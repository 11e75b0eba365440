/*
 * Models the states of a profile picture flow as a closed set of Kotlin types, so a `when` over
 * ProfilePictureState can cover every case without an else branch. The states fall into three
 * sealed groups. SimpleState values live only in memory, while ParcelableState and
 * ParcelableSimpleState values implement Android's Parcelable, so they can be written into a
 * Parcel and rebuilt later. States that carry data write their fields in a fixed order, and their
 * CREATOR reads them back in that same order. No state has a mutable field, so a value never
 * changes after it is built.
 */
package at.syrodor.user_profile.um.profileimage

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.aza.Picture

/**
 * Profile image states.
 *
 * Parcelable singleton states write a marker int; reading it back yields the singleton again.
 */
sealed class ProfilePictureState {

    /**
     * Members of this group do not implement Parcelable and cannot go through the Parcel path.
     * IntentResult and PictureResult in this group carry an Intent or a Picture only in memory.
     */
    sealed class SimpleState: ProfilePictureState()
    /**
     * This group and ParcelableSimpleState both extend the root class and add Parcelable. Their
     * declarations differ only in which states are placed under them.
     */
    sealed class ParcelableState : ProfilePictureState(), Parcelable
    sealed class ParcelableSimpleState: ProfilePictureState(), Parcelable

    object Idle : SimpleState()
    /**
     * Parcels as a single string.
     */
    class PictureUrl(val pictureUrl: String) : ParcelableSimpleState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pictureUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PictureUrl> = object : Parcelable.Creator<PictureUrl> {
                override fun createFromParcel(parcel: Parcel): PictureUrl {
                    // The non-null assertion throws NullPointerException if the parcel holds a
                    // null string at this position.
                    return PictureUrl(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PictureUrl?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Reset : ParcelableSimpleState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written int carries no information. It gives the singleton a fixed one-int
            // footprint in the parcel, which createFromParcel then consumes.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Reset> = object : Parcelable.Creator<Reset> {
            override fun createFromParcel(parcel: Parcel): Reset {
                // The value is thrown away, but it must still be read so the parcel position moves
                // past this state. Without the read, the next value in a shared parcel would be
                // read from the wrong offset. Saving, Done, Sync, Retry, Cancel and Skip repeat
                // this write-1, read-and-discard pattern.
                parcel.readInt()
                // Returning the existing object keeps identity, so after a round trip both `state
                // === Reset` and `state is Reset` hold.
                return Reset
            }

            override fun newArray(size: Int): Array<Reset?> {
                return arrayOfNulls(size)
            }
        }

    }

    object Saving : ParcelableSimpleState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Saving> = object : Parcelable.Creator<Saving> {
            override fun createFromParcel(parcel: Parcel): Saving {
                parcel.readInt()
                return Saving
            }

            override fun newArray(size: Int): Array<Saving?> {
                return arrayOfNulls(size)
            }
        }

    }

    object Done : ParcelableSimpleState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Done> = object : Parcelable.Creator<Done> {
            override fun createFromParcel(parcel: Parcel): Done {
                parcel.readInt()
                return Done
            }

            override fun newArray(size: Int): Array<Done?> {
                return arrayOfNulls(size)
            }
        }

    }

    object Sync: ParcelableSimpleState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Sync> = object : Parcelable.Creator<Sync> {
            override fun createFromParcel(parcel: Parcel): Sync {
                parcel.readInt()
                return Sync
            }

            override fun newArray(size: Int): Array<Sync?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * As a data class, two ChooseFrom values are equal when their info matches, for example
     * ChooseFrom(FROM_CAMERA) == ChooseFrom(FROM_CAMERA). The plain classes in this file compare
     * by reference instead.
     */
    data class ChooseFrom(val info: Info) : SimpleState() {
        enum class Info {
            FROM_CAMERA,
            FROM_GALLERY,
            DELETE
        }
    }

    class DeleteOption(val showDeleteOption: Boolean) : ParcelableState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // The flag is encoded as one int: true writes 1 and false writes 0.
            parcel.writeInt(if (showDeleteOption) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeleteOption> = object : Parcelable.Creator<DeleteOption> {
                // Any nonzero int counts as true. For example, 1 read back gives 1 != 0, which is
                // true, and 0 gives false.
                override fun createFromParcel(parcel: Parcel) = DeleteOption(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<DeleteOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Retry: ParcelableSimpleState () {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Retry> = object : Parcelable.Creator<Retry> {
            override fun createFromParcel(parcel: Parcel): Retry {
                parcel.readInt()
                return Retry
            }

            override fun newArray(size: Int): Array<Retry?> {
                return arrayOfNulls(size)
            }
        }

    }

    object Dismissed : SimpleState()
    object Cancel : ParcelableState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
            override fun createFromParcel(parcel: Parcel): Cancel {
                parcel.readInt()
                return Cancel
            }

            override fun newArray(size: Int): Array<Cancel?> {
                return arrayOfNulls(size)
            }
        }
    }

    class IntentPicked(val intent: Intent): ParcelableState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel,  p1: Int) {
            // The incoming flags are passed unchanged to the Intent's own writer.
            parcel.writeParcelable(intent, p1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntentPicked> = object : Parcelable.Creator<IntentPicked> {
                // The class loader of IntentPicked resolves the Parcelable type while reading. The
                // non-null assertion throws if the slot holds null.
                override fun createFromParcel(parcel: Parcel) = IntentPicked(parcel.readParcelable(IntentPicked::class.java.classLoader)!!)

                override fun newArray(size: Int): Array<IntentPicked?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    class CameraIntent(val intent: Intent, val cameraPath: String) : ParcelableState() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // The Intent is written first and cameraPath second, and createFromParcel reads them
            // in that same order. Changing the order on only one side would make each reader
            // consume the other field's bytes.
            parcel.writeParcelable(intent, p1)
            parcel.writeString(cameraPath)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CameraIntent> = object : Parcelable.Creator<CameraIntent> {
                override fun createFromParcel(parcel: Parcel) = CameraIntent(
                    parcel.readParcelable(CameraIntent::class.java.classLoader)!!,
                    parcel.readString()!!
                )
                override fun newArray(size: Int): Array<CameraIntent?> = arrayOfNulls(size)
            }
        }
    }


    object Cancelled: SimpleState()
    /**
     * This is the only nullable payload among the states. The state is never parcelled, so null
     * needs no encoding.
     */
    class IntentResult(val intent: Intent?): SimpleState()
    object Uploading: SimpleState()
    object Failed : SimpleState()
    class PictureUploaded(val picture: Picture) : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, i: Int) {
            // writeSerializable requires Picture to be Serializable. The whole object is written
            // with Java serialization, not field by field.
            parcel.writeSerializable(picture)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PictureUploaded> = object : Parcelable.Creator<PictureUploaded> {
                override fun createFromParcel(parcel: Parcel): PictureUploaded {
                    // The cast throws if the slot holds null or an object of another serialized
                    // type.
                    return PictureUploaded(parcel.readSerializable() as Picture)
                }

                override fun newArray(size: Int): Array<PictureUploaded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Uses the same encoding as PictureUploaded, so only the state type tells a selected picture
     * apart from an uploaded one.
     */
    class PictureSelected(val picture: Picture) : ParcelableState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeSerializable(picture)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PictureSelected> = object : Parcelable.Creator<PictureSelected> {
                override fun createFromParcel(parcel: Parcel): PictureSelected {
                    return PictureSelected(parcel.readSerializable() as Picture)
                }

                override fun newArray(size: Int): Array<PictureSelected?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Carries a Picture like PictureSelected does, but as a SimpleState it cannot be parcelled.
     */
    class PictureResult(val picture: Picture) : SimpleState()
    /**
     * A ParcelableState singleton that uses the same one-int marker and read-and-discard step as
     * Reset, so it too comes back as the same object.
     */
    object Skip : ParcelableState () {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Skip> = object : Parcelable.Creator<Skip> {
            override fun createFromParcel(parcel: Parcel): Skip {
                parcel.readInt()
                return Skip
            }

            override fun newArray(size: Int): Array<Skip?> {
                return arrayOfNulls(size)
            }
        }

    }
}
