/*
 * Pairs an ad id with its TaggingData, which may be null, in a serializable holder.
 */
package at.syrodor.models.tagging

import java.io.Serializable

class TaggingDataForAdId(
    val adId: Long,
    val taggingData: TaggingData?
) : Serializable {
    companion object {
        private const val serialVersionUID = 4821188275659564677L
    }
}
