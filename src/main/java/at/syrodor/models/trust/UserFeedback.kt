/*
 * Carries an overall score, a per-category score map and a received count, and only the score and
 * count can be read from outside. Equality compares every field, and the map is compared entry by
 * entry.
 */
package at.syrodor.models.trust

import json.JsonName

class UserFeedback {
    @JsonName("overallScore")
    var overallScore: Float = 0f
        private set

    @JsonName("categoryScores")
    private var categoryScores: Map<String, Float>? = null

    @JsonName("receivedCount")
    var receivedCount: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFeedback) return false
        // compareTo is used instead of ==, so NaN equals NaN and 0f differs from -0f, which
        // matches Float.hashCode below.
        if (overallScore.compareTo(other.overallScore) != 0) return false
        if (categoryScores != other.categoryScores) return false
        if (receivedCount != other.receivedCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = overallScore.hashCode()
        // categoryScores may be absent; a missing map hashes as 0
        result = (31 * result) + (categoryScores?.hashCode() ?: 0)
        result = (31 * result) + (receivedCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFeedback(overallScore=$overallScore, categoryScores=$categoryScores, receivedCount=$receivedCount)"
    }
}
