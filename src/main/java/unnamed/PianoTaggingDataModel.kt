package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 *
 * Base Model for Piano Tagging Action
 *
 * @property eventType Enum Object based on [PianoTaggingDataModelEventType]
 * @property eventName Attribute used for the Piano Event
 * @property eventProperties JSONObject holds the event parameters, parcelled as its string form
 *
 */

@Parcelize
@Serializable
data class PianoTaggingDataModel(
    val eventType: PianoTaggingDataModelEventType = PianoTaggingDataModelEventType.UNKNOWN,
    val eventName: String,
    @Serializable(with = JSONObjectSerializer::class)
    val eventProperties: @WriteWith<JSONObjectParceler> JSONObject,
) : Parcelable
