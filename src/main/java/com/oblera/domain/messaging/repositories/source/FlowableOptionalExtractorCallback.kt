/*
 * Adapts conversation lookups to the ConversationRequestExtractor.Callback contract with results
 * of type Flowable<Optional<T>>. The base class answers all three callbacks with
 * Optional.emptyFlowable(), so any callback a subclass leaves alone yields that stream. The three
 * callbacks are lookup by conversation id, lookup by item type, item id and partner, and empty.
 * The companion factories build anonymous subclasses from supplied functions. One takes functions
 * returning plain values and wraps them through Optional.ofNullableFlowable. The other takes
 * functions that already return Flowable<Optional<R>>.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional

import androidx.arch.core.util.Function

import io.reactivex.Flowable

open class FlowableOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Flowable<Optional<T>>> {
    override fun execute(conversationId: String): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    override fun empty(): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    companion object {
        /**
         * function and function3 run as soon as execute is called, not on subscription, and only
         * their result is wrapped. The callable is invoked anew on every empty() call.
         */
        fun <R> create(function: Function<String, R>,
                       function3: Function3<String, String, String, R>,
                       callable: Callable<Flowable<Optional<R>>>): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    return Optional.ofNullableFlowable(function.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    return Optional.ofNullableFlowable(function3.apply(itemType, itemId, partnerId))
                }

                override fun empty(): Flowable<Optional<R>> {
                    return callable.call()
                }
            }
        }

        /**
         * empty() is not overridden here, so it falls back to Optional.emptyFlowable() from the
         * base class.
         */
        fun <R> create(function: Function<String, Flowable<Optional<R>>>,
                       function3: Function3<String, String, String, Flowable<Optional<R>>>): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    return function3.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
