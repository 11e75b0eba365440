package unnamed

import android.os.Parcel

/**
 * Writes [flag] (1 says "the list is there"), then the list's size, and returns the iterator over
 * the list; the caller writes each element next, so a reader finds the flag and the count before
 * the items.
 */
fun <T> writeSizedIterator(dest: Parcel, flag: Int, list: List<T>): Iterator<T> {
    dest.writeInt(flag)
    dest.writeInt(list.size)
    return list.iterator()
}
