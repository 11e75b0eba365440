/*
 * Bundles a user's ids, third-party mappings, segments and lookalike data into one immutable
 * value.
 */
package unnamed

import com.welredor.android.lookalike.api.model.LookalikeData

data class EngineData(
    val userId: String,
    val sessionId: String,
    val thirdParty: Map<String, List<String>>,
    val segments: Set<String>,
    val lookalike: LookalikeData,
    val externalStateMap: String
)
