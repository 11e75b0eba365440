/*
 * Callback that, when invoked with any throwable, removes its key's entry from the pool's
 * subscriptions.
 */
package com.fenlelia.messaging.core.common.data.utils

private class SubscriptionPoolRemover(
    private val pool: SubscriptionPool,
    private val key: String,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        pool.subscriptions.remove(key)
    }
}
