/*
 * Enriches conversation results with item data from an ad provider. The item ids of the
 * conversations are collected without duplicates and fetched in one provider call. Each
 * conversation is then matched to the ad with the same item id and copied with its price, image,
 * name, integration, category and owner fields. If the provider fails, the original list is
 * emitted unchanged.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult
import com.oblera.domain.messaging.utils.ItemInformationExtractor
import io.reactivex.Observable

class FetchAds(
    private val adsProvider: AdProvider<out ItemDataUi>,
    private val itemInformationExtractor: ItemInformationExtractor
) {

    fun execute(inboxApiResult: InboxApiResult): Observable<List<ConversationResult>> {
        return executeMessages(inboxApiResult.conversationApiResultList?.conversationApiResults)
    }

    fun executeMessages(messages: List<ConversationResult>?): Observable<List<ConversationResult>> {
        return when (messages) {
            // A missing conversation list yields an empty list rather than an error, so execute
            // also handles inbox results without conversations.
            null -> Observable.just(listOf())
            else -> adsProvider.provideAdsFromList(messages.map {
                itemInformationExtractor.itemId(it)
            }.distinct())
                .map { adsList ->
                    messages.map {
                        // A linear search per message takes the first ad whose extracted item id
                        // equals the message's. The output order follows messages, not adsList.
                        val ui = adsList.find { ad ->
                            itemInformationExtractor.itemId(ad) ==
                                    itemInformationExtractor.itemId(it)
                        }
                        val result = ui?.let { uiWrapped ->
                            it.copyItem(uiWrapped.price,
                                    uiWrapped.image,
                                    uiWrapped.name,
                                    uiWrapped.integrationNames,
                                    uiWrapped.categoryIds,
                                    uiWrapped.ownerId,
                                    uiWrapped.ownerType,
                                    true)
                        }
                        // Messages without a matching ad have their item fields cleared to null
                        // and the final flag set to false, while matched ones get true.
                        result ?: it.copyItem(null, null, null, null, null, null, null, false)
                    }
                }
                .onErrorResumeNext(Observable.just(messages))
        }
    }
}
