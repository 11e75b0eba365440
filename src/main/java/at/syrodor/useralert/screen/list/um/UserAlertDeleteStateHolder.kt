/*
 * Keeps an optional pending delete question so it can be parcelled and restored, and names the
 * entry point to resume from. The parcel format is a flag int, 1 when an alert follows and 0 when
 * it does not, then the alert's own parcel data. createFromParcel must read in the same order that
 * writeToParcel writes.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Parcel
import android.os.Parcelable

data class UserAlertDeleteStateHolder(
    val askForDeleteAlert: QuestionState.AskForDeleteAlert? = null
) : Parcelable {

    fun isNotEmpty(): Boolean = askForDeleteAlert != null

    /**
     * Throws when askForDeleteAlert is null, so callers should check isNotEmpty first.
     */
    fun entryPoint(): EntryPoint {
        when {
            askForDeleteAlert != null -> return EntryPoint.ASK_FOR_DELETE_ALERT
        }
        throw IllegalStateException("This RestoreHolder is not valid. $this")
    }

    enum class EntryPoint {
        ASK_FOR_DELETE_ALERT
    }

    companion object CREATOR : Parcelable.Creator<UserAlertDeleteStateHolder> {
        override fun createFromParcel(parcel: Parcel): UserAlertDeleteStateHolder {
            // A leading non-zero int marks that an alert follows
            return UserAlertDeleteStateHolder(
                if (parcel.readInt() != 0) {
                    QuestionState.AskForDeleteAlert.CREATOR.createFromParcel(parcel) as QuestionState.AskForDeleteAlert
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<UserAlertDeleteStateHolder?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (askForDeleteAlert != null) {
            parcel.writeInt(1)
            // The alert is written with flags 0, not with the flags this method received.
            askForDeleteAlert.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
