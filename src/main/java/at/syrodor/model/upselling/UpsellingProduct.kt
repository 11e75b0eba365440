/*
 * Holds one purchasable upselling option and passes it across Android boundaries as a Parcelable.
 * The Parcel constructor and writeToParcel must list fields in the same order and encoding.
 * CREATOR is how the platform rebuilds instances through that constructor.
 */
package at.syrodor.model.upselling

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import java.net.URI

class UpsellingProduct : Serializable, Parcelable {
    var productId: Int = 0
    var duration: Int = 0
    var label: String = ""
    var price: BigDecimal
    var active: Boolean = false
    var selected: Boolean = false
    var productImageLink: URI?
    val insteadOfPrice: String?

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellingProduct> = object : Parcelable.Creator<UpsellingProduct> {
            override fun createFromParcel(p: Parcel): UpsellingProduct = UpsellingProduct(p)
            override fun newArray(size: Int): Array<UpsellingProduct?> = arrayOfNulls(size)
        }

        // A fixed serialVersionUID keeps Java-serialized copies readable as long as the field
        // layout stays compatible.
        const val serialVersionUID = -7457551428440762926L
    }

    constructor(productId: Int, duration: Int, label: String, price: BigDecimal, active: Boolean, selected: Boolean, productImageLink: URI, insteadOfPrice: String) {
        this.productId = productId
        this.selected = selected
        this.duration = duration
        this.label = label
        this.price = price
        this.active = active
        this.productImageLink = productImageLink
        this.insteadOfPrice = insteadOfPrice
    }

    constructor(p: Parcel) {
        productId = p.readInt()
        duration = p.readInt()
        label = p.readString() ?: ""
        // The price travels as its decimal string, so its scale survives: 12.50 is written as
        // "12.50" and rebuilt with scale 2.
        price = BigDecimal(p.readString())
        // Each boolean uses one byte, and any nonzero byte reads back as true.
        active = p.readByte().toInt() != 0
        selected = p.readByte().toInt() != 0
        // A null link is written as a null string and comes back as null; any other text is parsed
        // back into a URI.
        productImageLink = p.readString()?.let { URI.create(it) }
        insteadOfPrice = p.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productId)
        dest.writeInt(duration)
        dest.writeString(label)
        dest.writeString(price.toString())
        dest.writeByte((if (active) 1 else 0).toByte())
        dest.writeByte((if (selected) 1 else 0).toByte())
        dest.writeString(productImageLink?.toString())
        dest.writeString(insteadOfPrice)
    }

    override fun describeContents(): Int {
        return 0
    }
}
