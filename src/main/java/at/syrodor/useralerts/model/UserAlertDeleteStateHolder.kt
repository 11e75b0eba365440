package at.syrodor.useralerts.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the alert whose delete is waiting for confirmation, so the flow can resume after the
 * model is restored from a bundle. UserAlertDeleteStateHolderCreator reads it back.
 */
data class UserAlertDeleteStateHolder(
    val askForDeleteAlert: UserAlertEditResult.EditedAlert? = null
) : Parcelable {

    fun isNotEmpty(): Boolean = askForDeleteAlert != null

    /**
     * The step to resume at; an empty holder has none and throws, so check isNotEmpty first.
     */
    fun entryPoint(): EntryPoint {
        if (askForDeleteAlert != null) {
            return EntryPoint.ASK_FOR_DELETE_ALERT
        }
        throw IllegalStateException("This RestoreHolder is not valid. $this")
    }

    enum class EntryPoint {
        ASK_FOR_DELETE_ALERT
    }

    /**
     * A 0/1 marker, then the alert when the marker is 1, as UserAlertDeleteStateHolderCreator reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (askForDeleteAlert != null) {
            parcel.writeInt(1)
            askForDeleteAlert.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = UserAlertDeleteStateHolderCreator()
    }
}
