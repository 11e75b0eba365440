/*
 * Holds the integer segment ids sent as the recommendation request's JSON body.
 */
package at.syrodor.network_usecases.feed

import java.io.Serializable

data class JobRecommendationsRequest(val dmpSegmentIds : List<Int>) : Serializable
