/*
 * Bundles a commercial seller's header data (organisation, opening hours, services and employees,
 * each optional) and converts it to and from a Parcel. Each nested value follows an int marker, 0
 * for absent and 1 for present, and is written by its own writeToParcel with no type tag. Creator
 * must therefore read the same markers in the same order and pass each present value to that
 * type's CREATOR. The employee list also writes a count after its marker.
 */
package at.syrodor.models.sellerprofile.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.sellerprofile.Employee
import at.syrodor.models.sellerprofile.OpeningHours
import at.syrodor.models.sellerprofile.Organisation
import at.syrodor.models.sellerprofile.OrganisationalServices

class SellerProfileCommercialHeaderEntity(
    val organisation: Organisation?,
    val openingHours: OpeningHours?,
    val services: OrganisationalServices?,
    val employees: List<Employee>?
) : SellerProfileHeaderEntity {
    @Suppress("UNUSED")
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val organisation = this.organisation
        // A 0 marker means nothing more is written for this field, so the reader goes straight to
        // the next marker.
        if (organisation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            organisation.writeToParcel(parcel, flags)
        }
        val openingHours = this.openingHours
        if (openingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openingHours.writeToParcel(parcel, flags)
        }
        val services = this.services
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            services.writeToParcel(parcel, flags)
        }
        val employees = this.employees
        if (employees == null) {
            parcel.writeInt(0)
            // Employees are the last field, so returning after the 0 marker ends the record.
            return
        }
        parcel.writeInt(1)
        // For example, two employees write 1, 2 and then two employee records. An empty list
        // writes 1, 0 and reads back as an empty list, not null.
        parcel.writeInt(employees.size)
        for (employee in employees) {
            employee.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SellerProfileCommercialHeaderEntity> {
        override fun createFromParcel(parcel: Parcel): SellerProfileCommercialHeaderEntity {
            val organisation = if (parcel.readInt() == 0) null else Organisation.CREATOR.createFromParcel(parcel)
            val openingHours = if (parcel.readInt() == 0) null else OpeningHours.CREATOR.createFromParcel(parcel)
            val services = if (parcel.readInt() == 0) null else OrganisationalServices.CREATOR.createFromParcel(parcel)
            var employees: ArrayList<Employee>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Capacity comes from the written count. The loop reads exactly that many Employee
                // records, which keeps any later data aligned.
                employees = ArrayList(size)
                for (i in 0 until size) {
                    employees.add(Employee.CREATOR.createFromParcel(parcel))
                }
            }
            return SellerProfileCommercialHeaderEntity(organisation, openingHours, services, employees)
        }

        override fun newArray(size: Int): Array<SellerProfileCommercialHeaderEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerProfileCommercialHeaderEntity> = Creator()
    }
}
