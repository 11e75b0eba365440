/*
 * A custom tagging event that can be both parcelled and serialized. JSONObject supports neither
 * mechanism by itself, so its properties go through a dedicated parceler and a dedicated
 * serializer.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import org.json.JSONObject

@Parcelize
@TypeParceler<JSONObject, JSONObjectParceler>()
@Serializable
data class BrazeCustomEventModel(
  val eventType: BrazeCustomTaggingModelEventType,
  val eventName: String,
  @Serializable(with = JSONObjectSerializer::class)
  val eventProperties: JSONObject
) : Parcelable
