/*
 * Holds one buyer-protection attribute that Gson fills (the JSON "key" field goes into title) and
 * that Android passes around as a Parcelable. The creator must read the fields in exactly the
 * order writeToParcel writes them: two strings, an int flag, then the nested modal if present.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyerProtectionAttributeDTO(
    @SerializedName("key") val title: String?,
    val iconUrl: String?,
    val buyerProtectionModalDTO: BuyerProtectionModalDTO?
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(iconUrl)
        // The flag lets the reader tell a null modal from a present one before it reads any modal
        // fields.
        if (buyerProtectionModalDTO != null) {
            dest.writeInt(1)
            buyerProtectionModalDTO.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = BuyerProtectionAttributeDTOCreator()

        class BuyerProtectionAttributeDTOCreator : Parcelable.Creator<BuyerProtectionAttributeDTO> {
            override fun createFromParcel(source: Parcel): BuyerProtectionAttributeDTO {
                return with(source) {
                    BuyerProtectionAttributeDTO(
                        source.readString(),
                        source.readString(),
                        when (source.readInt()) {
                            // Any nonzero flag means the modal's fields follow, and
                            // BuyerProtectionModalDTO's creator reads them from the same parcel
                            // position.
                            0 -> null
                            else -> BuyerProtectionModalDTO.CREATOR.createFromParcel(this)
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<BuyerProtectionAttributeDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
