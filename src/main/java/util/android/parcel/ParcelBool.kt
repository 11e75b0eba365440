package util.android.parcel

import android.os.Parcel

/**
 * Booleans on a parcel as an int, 1 for true and 0 for false (Parcel's own readBoolean and
 * writeBoolean need API 29).
 */
fun Parcel.writeBool(value: Boolean) {
    writeInt(if (value) 1 else 0)
}

fun Parcel.readBool(): Boolean = readInt() != 0
