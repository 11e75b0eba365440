package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass writes its state in writeToParcel and reads it back in the same order in its
 * CREATOR.
 */
sealed class PhoneAction : Parcelable {
	
	class PhoneNumber(val number: String?) : PhoneAction() {
		companion object CREATOR : Parcelable.Creator<PhoneNumber> {
			/**
			 * A null number round-trips as null, because writeString accepts null and readString
			 * returns it.
			 */
			override fun createFromParcel(parcel: Parcel) = PhoneNumber(parcel.readString())
			
			override fun newArray(size: Int) = arrayOfNulls<PhoneNumber>(size)
		}
		
		override fun describeContents() = 0
		
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(number)
		}
	}
	
	class OriginalPhone(val originalPhoneNumber: String?) : PhoneAction() {
		companion object CREATOR : Parcelable.Creator<OriginalPhone> {
			override fun createFromParcel(parcel: Parcel) = OriginalPhone(parcel.readString())
			
			override fun newArray(size: Int) = arrayOfNulls<OriginalPhone>(size)
		}
		
		override fun describeContents() = 0
		
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(originalPhoneNumber)
		}
	}
	
	class PhoneHidden : PhoneAction() {
		companion object CREATOR : Parcelable.Creator<PhoneHidden> {
			/**
			 * The marker int written below is read and discarded here, so later reads stay
			 * aligned when this parcel is followed by more data.
			 */
			override fun createFromParcel(parcel: Parcel) = PhoneHidden().also { parcel.readInt() }
			
			override fun newArray(size: Int) = arrayOfNulls<PhoneHidden>(size)
		}
		
		override fun describeContents() = 0
		
		/**
		 * This write is matched by the read in createFromParcel, so the two must change together.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			// no state: only a marker value is written
			dest.writeInt(1)
		}
	}
}
