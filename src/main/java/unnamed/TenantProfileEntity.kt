/*
 * Holds a tenant's profile answers, with every field optional, so that Android can pass the
 * profile between components through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * agree on one fixed field order. Strings are written as plain writeString values, while each
 * nullable Int, Boolean and Double is preceded by an int marker: 1 when present, 0 when absent.
 * Adding, removing or reordering a property means changing both methods the same way, or later
 * fields are read from the wrong position.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class TenantProfileEntity constructor(
    val id: String? = null,
    var tenantUuid: String? = null,
    var currentGender: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var nrOfPersons: Int? = null,
    var nrOfPets: Int? = null,
    var petsDescription: String? = null,
    var isNonSmokingHousehold: Boolean? = null,
    var jobTypeIndex: Int? = null,
    var jobTitle: String? = null,
    var earliestUnlimited: Boolean? = null,
    var earliestMovingDateText: String? = null,
    var latestMovingDateText: String? = null,
    var latestUnlimited: Boolean? = null,
    var rentalPeriodIndex: Int? = null,
    var monthlyHouseholdIncomeAmount: Double? = null,
    var monthlyHouseholdIncomeCurrency: String? = null,
    var inquiryText: String? = null
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents() = 0

    /**
     * Writes all nineteen constructor properties in declaration order. For example, nrOfPersons =
     * 3 becomes the ints 1 then 3, while nrOfPersons = null becomes a single 0 with no value after
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.tenantUuid)
        if (this.currentGender != null) { parcel.writeInt(1); parcel.writeInt(this.currentGender!!) } else parcel.writeInt(0)
        parcel.writeString(this.firstName)
        parcel.writeString(this.lastName)
        if (this.nrOfPersons != null) { parcel.writeInt(1); parcel.writeInt(this.nrOfPersons!!) } else parcel.writeInt(0)
        if (this.nrOfPets != null) { parcel.writeInt(1); parcel.writeInt(this.nrOfPets!!) } else parcel.writeInt(0)
        parcel.writeString(this.petsDescription)
        // The reader decodes these flags with readInt() != 0, which matches the int that
        // Parcel.writeBoolean stores.
        if (this.isNonSmokingHousehold != null) { parcel.writeInt(1); parcel.writeBoolean(this.isNonSmokingHousehold!!) } else parcel.writeInt(0)
        if (this.jobTypeIndex != null) { parcel.writeInt(1); parcel.writeInt(this.jobTypeIndex!!) } else parcel.writeInt(0)
        parcel.writeString(this.jobTitle)
        if (this.earliestUnlimited != null) { parcel.writeInt(1); parcel.writeBoolean(this.earliestUnlimited!!) } else parcel.writeInt(0)
        parcel.writeString(this.earliestMovingDateText)
        parcel.writeString(this.latestMovingDateText)
        if (this.latestUnlimited != null) { parcel.writeInt(1); parcel.writeBoolean(this.latestUnlimited!!) } else parcel.writeInt(0)
        if (this.rentalPeriodIndex != null) { parcel.writeInt(1); parcel.writeInt(this.rentalPeriodIndex!!) } else parcel.writeInt(0)
        if (this.monthlyHouseholdIncomeAmount != null) { parcel.writeInt(1); parcel.writeDouble(this.monthlyHouseholdIncomeAmount!!) } else parcel.writeInt(0)
        parcel.writeString(this.monthlyHouseholdIncomeCurrency)
        parcel.writeString(this.inquiryText)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TenantProfileEntity> {
        /**
         * Arguments are read in exactly the order writeToParcel wrote them. A marker of 0 yields
         * null without reading a value, so the next read starts on the following field.
         */
        override fun createFromParcel(parcel: Parcel): TenantProfileEntity {
            // Nullable numbers and flags are preceded by a presence marker (0 = null)
            return TenantProfileEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework an empty typed array of the requested length, which it fills itself.
         * A size of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<TenantProfileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
