/*
 * Carries a nullable name and value string pair through Android parcels. writeToParcel writes name
 * then value, and Creator reads them back in that same order, because Parcel reads are positional.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class NameValue(val name: String?, val value: String?) : Parcelable,
		DTOValidator {

	/**
	 * A pair counts as valid only when both strings are present; a pair with either one null
	 * fails.
	 */
	override fun isValid(): Boolean =
		(name != null && value != null)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
		out.writeString(value)
	}

	class Creator : Parcelable.Creator<NameValue> {
		override fun createFromParcel(parcel: Parcel): NameValue {
			return NameValue(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<NameValue?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<NameValue> = Creator()
	}
}
