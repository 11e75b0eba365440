/*
 * Records one ad-in form action with the section it happened in and the moment it happened, and
 * can render itself as a Gson object for tracking or travel through an Android Parcel.
 */
package at.syrodor.models.tracking.pulse.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import at.syrodor.models.tracking.pulse.constants.AdInFormAction
import java.time.Instant
import com.google.gson.JsonObject

class PulseAdInFormStatistic(
    private val adInFormAction: AdInFormAction,
    private val section: String,
    private val timestamp: Instant
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The timestamp goes out as Instant.toString(), which is ISO-8601 text in UTC.
     */
    fun toJsonForPulse(): JsonObject = JsonObject().apply {
        addProperty("action", adInFormAction.action)
        addProperty("section", section)
        addProperty("timestamp", timestamp.toString())
    }

    /**
     * Writes the action's enum name, then the section, then the Instant as a Serializable;
     * createFromParcel reads in that same order. The let only chains the calls and returns Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(adInFormAction.name).let {
        dest.writeString(section)
        dest.writeSerializable(timestamp)
    }

    /**
     * The associated field of the [Parcelable] interface for this class. this is what the Parcelable
     * Creator requires
     */
    companion object {
        @JvmField
        val CREATOR = object: Creator<PulseAdInFormStatistic> {
            // valueOf throws if the stored name matches no AdInFormAction entry, and each !!
            // throws if a null string was read.
            override fun createFromParcel(source: Parcel): PulseAdInFormStatistic = PulseAdInFormStatistic(
                AdInFormAction.valueOf(source.readString()!!),
                source.readString()!!,
                source.readSerializable() as Instant
            )
            
            override fun newArray(size: Int): Array<PulseAdInFormStatistic?> = arrayOfNulls(size)
        }
    }
}
