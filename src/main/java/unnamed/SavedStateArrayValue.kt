/*
 * Wraps an array of Bundles, each element serialized through BundleSerializer.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.Serializable

@Serializable
data class SavedStateArrayValue(val value: Array<@Serializable(with = BundleSerializer::class) Bundle>): Api
