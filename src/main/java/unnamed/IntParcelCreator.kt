package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One Parcelable.Creator for several parcelable classes, chosen by [type]; each case reads the
 * fields back in the order that class's writeToParcel writes them.
 */
class IntParcelCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        // alertId, then a marker int (0 = no count) before the count
        11 -> UserAlertAdvertCountResult(parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readInt())
        else -> throw IllegalArgumentException("No parcelable class for type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        11 -> arrayOfNulls<UserAlertAdvertCountResult>(size)
        else -> throw IllegalArgumentException("No parcelable class for type $type")
    } as Array<T?>
}
