/*
 * Groups an item's type, id and site item id, each nullable.
 */
package com.fenlelia.messaging.core.conversation.data.model

data class ItemInfoDAO(val itemType: String?, val itemId: String?, val siteItemId: String?)
