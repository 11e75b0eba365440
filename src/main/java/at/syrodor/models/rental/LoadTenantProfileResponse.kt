/*
 * Carries a tenant profile as a Parcelable so it can be passed between Android components.
 * writeToParcel writes each property in declaration order, and createFromParcel reads them back
 * positionally in that same order, so the two must change together. Nullable numbers, the boolean
 * and the nested objects are preceded by an int flag, 0 for null and 1 for present, while strings
 * are written directly because Parcel strings can be null.
 */
package at.syrodor.models.rental

import android.os.Parcel
import android.os.Parcelable

data class LoadTenantProfileResponse(
    val id: String?,
    val tenantUUID: String?,
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val nrOfPersons: Long?,
    val nrOfPets: Long?,
    val petsDescription: String?,
    val isNonSmokingHousehold: Boolean?,
    val jobType: String?,
    val jobTitle: String?,
    val moveInDates: MoveInDates?,
    val rentalPeriod: RentalPeriod?,
    val monthlyHouseholdIncome: MonthlyHouseholdIncome?,
    val createdAt: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadTenantProfileResponse> = Creator()
    }

    class Creator : Parcelable.Creator<LoadTenantProfileResponse> {
        public override fun createFromParcel(parcel: Parcel): LoadTenantProfileResponse {
            // Each argument consumes the next values in the parcel, so reordering or adding a
            // property here without the same change in writeToParcel shifts every later read.
            return LoadTenantProfileResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MoveInDates.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RentalPeriod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MonthlyHouseholdIncome.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        public override fun newArray(size: Int): Array<LoadTenantProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(tenantUUID)
        out.writeString(gender)
        out.writeString(firstName)
        out.writeString(lastName)
        // Example: a null nrOfPersons writes only int 0, and createFromParcel then returns null
        // without reading a long, keeping the following fields aligned.
        if (nrOfPersons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(nrOfPersons)
        }
        if (nrOfPets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(nrOfPets)
        }
        out.writeString(petsDescription)
        if (isNonSmokingHousehold == null) {
            out.writeInt(0)
        } else {
            // Must leave the same flag int 1 and then the value as an int, because
            // createFromParcel reads a flag int and then an int that is true when nonzero.
            out.writeInt(1)
            out.writeInt(if (isNonSmokingHousehold) 1 else 0)
        }
        out.writeString(jobType)
        out.writeString(jobTitle)
        if (moveInDates == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object appends its own fields right after the flag, and
            // MoveInDates.CREATOR consumes them on the reading side.
            moveInDates.writeToParcel(out, flags)
        }
        if (rentalPeriod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rentalPeriod.writeToParcel(out, flags)
        }
        if (monthlyHouseholdIncome == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            monthlyHouseholdIncome.writeToParcel(out, flags)
        }
        // createdAt is written last, so it is also read last.
        out.writeString(createdAt)
    }

    public override fun describeContents(): Int {
        // Returning 0 declares no special contents such as file descriptors.
        return 0
    }
}
