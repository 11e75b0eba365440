/*
 * Models the trends screen as one of four states, each writing itself to a Parcel by hand. The
 * three singleton states write a single int marker, and their creators hand back the same object
 * when that marker is non-zero. Loaded instead writes its categories as a nested parcelable and
 * wraps them in a new instance on reading.
 */
package at.syrodor.trends.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.trends.TrendCategories

sealed class TrendState : Parcelable {
    object Initial : TrendState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value only marks presence: createFromParcel maps any non-zero int back to
            // Initial and 0 to null.
            parcel.writeInt(1)
        }

        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = InitialParcelCreator()

        class InitialParcelCreator : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial? = if (parcel.readInt() != 0) Initial else null

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }
    }

    object Loading : TrendState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = LoadingParcelCreator()

        class LoadingParcelCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? = if (parcel.readInt() != 0) Loading else null

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    class Loaded(val trendCategories: TrendCategories) : TrendState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(trendCategories, flags)
        }

        /**
         * Loaded is a class rather than an object, so its CREATOR sits in a companion object to
         * become static.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = LoadedParcelCreator()
        }

        class LoadedParcelCreator : Parcelable.Creator<Loaded> {
            /**
             * The class loader of Loaded is used to resolve TrendCategories, and !! throws if a
             * null was read back.
             */
            override fun createFromParcel(parcel: Parcel): Loaded =
                Loaded(parcel.readParcelable<TrendCategories>(Loaded::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
    }

    object Error : TrendState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ErrorParcelCreator()

        class ErrorParcelCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error? = if (parcel.readInt() != 0) Error else null

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
