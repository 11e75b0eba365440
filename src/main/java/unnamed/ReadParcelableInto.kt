package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads one Parcelable with [clazz]'s class loader into [list] and returns [index] moved on by
 * [step], so a reader can loop until the count it read before the items.
 */
@Suppress("UNCHECKED_CAST")
fun <T> readParcelableInto(clazz: Class<*>, parcel: Parcel, list: ArrayList<T>, index: Int, step: Int): Int {
    list.add(parcel.readParcelable<Parcelable>(clazz.classLoader) as T)
    return index + step
}
