package unnamed

import com.welredor.android.engine.model.LookalikeData

/**
 * Every field is required; segments is a Set, so duplicate segments collapse.
 */
data class EngineData(
    val userId: String,
    val sessionId: String,
    val thirdParty: Map<String, List<ThirdPartyData>>,
    val segments: Set<Segment>,
    val lookalike: LookalikeData,
    val externalStateMap: String
)
