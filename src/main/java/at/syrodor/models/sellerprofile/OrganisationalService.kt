/*
 * Describes a service offered by an organisation, with an optional id, an optional name and an
 * active flag, and flattens it into an Android Parcel. Fields are read back in the same order they
 * are written.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class OrganisationalService(
    val serviceId: Int?,
    val serviceName: String?,
    val active: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A null id writes only the 0 marker. An id of 7 writes 1 then 7.
        if (serviceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serviceId)
        }
        dest.writeString(serviceName)
        // The boolean is stored as an int because it is written with writeInt. On reading, any
        // nonzero value becomes true.
        dest.writeInt(if (this.active) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OrganisationalService> =
            object : Creator<OrganisationalService> {
                override fun createFromParcel(parcel: Parcel): OrganisationalService {
                    return OrganisationalService(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(i: Int): Array<OrganisationalService?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
