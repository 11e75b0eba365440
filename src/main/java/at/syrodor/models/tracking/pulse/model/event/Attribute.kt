/*
 * Holds a named attribute with a list of string values, turns it into a Gson object for Pulse
 * events, and moves through an Android Parcel, where writeToParcel and Creator must use the same
 * field order.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive

class Attribute(private val attributeName: String?, private val attributeValue: List<String?>?) :
    Parcelable, Serializable {

    /**
     * A null name becomes JSON null. A null list and an empty list both give an empty array, so
     * that difference is lost here.
     */
    fun toJsonForPulse(): JsonObject {
        val json = JsonObject()
        json.addProperty("attributeName", this.attributeName)
        val values = JsonArray()
        val attributeValue: List<String?>? = this.attributeValue
        if (attributeValue != null) {
            for (value: String? in attributeValue) {
                // Null entries keep their position as JSON nulls, so a list of "a" then null gives
                // ["a",null].
                val element: JsonElement =
                    if (value == null) JsonNull.INSTANCE else JsonPrimitive(value)
                values.add(element)
            }
        }

        json.add("attributeValue", values)
        return json
    }

    /**
     * The name goes first, then the list, and createFromParcel reads them back in that order.
     * writeStringList marks a null list so that createStringArrayList restores it as null rather
     * than as an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.attributeName)
        dest.writeStringList(this.attributeValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute =
            Attribute(parcel.readString(), parcel.createStringArrayList())
        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }
}
