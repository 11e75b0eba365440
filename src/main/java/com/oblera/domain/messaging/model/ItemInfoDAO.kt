/*
 * Holds an item's type, id and site item id, any of which may be null.
 */
package com.oblera.domain.messaging.model

data class ItemInfoDAO(val itemType: String?, val itemId: String?, val siteItemId: String?)
