/*
 * Closed set of contact events, all Parcelable. Nested sealed groups sort them into simple events,
 * parcelable actions and parcelable events, which singleton objects in sibling files extend.
 * Classes that carry data write their fields in a fixed order, and their CREATOR companions read
 * them back in that same order.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class ContactEvent : Parcelable {
	
	class EnterName(val firstName: String, val lastName: String) : SimpleEvent() {
		companion object CREATOR : Parcelable.Creator<EnterName> {
			/**
			 * Both reads use !!, so a null string here throws; first name is read before last
			 * name, matching the write order.
			 */
			override fun createFromParcel(parcel: Parcel) = EnterName(parcel.readString()!!, parcel.readString()!!)
			
			override fun newArray(size: Int) = arrayOfNulls<EnterName>(size)
		}
		
		override fun describeContents() = 0
		
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(firstName)
			dest.writeString(lastName)
		}
	}
	
	class StartConversation(val integrationName: String? = null, val conversationId: String? = null) : ParcelableAction() {
		companion object CREATOR : Parcelable.Creator<StartConversation> {
			/**
			 * A null written by writeString comes back as null, so either id may be absent.
			 */
			override fun createFromParcel(parcel: Parcel) = StartConversation(parcel.readString(), parcel.readString())
			
			override fun newArray(size: Int) = arrayOfNulls<StartConversation>(size)
		}
		
		override fun describeContents() = 0
		
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(integrationName)
			dest.writeString(conversationId)
		}
	}
	
	class ShowError(val errorMessage: ErrorMessage) : ParcelableAction() {
		companion object CREATOR : Parcelable.Creator<ShowError> {
			/**
			 * The cast throws if the parcel yields null or another type.
			 */
			override fun createFromParcel(parcel: Parcel) = ShowError(parcel.readSerializable() as ErrorMessage)
			
			override fun newArray(size: Int) = arrayOfNulls<ShowError>(size)
		}
		
		override fun describeContents() = 0
		
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeSerializable(errorMessage)
		}
	}
	
	class RequestIntegration(val requestCode: Int, val integrationName: String? = null) : ParcelableAction() {
		companion object CREATOR : Parcelable.Creator<RequestIntegration> {
			/**
			 * Int before string, mirroring writeToParcel.
			 */
			override fun createFromParcel(parcel: Parcel) = RequestIntegration(parcel.readInt(), parcel.readString())
			
			override fun newArray(size: Int) = arrayOfNulls<RequestIntegration>(size)
		}
		
		override fun describeContents() = 0
		
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(requestCode)
			dest.writeString(integrationName)
		}
	}
	
	/**
	 * Sealed groups keep every subclass in this package and module.
	 */
	sealed class SimpleEvent : ContactEvent()
	
	sealed class ParcelableAction : ContactEvent(), Parcelable
	
	sealed class ParcelableEvent : ContactEvent(), Parcelable
}
