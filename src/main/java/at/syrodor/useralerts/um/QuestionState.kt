/*
 * Holds the question asked before an alert is deleted, in a form that can be written into an
 * Android Parcel and rebuilt from it. The alert travels as a nested parcelable and may be null.
 */
package at.syrodor.useralerts.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.useralert.UserAlert

sealed class QuestionState : Parcelable {

    class AskForDeleteAlert(val alert: UserAlert?) : QuestionState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(alert, flags)
        }

        class AskForDeleteAlertParcelCreator :
            Parcelable.Creator<AskForDeleteAlert> {
            override fun createFromParcel(parcel: Parcel): AskForDeleteAlert {
                // Reads the alert back with this class's loader. A null written by writeParcelable
                // comes back as null, which the nullable field accepts.
                val alert = parcel.readParcelable<UserAlert>(
                    AskForDeleteAlert::class.java.classLoader
                )
                return AskForDeleteAlert(alert)
            }

            override fun newArray(size: Int): Array<AskForDeleteAlert?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AskForDeleteAlert> = AskForDeleteAlertParcelCreator()
        }
    }
}
