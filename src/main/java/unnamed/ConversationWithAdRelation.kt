/*
 * Pairs a conversation entity with its advert entity, which may be absent.
 */
package unnamed

import at.syrodor.chat.base.database.entities.AdEntity
import at.syrodor.chat.base.database.entities.ConversationEntity

data class ConversationWithAdRelation(
    val conversation: ConversationEntity,
    val advert: AdEntity?,
)
