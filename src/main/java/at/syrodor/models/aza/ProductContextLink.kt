/*
 * Carries one purchasable product option, with its title, price, duration, descriptions and nested
 * context links, and passes it between Android components as a Parcelable as well as being
 * Serializable. writeToParcel and Creator must keep the same field order, and nullable parts are
 * sent with a leading 1 or 0 presence flag.
 */
package at.syrodor.models.aza

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

/**
 * This doubles as a context link
 *
 */
class ProductContextLink constructor(
    var title: String? = null,
    var adTypeId: Int = 0,
    var label: String = "",
    var price: Double = 0.0,
    var duration: Int = 0,
    var guarantee: Boolean = false,
    var productDescription: String? = null,
    var descriptions: Array<String?>? = null,
    var contextLinkList: ContextLinkList? = ContextLinkList(),
    var insteadPrice: String? = null,
    val isNew: Boolean? = false,
    val hasPreconfiguredUpsellings: Boolean? = false
) : ContextLink(), Serializable, Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order to match the reads in Creator.createFromParcel, so
     * adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(adTypeId)
        dest.writeString(label)
        dest.writeDouble(price)
        dest.writeInt(duration)
        dest.writeInt(if (guarantee) 1 else 0)
        dest.writeString(productDescription)
        dest.writeStringArray(descriptions)
        // Writes a presence flag: 1 followed by the list's own data, or a lone 0 when the list is
        // null.
        contextLinkList?.apply {
            dest.writeInt(1)
            this.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(insteadPrice)

        // A nullable Boolean takes two ints: true gives 1,1, false gives 1,0, and null gives only
        // 0.
        isNew?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        hasPreconfiguredUpsellings?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ProductContextLink?> {
        /**
         * Arguments are evaluated left to right, so each read takes from the parcel in the same
         * order writeToParcel wrote. label is never null when it is written, and the !! relies on
         * that.
         */
        override fun createFromParcel(parcel: Parcel) = ProductContextLink(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArray(),
            if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductContextLink?>(size)
    }

    companion object {
        private const val serialVersionUID = 1111356329069990126L

        @JvmField
        val CREATOR = Creator()
    }
}
