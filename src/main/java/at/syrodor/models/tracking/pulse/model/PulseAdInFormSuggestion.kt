/*
 * Holds what one provider suggested during a time window as a list of named items, and renders it
 * as Gson JSON or writes it to a Parcel with the items nested inline. The JSON and Parcel forms
 * keep the items in list order.
 */
package at.syrodor.models.tracking.pulse.model

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.constants.AdInFormSuggestionProvider
import java.time.Instant
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PulseAdInFormSuggestion(
    val adInFormSuggestionProvider: AdInFormSuggestionProvider,
    private val timeStart: Instant,
    private val timeEnd: Instant,
    private val items: List<PulseAdInFormSuggestionItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The items array keeps list order, and each entry comes from the item's own toJsonForPulse;
     * an empty list yields an empty array, not a missing key.
     */
    fun toJsonForPulse(): JsonObject = JsonObject().apply {
        addProperty("provider", adInFormSuggestionProvider.provider)
        addProperty("timeStart", timeStart.toString())
        addProperty("timeEnd", timeEnd.toString())
        val array = JsonArray()
        for (item in items) {
            array.add(item.toJsonForPulse())
        }
        add("items", array)
    }

    /**
     * Writes the provider name, both Instants, the item count, and then each item's fields
     * directly through writeToParcel. Since writeParcelable is not used, no class name is stored,
     * so the reader must call the item CREATOR itself, as createFromParcel does.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(adInFormSuggestionProvider.name).let {
        dest.writeSerializable(timeStart)
        dest.writeSerializable(timeEnd)
        dest.writeInt(items.size)
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(dest, flags)
        }
    }

    /**
     * The associated field of the [Parcelable] interface for this class. this is what the Parcelable
     * Creator requires
     */
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PulseAdInFormSuggestion> {
            override fun createFromParcel(source: Parcel): PulseAdInFormSuggestion = PulseAdInFormSuggestion(
                AdInFormSuggestionProvider.valueOf(source.readString()!!),
                source.readSerializable() as Instant,
                source.readSerializable() as Instant,
                source.readInt().let { size ->
                    ArrayList<PulseAdInFormSuggestionItem>(size).also { list ->
                        var i = 0
                        while (i != size) {
                            list.add(PulseAdInFormSuggestionItem.CREATOR.createFromParcel(source))
                            i++
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<PulseAdInFormSuggestion?> = arrayOfNulls(size)
        }
    }
}
