/*
 * Describes an item for display as a set of optional fields. Every property defaults to null, so
 * implementers override only the ones they have.
 */
package com.oblera.domain.messaging.model

interface ItemDataUi {
    val id: String?
        get() = null

    val type: String?
        get() = null

    val image: String?
        get() = null

    val name: String?
        get() = null

    val price: String?
        get() = null

    val ownerId: String?
        get() = null

    val ownerType: String?
        get() = null

    val integrationNames: List<String>?
        get() = null

    val categoryIds: List<String>?
        get() = null
}
