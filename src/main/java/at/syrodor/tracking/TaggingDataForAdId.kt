/*
 * Pairs an ad id with its optional tagging data so both serialize together.
 */
package at.syrodor.tracking

import java.io.Serializable

class TaggingDataForAdId(
    val adId: Long,
    val taggingData: TaggingData?,
) : Serializable {

    companion object {
        private const val serialVersionUID = 4821188275659564677L
    }
}
