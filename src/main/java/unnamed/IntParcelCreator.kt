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
        // title, then a marker int (0 = no list) before the size and the summaries
        25 -> UserFilterPreferenceModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { UserFilterSummary.CREATOR.createFromParcel(parcel) },
        )
        // title, the elements as above, then a marker int (0 = no hint) before the hint
        27 -> UserFilterSummary(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { UserFilterPreferenceSummary2.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else UserFilterPreferenceHintModel.CREATOR.createFromParcel(parcel),
        )
        else -> throw IllegalArgumentException("No parcelable class for type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        11 -> arrayOfNulls<UserAlertAdvertCountResult>(size)
        25 -> arrayOfNulls<UserFilterPreferenceModel>(size)
        27 -> arrayOfNulls<UserFilterSummary>(size)
        else -> throw IllegalArgumentException("No parcelable class for type $type")
    } as Array<T?>
}
