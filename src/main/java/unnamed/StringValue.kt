/*
 * Serializable wrapper around a single String, typed as Api.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StringValue(val value: String) : Api
