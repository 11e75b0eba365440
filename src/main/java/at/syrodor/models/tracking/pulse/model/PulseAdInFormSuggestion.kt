package at.syrodor.models.tracking.pulse.model

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.constants.AdInFormSuggestionProvider
import java.time.Instant
import unnamed.CompoundValue
import unnamed.IdGenerator2
import unnamed.PulseJsonObject

/**
 * Suggestions from one provider over a time window. The parcel order is provider name, start, end,
 * then a size-prefixed item list.
 */
class PulseAdInFormSuggestion(
    val adInFormSuggestionProvider: AdInFormSuggestionProvider,
    private val timeStart: Instant,
    private val timeEnd: Instant,
    private val items: List<PulseAdInFormSuggestionItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Items are serialised in list order. An empty list still yields an empty items array.
     */
    fun toJsonForPulse(): PulseJsonObject = PulseJsonObject().apply {
        addProperty("provider", adInFormSuggestionProvider.provider)
        addProperty("timeStart", timeStart.toString())
        addProperty("timeEnd", timeEnd.toString())
        val array = CompoundValue()
        for (item in items) {
            array.add(item.toJsonForPulse())
        }
        add("items", array)
    }

    /**
     * Each item is written inline after the size, with no class name, so the reader must use the
     * item creator directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(adInFormSuggestionProvider.name).let {
        dest.writeSerializable(timeStart)
        dest.writeSerializable(timeEnd)
        val iterator = IdGenerator2.writeSizeAndIterate(items, dest)
        while (iterator.hasNext()) {
            (iterator.next() as PulseAdInFormSuggestionItem).writeToParcel(dest, flags)
        }
    }

    /**
     * The associated field of the [Parcelable] interface for this class. this is what the Parcelable
     * Creator requires
     */
    companion object {
        @JvmField
        val CREATOR = object: Creator<PulseAdInFormSuggestion> {
            // Reads back the fields in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): PulseAdInFormSuggestion = PulseAdInFormSuggestion(
                AdInFormSuggestionProvider.valueOf(source.readString()!!),
                source.readSerializable() as Instant,
                source.readSerializable() as Instant,
                source.readInt().let { size ->
                    ArrayList<PulseAdInFormSuggestionItem>(size).also { list ->
                        var i = 0
                        // The loop ends only when the returned index reaches size exactly, so the
                        // helper must advance i by one per call.
                        while (i != size) {
                            i = IdGenerator2.readIntoList(PulseAdInFormSuggestionItem.CREATOR, source, list, i, 1)
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<PulseAdInFormSuggestion?> = arrayOfNulls(size)
        }
    }
}
