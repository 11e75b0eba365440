/*
 * Holds one user's segment update: third-party string sets keyed by string, lookalike data and
 * integer segment ids.
 */
package unnamed

import com.welredor.android.lookalike.api.model.LookalikeData

data class SegmentsUpdate(
    val userId: String,
    val thirdParty: Map<String, Set<String>>,
    val lookalike: LookalikeData,
    val segments: Set<Int>
) {
    override fun toString(): String {
        return "UpdateData(userId=" + this.userId + ", thirdParty=" + this.thirdParty + ", lookalike=" + this.lookalike + ", segments=" + this.segments + ")"
    }
}
