/*
 * Models the stages of loading an ad's widgets as a sealed hierarchy whose members each write
 * themselves by hand into an Android Parcel. The stages without data are singletons whose parcel
 * body is a single int. Loaded nests its wrapper as a Parcelable, and Error stores its message
 * through Java serialization. No subtype tag is written, so whatever reads a state back must
 * already know its concrete class.
 */
package at.syrodor.ad_detail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.ErrorMessage

sealed class AdDetailWidgetState : Parcelable {
    // Singleton states write a marker int; a zero marker reads back as null
    object Initial: AdDetailWidgetState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial?> = object: Parcelable.Creator<Initial?> {
            override fun createFromParcel(source: Parcel): Initial? = if (source.readInt() != 0) Initial else null
            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object Loading: AdDetailWidgetState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = object: Parcelable.Creator<Loading?> {
            override fun createFromParcel(source: Parcel): Loading? = if (source.readInt() != 0) Loading else null
            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    class Loaded(val adDetailWidgets: AdDetailWidgetsWrapper): AdDetailWidgetState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded?> = object: Parcelable.Creator<Loaded?> {
                // Loaded's class loader is used to resolve the wrapper's class. A null wrapper
                // fails the non-null cast and throws.
                override fun createFromParcel(source: Parcel): Loaded? = Loaded(source.readParcelable<AdDetailWidgetsWrapper>(Loaded::class.java.classLoader) as AdDetailWidgetsWrapper)

                override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(adDetailWidgets, flags)
    }

    class Error(val errorMessage: ErrorMessage): AdDetailWidgetState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object: Parcelable.Creator<Error?> {
                override fun createFromParcel(source: Parcel): Error? = Error(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        /**
         * This writes exactly one value, so createFromParcel must read exactly one serializable
         * back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorMessage)
    }
}
