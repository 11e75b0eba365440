package at.syrodor.multistackscreenflow.state

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

/**
 * A saved-state bundle that is parcelled as zlib-deflated bytes of its marshalled form, so a large
 * screen state takes less room in the activity's saved state. The reader sets [Bundle.setClassLoader]
 * on [bundle] before reading the app's parcelables out of it.
 */
class CompressedBundle(val bundle: Bundle) : Parcelable {

    /** Reads the bundle back from an inflated, marshalled parcel. */
    constructor(parcel: Parcel) : this(parcel.readBundle(CompressedBundle::class.java.classLoader) ?: Bundle())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val inner = Parcel.obtain()
        val marshalled = try {
            inner.writeBundle(bundle)
            inner.marshall()
        } finally {
            inner.recycle()
        }
        val bytes = ByteArrayOutputStream()
        DeflaterOutputStream(bytes).use { it.write(marshalled) }
        val compressed = bytes.toByteArray()
        dest.writeInt(compressed.size)
        dest.writeByteArray(compressed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompressedBundle> = object : Parcelable.Creator<CompressedBundle> {
            override fun createFromParcel(source: Parcel): CompressedBundle {
                val compressed = ByteArray(source.readInt())
                source.readByteArray(compressed)
                val marshalled = InflaterInputStream(ByteArrayInputStream(compressed)).use { it.readBytes() }
                val inner = Parcel.obtain()
                try {
                    inner.unmarshall(marshalled, 0, marshalled.size)
                    inner.setDataPosition(0)
                    return CompressedBundle(inner)
                } finally {
                    inner.recycle()
                }
            }

            override fun newArray(size: Int): Array<CompressedBundle?> = arrayOfNulls(size)
        }
    }
}
