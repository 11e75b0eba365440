/*
 * Gives the possible results of an ad action as a sealed family of Parcelable classes, so a result
 * can be put into a Bundle or Intent and rebuilt later. Each subclass writes exactly one value in
 * writeToParcel, and its companion CREATOR reads that same value back in the same form. The URL is
 * a string, the wrapper and error variants are Serializables, and the progress flag is an int.
 * Because the class is sealed, the set of subclasses is closed, so a when over an AdActionResult
 * can be exhaustive.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.myad.AzaDataWrapper

sealed class AdActionResult : Parcelable {
    class AdActionUrl(val url: String) : AdActionResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdActionUrl> = object : Parcelable.Creator<AdActionUrl> {
                // The !! holds for parcels written by writeToParcel below, since url is non-null;
                // a parcel carrying a null string in this slot would throw here.
                override fun createFromParcel(source: Parcel) = AdActionUrl(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<AdActionUrl>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }
    }

    class AdActionAza(val azaDataWrapper: AzaDataWrapper) : AdActionResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdActionAza> = object : Parcelable.Creator<AdActionAza> {
                // The cast is to a non-null type, so it throws if the parcel holds null or a
                // Serializable of another class.
                override fun createFromParcel(source: Parcel) = AdActionAza(source.readSerializable() as AzaDataWrapper)

                override fun newArray(size: Int) = arrayOfNulls<AdActionAza>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(azaDataWrapper)
        }
    }

    class AdActionData(val azaDataWrapper: AzaDataWrapper) : AdActionResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdActionData> = object : Parcelable.Creator<AdActionData> {
                override fun createFromParcel(source: Parcel) = AdActionData(source.readSerializable() as AzaDataWrapper)

                override fun newArray(size: Int) = arrayOfNulls<AdActionData>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(azaDataWrapper)
        }
    }

    class AdActionError(val errorMessage: ErrorMessage) : AdActionResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdActionError> = object : Parcelable.Creator<AdActionError> {
                override fun createFromParcel(source: Parcel) = AdActionError(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int) = arrayOfNulls<AdActionError>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }

    class AdActionProgress(val showProgress: Boolean) : AdActionResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdActionProgress> = object : Parcelable.Creator<AdActionProgress> {
                // Any non-zero int reads as true: true is written as 1 and comes back true, and
                // false is written as 0 and comes back false.
                override fun createFromParcel(source: Parcel) = AdActionProgress(source.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<AdActionProgress>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (showProgress) 1 else 0)
        }
    }
}
