/*
 * Parcelable outcome of a price sheet download: Downloaded carries the cached File and Failure
 * carries an ErrorMessage. Each writes its one payload as a Serializable and is rebuilt by a
 * separate creator, so parcel layout and creator must stay in step.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import java.io.File

abstract class PriceSheetResult : Parcelable {

    class Downloaded(val file: File) : PriceSheetResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Serializing a File keeps only its path, so the file must still exist when the result
            // is read.
            dest.writeSerializable(file)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Downloaded> = FileParcelCreator()
        }
    }

    class Failure(
        val errorMessage: ErrorMessage
    ) : PriceSheetResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only this value is written, matching a creator that reads one Serializable.
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failure> = PriceSheetFailureParcelCreator()
        }
    }

}
