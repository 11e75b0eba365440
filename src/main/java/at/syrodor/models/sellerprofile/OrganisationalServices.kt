/*
 * Flattens a map from nullable String keys to nullable lists of OrganisationalService into an
 * Android Parcel and rebuilds it from one. writeToParcel writes the entry count, then for each
 * entry the key, a presence flag and, when present, the list size followed by each item's own
 * parcel data. Creator.createFromParcel reads the same fields in the same order, so the two
 * methods must change together. Android looks up the CREATOR field to rebuild the object.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class OrganisationalServices(
    var services: HashMap<String?, List<OrganisationalService?>?>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = services.size
        dest.writeInt(size)
        var entries: Iterator<*> = services.entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            dest.writeString(entry.key as String?)
            // A null list is written as flag 0 with no count, so the reader restores null rather
            // than an empty list.
            if (entry.value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val count = (entry.value as List<*>?)!!.size
                dest.writeInt(count)
                val items: Iterator<*> = (entry.value as List<*>?)!!.iterator()
                // Each element is cast to non-null OrganisationalService before it is written, so
                // lists passed here are expected to hold no null items.
                while (items.hasNext()) {
                    (items.next() as OrganisationalService).writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<OrganisationalServices> {
        override fun createFromParcel(parcel: Parcel): OrganisationalServices {
            val size = parcel.readInt()
            val servicesDTOHashMap = HashMap<String?, List<OrganisationalService?>?>(size)
            for (i in 0 until size) {
                // The key is read before the flag, matching the write order; e.g. key "a" with two
                // items is read as key, 1, 2, then two items.
                servicesDTOHashMap[parcel.readString()] = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val itemHashTMap: MutableList<OrganisationalService?> =
                        ArrayList<OrganisationalService?>(count)
                    for (j in 0 until count) {
                        itemHashTMap.add(
                            OrganisationalService.CREATOR.createFromParcel(parcel)
                        )
                    }
                    itemHashTMap
                }
            }
            return OrganisationalServices(servicesDTOHashMap)
        }

        override fun newArray(size: Int): Array<OrganisationalServices?> {
            return arrayOfNulls<OrganisationalServices>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganisationalServices> = Creator()
    }
}
