/*
 * Defines InitialState, the singleton upload state shown as "Initial". Every instance compares
 * equal and hashes to a fixed constant. Writing to a Parcel stores only the int 1, and CREATOR is
 * built by ParcelableCreator(17).
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object InitialState : FileUploadState() {
   @JvmField
   val CREATOR: Parcelable.Creator<InitialState> = ParcelableCreator(17) as Parcelable.Creator<InitialState>

   public override fun describeContents(): Int {
      return 0
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is InitialState) {
         return false
      }
      return true
   }

   public override fun hashCode(): Int {
      return -1213675357
   }

   public override fun toString(): String {
      return "Initial"
   }

   public override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
   }
}
