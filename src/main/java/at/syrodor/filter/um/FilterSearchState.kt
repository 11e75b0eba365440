/*
 * Models a filter search as one sealed set of states that can be written into a Parcel and
 * restored from it: an idle state, two loading forms, three loaded forms and two error forms. Each
 * subtype parcels itself by hand. Singleton objects write only a non-zero marker. Data-carrying
 * classes write their single field: an int count, a nested Parcelable search result, or a
 * Java-serialized error message. Every Creator must read exactly what its writeToParcel wrote, in
 * the same order.
 */
package at.syrodor.filter.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity

sealed class FilterSearchState : Parcelable {
    object Initial : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a non-zero marker so the Creator below can tell a real entry from a zero.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Initial> {
            // Returns the existing singleton rather than a new object, so identity checks and when
            // branches on Initial still match after a restore; a zero marker yields null.
            override fun createFromParcel(source: Parcel): Initial? = if (source.readInt() != 0) {
                Initial
            } else {
                null
            }

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }
    }

    class LoadingSkeleton(val numberOfLoadingItems: Int) : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(numberOfLoadingItems)
        }

        /**
         * Naming the companion object CREATOR gives the class the static CREATOR field that
         * Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<LoadingSkeleton> {
            /**
             * Reads back the one int written above; for example, a skeleton of 6 items writes 6
             * and is restored with numberOfLoadingItems equal to 6.
             */
            override fun createFromParcel(parcel: Parcel): LoadingSkeleton = LoadingSkeleton(parcel.readInt())

            override fun newArray(size: Int): Array<LoadingSkeleton?> = arrayOfNulls(size)
        }
    }

    object LoadingDialog : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoadingDialog> {
            override fun createFromParcel(source: Parcel): LoadingDialog? = if (source.readInt() != 0) {
                LoadingDialog
            } else {
                null
            }

            override fun newArray(size: Int): Array<LoadingDialog?> = arrayOfNulls(size)
        }
    }

    /**
     * Loaded, LoadedEmpty and LoadedGoBack carry the same payload and parcel it the same way, so
     * only the subtype's own Creator tells them apart.
     */
    class Loaded(val searchResult: SearchResultEntity) : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
        }

        companion object CREATOR : Parcelable.Creator<Loaded> {
            /**
             * The subtype's class loader is passed so the nested SearchResultEntity class can be
             * resolved during unmarshalling.
             */
            override fun createFromParcel(parcel: Parcel): Loaded = Loaded(parcel.readParcelable(Loaded::class.java.classLoader) as SearchResultEntity)

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
    }

    class LoadedEmpty(val searchResult: SearchResultEntity) : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
        }

        companion object CREATOR : Parcelable.Creator<LoadedEmpty> {
            override fun createFromParcel(parcel: Parcel): LoadedEmpty = LoadedEmpty(parcel.readParcelable(LoadedEmpty::class.java.classLoader) as SearchResultEntity)

            override fun newArray(size: Int): Array<LoadedEmpty?> = arrayOfNulls(size)
        }
    }

    class LoadedGoBack(val searchResult: SearchResultEntity) : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
        }

        companion object CREATOR : Parcelable.Creator<LoadedGoBack> {
            override fun createFromParcel(parcel: Parcel): LoadedGoBack = LoadedGoBack(parcel.readParcelable(LoadedGoBack::class.java.classLoader) as SearchResultEntity)

            override fun newArray(size: Int): Array<LoadedGoBack?> = arrayOfNulls(size)
        }
    }

    class ErrorView(val errorMessage: ErrorMessage) : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // ErrorMessage goes through Java serialization rather than Parcelable, so the read
            // side must use readSerializable and cast back.
            parcel.writeSerializable(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<ErrorView> {
            override fun createFromParcel(parcel: Parcel): ErrorView = ErrorView(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<ErrorView?> = arrayOfNulls(size)
        }
    }

    class ErrorDialog(val errorMessage: ErrorMessage) : FilterSearchState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<ErrorDialog> {
            override fun createFromParcel(parcel: Parcel): ErrorDialog = ErrorDialog(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<ErrorDialog?> = arrayOfNulls(size)
        }
    }
}
