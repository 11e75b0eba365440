/*
 * Holds the optional delete-confirmation dialog state so it can be saved to and restored from a
 * Parcel. writeToParcel writes a presence flag and then the dialog data, and CREATOR reads them
 * back in that same order. entryPoint turns a restored holder into its single entry point.
 */
package at.syrodor.useralerts.um

import android.os.Parcel
import android.os.Parcelable
import dialogs.ConfirmationDialog

data class UserAlertDeleteStateHolder(
    val askForDeleteAlert: ConfirmationDialog.Data? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag tells whether the optional alert follows
        askForDeleteAlert
            ?.also {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
            ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isNotEmpty(): Boolean {
        return askForDeleteAlert != null
    }

    /**
     * Throws IllegalStateException through error() when no alert is stored, so call it only after
     * isNotEmpty() returns true.
     */
    fun entryPoint(): EntryPoint =
        askForDeleteAlert?.let { EntryPoint.ASK_FOR_DELETE_ALERT }
            ?: error("This RestoreHolder is not valid. $this")

    companion object CREATOR : Parcelable.Creator<UserAlertDeleteStateHolder> {
        override fun createFromParcel(parcel: Parcel): UserAlertDeleteStateHolder {
            // Any nonzero flag means dialog data follows, which matches the 1 that writeToParcel
            // writes; a 0 flag yields a null alert.
            return UserAlertDeleteStateHolder(
                parcel.readInt().takeIf { it != 0 }?.let { ConfirmationDialog.Data.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<UserAlertDeleteStateHolder?> {
            return arrayOfNulls(size)
        }
    }


    enum class EntryPoint {
        ASK_FOR_DELETE_ALERT
    }
}
