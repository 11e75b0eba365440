package unnamed

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.json.JSONObject

/**
 * Parcels a JSONObject as its JSON text, the form ParcelableCreator2 reads back.
 */
object JSONObjectParceler : Parceler<JSONObject> {
    override fun create(parcel: Parcel): JSONObject = JSONObject(requireNotNull(parcel.readString()))

    override fun JSONObject.write(parcel: Parcel, flags: Int) {
        parcel.writeString(toString())
    }
}
