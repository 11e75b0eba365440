/*
 * Holds eight nullable strings describing a person and passes them through a Parcel in one fixed
 * order. It also offers a display name built from the title, name and surname.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class Employee(val name: String?,
                    val surname: String?,
                    val title: String?,
                    val mobilePhone: String?,
                    val mobilePhone2: String?,
                    val imageUrl: String?,
                    val email: String?,
                    val jobDescription: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Computed on each read and never parcelled. Only null parts are dropped: title null, name
     * "X", surname "Y" gives "X Y". All null gives "". An empty-string title is kept, so the
     * result starts with a space.
     */
    val employeeName: String
        get() = listOfNotNull(title, name, surname).joinToString(separator = " ")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels carry no field names, so this sequence must match the argument order in
        // createFromParcel.
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(title)
        dest.writeString(mobilePhone)
        dest.writeString(mobilePhone2)
        dest.writeString(imageUrl)
        dest.writeString(email)
        dest.writeString(jobDescription)
    }

    companion object CREATOR : Parcelable.Creator<Employee> {
        override fun createFromParcel(parcel: Parcel): Employee {
            return Employee(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Employee?> {
            return arrayOfNulls(size)
        }
    }
}
