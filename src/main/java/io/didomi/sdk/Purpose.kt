/*
 * Holds one consent purpose: Gson fills the text fields and namespaces from JSON by their
 * serialized names, while the @Transient flags are skipped by Gson and must be set by other code.
 * The class is also Parcelable, so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must read and write the same fields in the same order.
 */
package io.didomi.sdk

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.didomi.sdk.models.DataProcessingNamespaces
import io.didomi.sdk.purpose.common.model.PurposeCategory

@Keep
data class Purpose @JvmOverloads constructor(
    @SerializedName("id")
    override val id: String,
    @SerializedName("iabId")
    override val iabId: String? = null,
    @SerializedName("name")
    override var name: String = "",
    @SerializedName("description")
    override var description: String = "",
    @SerializedName("descriptionLegal")
    override var descriptionLegal: String? = null,
    @SerializedName("illustrations")
    override var illustrations: List<String>? = null,
    @Transient
    var isConsent: Boolean = false,
    @Transient
    var isEssential: Boolean = false,
    @Transient
    var isLegitimateInterest: Boolean = false,
    @Transient
    var isSpecialFeature: Boolean = false,
    @Transient
    internal val type: String? = null,
    @SerializedName("namespaces")
    override val namespaces: DataProcessingNamespaces? = null,
    @Transient
    internal var iabConsentRequired: Boolean = false,
    @Transient
    internal var iabLiRequired: Boolean = false
) : PurposeModel, NamespacedPurpose {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and writeToParcel
     * never writes it, so an unparceled copy has a null category.
     */
    @Transient
    var category: PurposeCategory? = null

    fun isConsentNotEssential(): Boolean = isConsent && !isEssential

    fun isLegitimateInterestNotEssential(): Boolean = isLegitimateInterest && !isEssential

    /**
     * Example: isLegitimateInterest = true, isConsent = false, isEssential = false gives true;
     * setting isEssential to true makes this and both helpers above false.
     */
    fun isLegitimateInterestOnly(): Boolean = isLegitimateInterestNotEssential() && !isConsent

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here is matched in order by a read in createFromParcel, so adding a field means
     * changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(iabId)
        out.writeString(name)
        out.writeString(description)
        out.writeString(descriptionLegal)
        out.writeStringList(illustrations)
        out.writeInt(if (isConsent) 1 else 0)
        out.writeInt(if (isEssential) 1 else 0)
        out.writeInt(if (isLegitimateInterest) 1 else 0)
        out.writeInt(if (isSpecialFeature) 1 else 0)
        out.writeString(type)
        // A 0/1 marker comes first so the reader knows whether to call the namespaces creator or
        // use null.
        if (namespaces == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            namespaces.writeToParcel(out, flags)
        }
        out.writeInt(if (iabConsentRequired) 1 else 0)
        out.writeInt(if (iabLiRequired) 1 else 0)
    }

    companion object {
        const val personalDataType = "personalDataType"

        @JvmField
        val CREATOR: Parcelable.Creator<Purpose> = object : Parcelable.Creator<Purpose> {
            override fun createFromParcel(parcel: Parcel): Purpose {
                // The !! reads match id, name and description, which are non-null, so the writer
                // always writes a string for them.
                return Purpose(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DataProcessingNamespaces.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Purpose?> {
                return arrayOfNulls(size)
            }
        }
    }
}
