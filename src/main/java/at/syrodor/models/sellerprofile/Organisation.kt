/*
 * Describes a seller organisation, with ids, names, descriptions, three logo image sets, an
 * address and a contact, and chooses its "about us" text. It flattens itself into an Android
 * Parcel for transport between components. Nested ImageUrl, Address and Contact values are written
 * inline through their own writeToParcel and read back through their CREATOR objects. No class
 * name is stored. The reader therefore depends only on the exact field order and the presence
 * markers matching between writeToParcel and createFromParcel.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Organisation(
    val orgId: Int?,
    val orgType: String?,
    val orgTypeDescription: String?,
    val externalOrgId: String?,
    val parentId: Int?,
    val orgName: String?,
    val orgStatus: String?,
    val displayName: String?,
    val mainLogoUrls: ImageUrl?,
    val companyProfileImageUrls: ImageUrl?,
    val adSearchResultLogoUrls: ImageUrl?,
    val companyDescription: String?,
    val description: String?,
    val storeDescription: String?,
    val addressDto: Address?,
    val contactDto: Contact?,
) : Parcelable {
    /**
     * Get the text for the about us section
     * The first non-null of: Organisation.description, Organisation.companyDescription, Organisation.storeDescription
     */
    fun getAboutUsText(): String? = description ?: companyDescription ?: storeDescription

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Nullable ints use a leading marker: null writes just 0, while 42 writes 1 then 42.
        // Without the marker a null could not be told apart from a real value.
        if (orgId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orgId)
        }
        dest.writeString(orgType)
        dest.writeString(orgTypeDescription)
        dest.writeString(externalOrgId)
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentId)
        }
        dest.writeString(orgName)
        dest.writeString(this.orgStatus)
        dest.writeString(displayName)
        // Each nested object is preceded by a 0/1 marker. createFromParcel reads that marker
        // before deciding whether to call the matching CREATOR, so a missing logo takes up one
        // int.
        if (mainLogoUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mainLogoUrls.writeToParcel(dest, flags)
        }
        if (companyProfileImageUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            companyProfileImageUrls.writeToParcel(dest, flags)
        }
        if (adSearchResultLogoUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adSearchResultLogoUrls.writeToParcel(dest, flags)
        }
        // These are written in constructor order (companyDescription, description,
        // storeDescription). That order differs from the fallback order in getAboutUsText, and
        // only the constructor order matters for parceling.
        dest.writeString(companyDescription)
        dest.writeString(description)
        dest.writeString(storeDescription)
        if (addressDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addressDto.writeToParcel(dest, flags)
        }
        if (contactDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contactDto.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<Organisation> =
            object : Creator<Organisation> {
                override fun createFromParcel(parcel: Parcel): Organisation {
                    // Arguments are read positionally in the order writeToParcel wrote them. For
                    // example, with a null orgId, the first readInt returns 0 and the next read is
                    // already the orgType string. Any reordering or added field must change both
                    // methods together.
                    return Organisation(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ImageUrl.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageUrl.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageUrl.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                    )
                }

                // Creates an empty array of the requested size, which the framework fills when
                // reading parcelled arrays of organisations.
                override fun newArray(i: Int): Array<Organisation?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
