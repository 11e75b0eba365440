/*
 * Carries a notification's texts, deep-link entry and optional alert or messaging data across
 * Parcel boundaries. writeToParcel writes the fields in a fixed order and puts a 0 or 1 int before
 * each optional part; CREATOR reads them back in exactly that order. Changing the order or adding
 * a field therefore means changing both sides together. Otherwise every later read picks up the
 * wrong value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint

data class AppNotification(
    val id: Int,
    val title: String,
    val subTitle: String?,
    val text: String,
    val ticker: String,
    val deepLinkingEntry: DeepLinkingEntryPoint,
    val userAlertData: UserAlertData? = null,
    val messagingData: MessagingData? = null
) : Parcelable {
    /**
     * No special objects such as file descriptors are written, so this reports 0.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "Notification(id=$id, title=$title, subTitle=$subTitle, text=$text, ticker=$ticker, " +
            "deepLinkingEntry=$deepLinkingEntry, userAlertData=$userAlertData, messagingData=$messagingData)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(text)
        parcel.writeString(ticker)
        // The entry point goes in as its own Parcelable with the same flags; the reader restores
        // it with this class's class loader and requires it to be non-null.
        parcel.writeParcelable(deepLinkingEntry, flags)
        // Marker 0 means absent. Marker 1 means the alert data's own fields follow directly in the
        // same parcel.
        if (userAlertData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userAlertData.writeToParcel(parcel, flags)
        }
        if (messagingData == null) {
            parcel.writeInt(0)
            // The absent case writes only the marker int and nothing after it.
            return
        }
        parcel.writeInt(1)
        messagingData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppNotification> = object : Parcelable.Creator<AppNotification> {
            // In writeToParcel's order; each nullable part follows its 0 or 1 marker.
            override fun createFromParcel(parcel: Parcel) = AppNotification(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(AppNotification::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else UserAlertData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MessagingData.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<AppNotification>(size)
        }
    }
}
