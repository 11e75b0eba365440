/*
 * Parcels the advertising map by putting it as a Serializable under a single key in a Bundle.
 */
package at.syrodor.models.search.entities

import android.os.Bundle
import android.os.Parcel

import java.util.HashMap

import kotlinx.parcelize.Parceler

import androidx.core.os.BundleCompat
import at.syrodor.whlog.WhLogger

object AdvertisingParametersParceler : Parceler<HashMap<String, Any?>?> {
    private const val MAP_KEY = "MAP_KEY"

    /**
     * A missing bundle, a failed deserialization or a type mismatch is caught and returns null
     * instead of throwing.
     */
    override fun create(parcel: Parcel): HashMap<String, Any?>? {
        return try {
            val bundle = parcel.readBundle()!!
            BundleCompat.getSerializable(bundle, MAP_KEY, HashMap<String, Any?>().javaClass)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Exceptions while writing are logged and swallowed.
     */
    override fun HashMap<String, Any?>?.write(parcel: Parcel, flags: Int) {
        try {
            val bundle = Bundle()
            bundle.putSerializable(MAP_KEY, this)
            parcel.writeBundle(bundle)
        } catch (e: Exception) {
            WhLogger.logException(e)
        }
    }
}
