/*
 * Wraps saved advert ids in a primitive LongArray for serialization.
 */
package at.syrodor.network_usecases.favorite

import java.io.Serializable

/**
 * Not a data class, so equals compares identity, not array contents.
 */
class FavoriteJobsBulkDeleteIds(
    val savedAdvertIds: LongArray
) : Serializable
