/*
 * Holds everything the alert detail screen needs: the alert, optional tracking values, three flags
 * and the origin. writeToParcel stores them field by field, and ParcelCreator rebuilds them
 * positionally in the same order.
 */
package at.syrodor.useralert.screen.detail

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.tracking.TmsDataValues
import at.syrodor.useralert.model.UserAlert

data class UserAlertDetailScreenModel(
		val alert: UserAlert,
		val tmsValues: TmsDataValues?,
		val isSellerSearchAgent: Boolean,
		val isPrivateSeller: Boolean,
		val isCompanySearchAgent: Boolean,
		val origin: UserAlertOrigin) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		alert.writeToParcel(parcel, 0)
		// writeSerializable accepts null, and the nullable cast on reading lets a missing
		// tmsValues round-trip as null.
		parcel.writeSerializable(tmsValues)
		parcel.writeInt(if (isSellerSearchAgent) 1 else 0)
		parcel.writeInt(if (isPrivateSeller) 1 else 0)
		parcel.writeInt(if (isCompanySearchAgent) 1 else 0)
		// The origin is stored by enum name, so renaming a constant makes older parcels throw in
		// valueOf when read.
		parcel.writeString(origin.name)
	}

	class ParcelCreator : Parcelable.Creator<UserAlertDetailScreenModel> {
		/**
		 * Kotlin evaluates arguments left to right, so the three readInt calls map to
		 * isSellerSearchAgent, isPrivateSeller and isCompanySearchAgent in write order.
		 */
		override fun createFromParcel(parcel: Parcel) = UserAlertDetailScreenModel(
				UserAlert.CREATOR.createFromParcel(parcel),
				parcel.readSerializable() as TmsDataValues?,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				UserAlertOrigin.valueOf(parcel.readString()))

		override fun newArray(size: Int) = arrayOfNulls<UserAlertDetailScreenModel>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserAlertDetailScreenModel> = ParcelCreator()
	}
}
