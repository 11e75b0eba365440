/*
 * Implements ConversationRequestExtractor.Callback with results of type Observable<Optional<T>>,
 * mirroring the Flowable variant in this package but with Observable streams. The base class
 * returns Optional.emptyObservable() from all three callbacks. The first companion factory accepts
 * functions that produce plain values of R and wraps each through Optional.ofNullableObservable,
 * and it also takes a callable for empty(). The second factory accepts functions that already
 * produce Observable<Optional<R>> and forwards their results.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional

import androidx.arch.core.util.Function

import io.reactivex.Observable

open class ObservableOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Observable<Optional<T>>> {
    override fun execute(conversationId: String): Observable<Optional<T>> {
        return Optional.emptyObservable<T>()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<T>> {
        return Optional.emptyObservable<T>()
    }

    override fun empty(): Observable<Optional<T>> {
        return Optional.emptyObservable<T>()
    }

    companion object {
        /**
         * function and function3 are applied eagerly when execute is called, before any
         * subscription, and only their result is wrapped.
         */
        fun <R> create(function: Function<String, R>,
                       function3: Function3<String, String, String, R>,
                       callable: Callable<Observable<Optional<R>>>): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<Optional<R>> {
                    return Optional.ofNullableObservable(function.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<R>> {
                    return Optional.ofNullableObservable(function3.apply(itemType, itemId, partnerId))
                }

                override fun empty(): Observable<Optional<R>> {
                    return callable.call()
                }
            }
        }

        /**
         * This variant leaves empty() to the base Optional.emptyObservable().
         */
        fun <R> create(function: Function<String, Observable<Optional<R>>>,
                       function3: Function3<String, String, String, Observable<Optional<R>>>): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<Optional<R>> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<R>> {
                    return function3.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
