/*
 * A tagging event with a type, a name, JSON properties and an optional flag for enriching the
 * event with client data. For serialization, properties go through JSONObjectSerializer. For
 * parcels, the event type travels as its enum name, the properties as JSON text, and the nullable
 * flag as a presence marker that may be followed by a value. writeToParcel and CREATOR must keep
 * the same field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType

import kotlinx.serialization.Serializable

import org.json.JSONObject

@Serializable
public final data class WelredorUserEventModel(
    val eventType: WelredorTaggingDataModelEventType,
    val name: String,
    @Serializable(with = JSONObjectSerializer::class) val properties: JSONObject,
    val shouldEnrichWithClientData: Boolean?
) : Parcelable {
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelredorUserEventModel> = object : Parcelable.Creator<WelredorUserEventModel> {
            // Reads in writeToParcel's order; valueOf throws for a name the enum no longer holds.
            override fun createFromParcel(source: Parcel): WelredorUserEventModel = WelredorUserEventModel(
                WelredorTaggingDataModelEventType.valueOf(source.readString()!!),
                source.readString()!!,
                JSONObject(source.readString()!!),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int): Array<WelredorUserEventModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds only strings and ints.
     */
    public override fun describeContents(): Int {
        return 0
    }

    public override fun toString(): String {
        return "WelredorUserEventModel(eventType=" + this.eventType + ", name=" + this.name + ", properties=" + this.properties + ", shouldEnrichWithClientData=" + this.shouldEnrichWithClientData + ")"
    }

    /**
     * Folds the type, name and properties with the multiplier 31, then the flag, and a null flag
     * adds 0.
     */
    public override fun hashCode(): Int {
        val partialHash = (this.eventType.hashCode() * 31 + this.name.hashCode()) * 31 + this.properties.hashCode()
        val shouldEnrich = this.shouldEnrichWithClientData
        return partialHash * 31 + (shouldEnrich?.hashCode() ?: 0)
    }

    /**
     * The same instance returns true without checking any field. Otherwise the type, name,
     * properties and flag must all match, and two null flags count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is WelredorUserEventModel)) {
                return false
            }
            if (this.eventType != other.eventType) {
                return false
            }
            if (this.name != other.name) {
                return false
            }
            if (this.properties != other.properties) {
                return false
            }
            if (this.shouldEnrichWithClientData != other.shouldEnrichWithClientData) {
                return false
            }
        }
        return true
    }

    /**
     * The properties are written as their JSON string, and the reader parses that text into a
     * fresh JSONObject.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.eventType.name)
        dest.writeString(this.name)
        dest.writeString(this.properties.toString())
        val shouldEnrich = this.shouldEnrichWithClientData
        // A null flag writes only the 0 marker and stops. The reader reads no second int in that
        // case, so the two stay aligned.
        if (shouldEnrich == null) {
            dest.writeInt(0)
            return
        }
        // Non-null marker followed by the value
        dest.writeInt(1)
        dest.writeInt(if (shouldEnrich) 1 else 0)
    }
}
