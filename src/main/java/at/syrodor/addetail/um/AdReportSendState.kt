/*
 * Defines the states the report-sending flow emits: Sending, Send and Error, which carries an
 * ErrorMessage. Each state implements Parcelable by hand so it can be written to a Parcel and
 * restored. The two objects write a single marker int of 1, and their creators return the
 * singleton for any nonzero int or null for 0. Error writes its message with writeSerializable and
 * reads it back with a cast, so ErrorMessage must be Serializable.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class AdReportSendState : Parcelable {
   object Sending : AdReportSendState() {
      override fun describeContents(): Int {
         return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
         // createFromParcel checks for this nonzero marker; writing 0 here would make restoring
         // return null.
         parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Sending> = object : Parcelable.Creator<Sending> {
         override fun createFromParcel(parcel: Parcel): Sending? {
            // Returning the object itself keeps a single Sending instance, so identity and when
            // checks still match after restoring.
            return if (parcel.readInt() != 0)
               Sending
            else
               null
         }

         override fun newArray(size: Int): Array<Sending?> {
            return arrayOfNulls(size)
         }
      }
   }

   object Send : AdReportSendState() {
      override fun describeContents(): Int {
         return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
         // Same marker scheme as Sending: the 1 written here is what makes createFromParcel return
         // Send.
         parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Send> = object : Parcelable.Creator<Send> {
         override fun createFromParcel(parcel: Parcel): Send? {
            return if (parcel.readInt() != 0)
               Send
            else
               null
         }

         override fun newArray(size: Int): Array<Send?> {
            return arrayOfNulls(size)
         }
      }
   }

   class Error(val errorMessage: ErrorMessage) : AdReportSendState() {
      override fun describeContents(): Int {
         return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
         // The message is the only value written, so createFromParcel must read exactly one
         // serializable back.
         parcel.writeSerializable(errorMessage)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Error> =  object : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel): Error {
               // The cast fails if the stored value is not a non-null ErrorMessage.
               return Error(source.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<Error?> {
               return arrayOfNulls(size)
            }
         }

      }
   }
}
