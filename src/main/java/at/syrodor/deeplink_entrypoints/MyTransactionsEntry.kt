package at.syrodor.deeplink_entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * The transactions screen, opened on the buyer's or the seller's tab; a null tab leaves the choice
 * to the screen.
 */
data class MyTransactionsEntry(val tab: Tab?) : Parcelable {
    enum class Tab { BUYER, SELLER }

    override fun describeContents(): Int = 0

    /**
     * A presence flag, then the tab's name, the order in which [MyTransactionsEntryCreator] reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tab.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTransactionsEntry> = MyTransactionsEntryCreator()
    }
}
