/*
 * Fetches an ad by its id through messageApi and returns the response unchanged.
 */
package at.syrodor.kufar.messaging.base.data

import response.AdResponse

internal suspend fun SendMessageRepository.requestAd(
    adId: Long
): AdResponse = messageApi.requestAd(adId)
