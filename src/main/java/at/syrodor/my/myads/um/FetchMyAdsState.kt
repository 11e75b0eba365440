/*
 * Models the stages of fetching the user's grouped ads as a sealed set of states that can be
 * written to and restored from an Android Parcel. The two singleton states carry no data and write
 * a single marker int, which their creators turn back into the same object. The two data states
 * write their one payload with Java serialization, and their creators read that payload back as
 * the first value.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.my.MyGroupedAdsResponse

sealed class FetchMyAdsState: Parcelable {

	object Initial: FetchMyAdsState() {

		@JvmField
		val CREATOR = object : Parcelable.Creator<Initial> {
			// Only a nonzero marker restores the singleton, and writeToParcel always writes 1; a
			// zero yields null instead of Initial.
			override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) Initial else null
			override fun newArray(size: Int) = arrayOfNulls<Initial>(size)
		}

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}

	object Loading: FetchMyAdsState() {

		@JvmField
		val CREATOR = object : Parcelable.Creator<Loading> {
			// Same marker scheme as Initial: 1 restores the shared Loading object, and 0 gives
			// null.
			override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) Loading else null
			override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
		}

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}

	class Loaded(val myAdsResponse: MyGroupedAdsResponse) : FetchMyAdsState() {

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<Loaded> {
				// The cast expects the serialized MyGroupedAdsResponse that writeToParcel put
				// first in the parcel; any other object fails the cast.
				override fun createFromParcel(parcel: Parcel) = Loaded(parcel.readSerializable() as MyGroupedAdsResponse)
				override fun newArray(size: Int) = arrayOfNulls<Loaded>(size)
			}
		}

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeSerializable(myAdsResponse)
		}
	}

	class Error(val errorMessage: ErrorMessage) : FetchMyAdsState() {

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<Error> {
				// Mirrors the Loaded creator, but for an ErrorMessage written by the writeToParcel
				// below.
				override fun createFromParcel(parcel: Parcel) = Error(parcel.readSerializable() as ErrorMessage)
				override fun newArray(size: Int) = arrayOfNulls<Error>(size)
			}
		}

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeSerializable(errorMessage)
		}
	}
}
