/*
 * Wraps a full upselling offer of product groups, context links and ad data, and parcels them
 * together. The groups use the Parcelable array path, while the link list and the ad data are
 * stored with writeSerializable, so the read side must cast them back in the same order.
 */
package at.syrodor.model.upselling

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class UpsellingProductsList : Serializable, Parcelable {
    var upsellingProducts: ArrayList<UpsellingProductGroup> = ArrayList()
    var contextLinkList: ContextLinkList = ContextLinkList()
    var upsellingAdData: UpsellingAdData

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellingProductsList> = object : Parcelable.Creator<UpsellingProductsList> {
            override fun createFromParcel(p: Parcel): UpsellingProductsList = UpsellingProductsList(p)
            override fun newArray(size: Int): Array<UpsellingProductsList?> = arrayOfNulls(size)
        }

        const val serialVersionUID = 6527794201384129985L
    }

    fun getPaymentLink(): String? {
        // Looks up the context link keyed "paymentInit" and returns its uri, or null when the
        // lookup yields nothing.
        return contextLinkList.getContext("paymentInit")?.uri
    }

    constructor(p: Parcel) {
        // This placeholder ad data is replaced once the serialized value is read at the end of
        // this constructor.
        upsellingAdData = UpsellingAdData("", "", -1, -1, "", "", false)
        val parcelProducts = p.readParcelableArray(UpsellingProductGroup::class.java.classLoader)
        upsellingProducts = parcelProducts.filterIsInstance<UpsellingProductGroup>().toCollection(ArrayList())
        contextLinkList = p.readSerializable() as ContextLinkList
        upsellingAdData = p.readSerializable() as UpsellingAdData
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelableArray(upsellingProducts.toTypedArray(), flags)
        dest.writeSerializable(contextLinkList)
        dest.writeSerializable(upsellingAdData)
    }

    override fun describeContents(): Int {
        return 0
    }
}
