/*
 * Models the states of loading a list of vertical selections: Initial, Loading, Loaded with
 * products, and Error with a message. Each state is Parcelable, so it can be written to a Parcel
 * and restored from it. The data-carrying states write their payload as Serializable values. The
 * two singleton states write only a marker int of 1 and read back the same instance. Every
 * subclass supplies its own CREATOR, so a state is restored through the creator of its concrete
 * class.
 */
package at.syrodor.aza.selection.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.aza.ProductGroupListVerticalSelection
import at.syrodor.models.common.ErrorMessage
import java.util.ArrayList

sealed class AzaVerticalState : Parcelable {

    class Error(val errorMessage: ErrorMessage) : AzaVerticalState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        /**
         * A companion named CREATOR is exposed as the static CREATOR field that the Parcelable
         * machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(errorMessage = parcel.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Loading : AzaVerticalState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                // Any non-zero marker yields the singleton, while a 0 yields null.
                return if (parcel.readInt() != 0) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Loaded(val products: List<ProductGroupListVerticalSelection>) :
        AzaVerticalState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count is written first so that the reader knows how many serialized products
            // follow. An empty list writes just 0.
            dest.writeInt(products.size)
            products.forEach { dest.writeSerializable(it) }
        }

        companion object CREATOR : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                val size = parcel.readInt()
                val products = ArrayList<ProductGroupListVerticalSelection>(size)
                var count = size
                // Counts down from the stored size; for example, a size of 3 reads exactly three
                // products in the order they were written.
                while (count != 0) {
                    products.add(parcel.readSerializable() as ProductGroupListVerticalSelection)
                    count -= 1
                }
                return Loaded(products)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Initial : AzaVerticalState() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = object : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                return if (parcel.readInt() != 0) Initial else null
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
