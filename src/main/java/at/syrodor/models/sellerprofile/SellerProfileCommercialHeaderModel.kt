/*
 * Bundles an optional Organisation, optional OpeningHours, a required OrganisationalServices and a
 * list of Employee entries into one Parcelable header. Each optional part has a 0/1 presence int
 * in front of it, services is written inline with no marker, and employees follow as a count plus
 * each item's parcel data. Creator.createFromParcel reads these in exactly the write order. This
 * works because Kotlin evaluates constructor arguments from left to right.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

class SellerProfileCommercialHeaderModel(
    val organisation: Organisation?,
    val openingHours: OpeningHours?,
    val services: OrganisationalServices,
    val employees: List<Employee?>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (organisation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            organisation.writeToParcel(dest, flags)
        }
        if (openingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openingHours.writeToParcel(dest, flags)
        }
        // No presence marker is written because services is non-null, so its reader is called
        // unconditionally and must stay in this position.
        services.writeToParcel(dest, flags)
        val size = employees.size
        dest.writeInt(size)
        val iterator: Iterator<*> = employees.iterator()
        // Each employee is cast to non-null Employee, so the list is expected to hold no null
        // entries when it is written.
        while (iterator.hasNext()) {
            (iterator.next() as Employee).writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SellerProfileCommercialHeaderModel> {
        override fun createFromParcel(parcel: Parcel): SellerProfileCommercialHeaderModel {
            return SellerProfileCommercialHeaderModel(
                if (parcel.readInt() == 0) null else Organisation.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else OpeningHours.CREATOR.createFromParcel(
                    parcel
                ), OrganisationalServices.CREATOR.createFromParcel(parcel),
                run {
                    val size = parcel.readInt()
                    val employees = ArrayList<Employee?>(size)
                    for (i in 0 until size) {
                        employees.add(Employee.CREATOR.createFromParcel(parcel))
                    }
                    employees
                }
            )
        }

        override fun newArray(size: Int): Array<SellerProfileCommercialHeaderModel?> {
            return arrayOfNulls<SellerProfileCommercialHeaderModel>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<at.syrodor.models.sellerprofile.SellerProfileCommercialHeaderModel> =
            Creator()
    }
}
