/*
 * Bundles a titled list of upselling products with a description, an optional image link and two
 * flags, and parcels it as one unit. writeToParcel puts the product array first, then the strings,
 * the link and the flags, and the Parcel constructor reads them back in that order. Each product
 * is rebuilt through UpsellingProduct's own CREATOR, which is found with the class loader passed
 * in.
 */
package at.syrodor.model.upselling

import android.os.Parcel
import android.os.Parcelable
import util.android.parcel.readBool
import util.android.parcel.writeBool
import java.io.Serializable
import java.net.URI

class UpsellingProductGroup : Serializable, Parcelable {
    var upsellingProducts: ArrayList<UpsellingProduct> = ArrayList()
    var title: String = ""
    var description: String = ""
    var productImageLink: URI?
    var desktopOnly: Boolean = false
    var isSuperkombi: Boolean = false

    constructor(upsellingProducts: ArrayList<UpsellingProduct>, title: String, description: String, productImageLink: URI?, desktopOnly: Boolean, isSuperkombi: Boolean) {
        this.upsellingProducts = upsellingProducts
        this.title = title
        this.description = description
        this.productImageLink = productImageLink
        this.desktopOnly = desktopOnly
        this.isSuperkombi = isSuperkombi
    }

    constructor(p: Parcel) {
        val parcelProducts = p.readParcelableArray(UpsellingProduct::class.java.classLoader)
        // Only UpsellingProduct entries are kept, so null slots in the array are dropped rather
        // than added to the list.
        upsellingProducts = parcelProducts.filterIsInstance<UpsellingProduct>().toCollection(ArrayList())
        title = p.readString()
        description = p.readString()
        productImageLink = p.readString()?.let { URI.create(it) }
        // desktopOnly uses a raw byte, while isSuperkombi goes through writeBool and readBool, and
        // each read must mirror its write.
        desktopOnly = p.readByte().toInt() != 0
        isSuperkombi = p.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flags are passed through so that the nested products are written in the same
        // context.
        dest.writeParcelableArray(upsellingProducts.toTypedArray(), flags)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(productImageLink?.toString())
        dest.writeByte((if (desktopOnly) 1 else 0).toByte())
        dest.writeBool(isSuperkombi)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellingProductGroup> = object : Parcelable.Creator<UpsellingProductGroup> {
            override fun createFromParcel(p: Parcel): UpsellingProductGroup = UpsellingProductGroup(p)
            override fun newArray(size: Int): Array<UpsellingProductGroup?> = arrayOfNulls(size)
        }

        const val serialVersionUID = 7435306728781518162L
    }
}
