/*
 * Models ad detail widget state as a sealed hierarchy of Parcelable cases: two stateless
 * singletons and two cases that carry a payload. Each case has its own CREATOR, and nothing in the
 * parcel says which case it holds, so the reader must already know the concrete type. The
 * singletons write a single marker int, while the payload cases write only their payload.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.ErrorMessage

sealed class AdDetailWidgetState : Parcelable {

    object Initial : AdDetailWidgetState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = object : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial? =
                when (parcel.readInt()) {
                    // A 0 marker yields null. writeToParcel always writes 1, so a parcel this
                    // object wrote restores the singleton.
                    0 -> null
                    else -> Initial
                }

            override fun newArray(size: Int): Array<Initial?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Loading : AdDetailWidgetState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? =
                when (parcel.readInt()) {
                    // Same marker rule as Initial: only 0 maps to null, and every other value
                    // returns the singleton.
                    0 -> null
                    else -> Loading
                }

            override fun newArray(size: Int): Array<Loading?> =
                arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    class Loaded(val adDetailWidgets: AdDetailWidgetsWrapper) : AdDetailWidgetState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Delegates to the wrapper, so the bytes here are exactly the wrapper's own format
            // with no header before them.
            adDetailWidgets.writeToParcel(dest, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
                // Reads with the wrapper's own CREATOR to match the delegated write.
                override fun createFromParcel(parcel: Parcel): Loaded = Loaded(AdDetailWidgetsWrapper.CREATOR.createFromParcel(parcel) as AdDetailWidgetsWrapper)

                override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : AdDetailWidgetState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // ErrorMessage goes through Java serialization here, and the reader casts the result
            // back to ErrorMessage.
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readSerializable() as ErrorMessage)

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
