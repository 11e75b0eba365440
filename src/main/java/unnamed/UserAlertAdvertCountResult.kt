/*
 * A parcelable pair of an alert id and an optional advert count. writeToParcel writes the id, then
 * a 0 or 1 presence flag, then the count only when it exists. Reading is delegated to
 * IntParcelCreator with argument 11.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserAlertAdvertCountResult(
    val alertId: Long,
    val alertCount: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(alertId)
        if(alertCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(alertCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertAdvertCountResult> = IntParcelCreator(11)
    }
}
