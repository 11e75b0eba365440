/*
 * Implements ConversationRequestExtractor.Callback with results of type Observable<T>, for lookups
 * whose stream items need no Optional wrapper. Each base callback returns Observable.empty(),
 * which completes without emitting, so branches left unoverridden emit nothing. Both companion
 * factories pass the arguments straight to the supplied functions and return the streams those
 * functions produce unchanged. The factories differ only in whether empty() is supplied.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3

import androidx.arch.core.util.Function

import io.reactivex.Observable

open class ObservableExtractorCallback<T> : ConversationRequestExtractor.Callback<Observable<T>> {
    /**
     * Completes at once with no items; subclasses replace this to query by conversation id.
     */
    override fun execute(conversationId: String): Observable<T> {
        return Observable.empty()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Observable<T> {
        return Observable.empty()
    }

    override fun empty(): Observable<T> {
        return Observable.empty()
    }

    companion object {
        /**
         * The callable is called again on every empty() call, so it may build a fresh stream each
         * time.
         */
        fun <R> create(function: Function<String, Observable<R>>,
                       function3: Function3<String, String, String, Observable<R>>,
                       callable: Callable<Observable<R>>): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<R> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return function3.apply(itemType, itemId, partnerId)
                }

                override fun empty(): Observable<R> {
                    return callable.call()
                }
            }
        }

        /**
         * Without a callable, empty() keeps the base Observable.empty().
         */
        fun <R> create(function: Function<String, Observable<R>>,
                       function3: Function3<String, String, String, Observable<R>>): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<R> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return function3.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
