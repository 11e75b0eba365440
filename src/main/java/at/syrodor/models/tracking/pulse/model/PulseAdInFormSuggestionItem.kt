/*
 * Pairs an item name with a list of possibly null string values, rendered as Gson JSON or passed
 * through a Parcel; in both forms null entries are kept in place.
 */
package at.syrodor.models.tracking.pulse.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class PulseAdInFormSuggestionItem(private val itemName: String, private val itemValue: List<String?>) : Parcelable {

    override fun describeContents(): Int = 0

    fun toJsonForPulse(): JsonObject = JsonObject().apply {
        addProperty("itemName", itemName)
        val array = JsonArray()
        for (value in itemValue) {
            // A null value becomes a JSON null, not a dropped entry, so ["a", null] stays two
            // elements and positions still line up.
            val element: JsonElement = if (value == null) JsonNull.INSTANCE else JsonPrimitive(value)
            array.add(element)
        }
        add("itemValue", array)
    }

    /**
     * writeStringList keeps null entries, and createStringArrayList reads them back as nulls in
     * the same positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(itemName).let {
        dest.writeStringList(itemValue)
    }

    /**
     * The associated field of the [Parcelable] interface for this class. this is what the Parcelable
     * Creator requires
     */
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PulseAdInFormSuggestionItem> {
            // itemValue is a non-null list in the constructor, so the writer always writes a list
            // and the !! holds for parcels that writeToParcel produced.
            override fun createFromParcel(source: Parcel): PulseAdInFormSuggestionItem =
                PulseAdInFormSuggestionItem(source.readString()!!, source.createStringArrayList()!!)

            override fun newArray(size: Int): Array<PulseAdInFormSuggestionItem?> = arrayOfNulls(size)
        }
    }
}
