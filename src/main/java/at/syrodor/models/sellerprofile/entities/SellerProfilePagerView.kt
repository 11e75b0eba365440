/*
 * Models the tabs of a seller profile pager as a sealed hierarchy of five subclasses. Each
 * subclass has a tab name, and every one except the list tab also carries the data its tab shows.
 * Each subclass writes its tab name first and then its payload, and its own Creator reads them
 * back in that order. No subclass writes a marker saying which subclass follows, so the reader
 * must choose the matching CREATOR. A when over the sealed type can cover every tab kind without
 * an else branch.
 */
package at.syrodor.models.sellerprofile.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.sellerprofile.Employee
import at.syrodor.models.sellerprofile.OpeningHours
import at.syrodor.models.sellerprofile.Organisation
import at.syrodor.models.sellerprofile.OrganisationalServices

/**
 * tabName is open, so each subclass redeclares it as its own constructor property and passes it up
 * to the base.
 */
sealed class SellerProfilePagerView(open val tabName: String) : Parcelable {
    class SellerProfilePagerListView(
        override val tabName: String
    ) : SellerProfilePagerView(tabName) {
        @Suppress("UNUSED")
        override fun describeContents(): Int {
            return 0
        }

        @Suppress("UNUSED")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabName)
        }

        class Creator : Parcelable.Creator<SellerProfilePagerListView> {
            /**
             * readString returns a nullable value, and the !! throws if a null string is read at
             * this position. writeToParcel never writes null here because tabName is non-null.
             */
            override fun createFromParcel(parcel: Parcel) = SellerProfilePagerListView(
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SellerProfilePagerListView?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Each subclass has its own static CREATOR because Android looks up the creator on the
             * concrete class it is rebuilding.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SellerProfilePagerListView> = Creator()
        }
    }

    class SellerProfilePagerAboutUsView(
        override val tabName: String,
        val organisation: Organisation
    ) : SellerProfilePagerView(tabName) {
        @Suppress("UNUSED")
        override fun describeContents(): Int {
            return 0
        }

        @Suppress("UNUSED")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabName)
            // The organisation follows the tab name directly with no presence marker, because it
            // is non-null. Organisation.CREATOR in the reader must consume exactly what this call
            // writes.
            organisation.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<SellerProfilePagerAboutUsView> {
            override fun createFromParcel(parcel: Parcel) = SellerProfilePagerAboutUsView(
                parcel.readString()!!,
                Organisation.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SellerProfilePagerAboutUsView?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SellerProfilePagerAboutUsView> = Creator()
        }
    }

    class SellerProfilePagerOpeningHoursView(
        override val tabName: String,
        val openingHours: OpeningHours
    ) : SellerProfilePagerView(tabName) {
        @Suppress("UNUSED")
        override fun describeContents(): Int {
            return 0
        }

        @Suppress("UNUSED")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabName)
            // Same layout as the about-us tab: the tab name, then the opening hours record with no
            // marker.
            openingHours.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<SellerProfilePagerOpeningHoursView> {
            override fun createFromParcel(parcel: Parcel) = SellerProfilePagerOpeningHoursView(
                parcel.readString()!!,
                OpeningHours.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SellerProfilePagerOpeningHoursView?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SellerProfilePagerOpeningHoursView> = Creator()
        }
    }

    class SellerProfilePagerServicesView(
        override var tabName: String,
        val services: OrganisationalServices
    ) : SellerProfilePagerView(tabName) {
        @Suppress("UNUSED")
        override fun describeContents(): Int {
            return 0
        }

        @Suppress("UNUSED")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabName)
            // Services are written without a marker after the tab name, which matches the non-null
            // constructor parameter.
            services.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<SellerProfilePagerServicesView> {
            override fun createFromParcel(parcel: Parcel) = SellerProfilePagerServicesView(
                parcel.readString()!!,
                OrganisationalServices.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SellerProfilePagerServicesView?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SellerProfilePagerServicesView> = Creator()
        }
    }

    class SellerProfilePagerEmployeesView(
        override val tabName: String, val employees: List<Employee>?) : SellerProfilePagerView(
        tabName
    ) {
        @Suppress("UNUSED")
        override fun describeContents(): Int {
            return 0
        }

        @Suppress("UNUSED")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabName)
            val employees = this.employees
            // Null and empty lists stay distinct. Null writes only 0, while an empty list writes 1
            // and then 0.
            if (employees == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(employees.size)
            for (employee in employees) {
                employee.writeToParcel(parcel, flags)
            }
        }

        class Creator : Parcelable.Creator<SellerProfilePagerEmployeesView> {
            override fun createFromParcel(parcel: Parcel): SellerProfilePagerEmployeesView {
                val tabName = parcel.readString()!!
                val employees: ArrayList<Employee>?
                if (parcel.readInt() == 0) {
                    employees = null
                } else {
                    // For example, the ints 1, 3 followed by three employee records rebuild a
                    // three-element list. A leading 0 gives null and reads nothing more.
                    val size = parcel.readInt()
                    employees = ArrayList(size)
                    for (i in 0 until size) {
                        employees.add(Employee.CREATOR.createFromParcel(parcel))
                    }
                }
                return SellerProfilePagerEmployeesView(tabName, employees)
            }

            override fun newArray(size: Int): Array<SellerProfilePagerEmployeesView?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SellerProfilePagerEmployeesView> = Creator()
        }
    }
}
