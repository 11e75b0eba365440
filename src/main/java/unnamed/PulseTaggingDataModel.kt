package unnamed

import android.os.Parcelable
import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * A Pulse tracking event: when it is sent, and its payload as JSON. eventType may be missing in
 * the input (UNKNOWN then); the payload is required.
 */
@Parcelize
@Serializable
data class PulseTaggingDataModel(
    val eventType: PulseTaggingDataModelEventType = PulseTaggingDataModelEventType.UNKNOWN,
    @Serializable(with = JSONObjectSerializer::class)
    val eventPayload: @WriteWith<JSONObjectParceler> JSONObject,
) : Parcelable
