/*
 * Read-success callback that forwards the item to success only while the repository holds no
 * items; invoke simply delegates to complete.
 */
package com.fenlelia.trust.common.core.repository

import errors.Failures

internal class RepositoryReadSuccess<Item, Id>(
        private val repository: Repository<Item, Id>,
        private val success: (Item) -> Unit,
        private val key: Id) : (Item) -> Unit {

    override fun invoke(item: Item) = complete(item)

    fun complete(item: Item) {
        // Fails as soon as any item is present
        val iterator = repository.items.iterator()
        // Throwing here means success never runs for this read.
        if (iterator.hasNext()) {
            throw Failures.unexpectedElement(iterator)
        }
        success(item)
    }
}
