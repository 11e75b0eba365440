/*
 * Adapts ConversationRequestExtractor.Callback so that each of its three branches yields a
 * Single<Optional<T>>. The base class answers every branch with an empty optional single. The two
 * create factories build anonymous subclasses. The first overrides all three branches, turning
 * plain results into optional singles. The second passes lambdas that already return singles and
 * keeps the base empty().
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional

import androidx.arch.core.util.Function

import io.reactivex.Single

/**
 * Open so the factories can subclass it; a direct instance answers every branch with an empty
 * optional.
 */
open class SingleOptionalExtractorCallback<T> :
    ConversationRequestExtractor.Callback<Single<Optional<T>>> {

    companion object {

        /**
         * Wraps the nullable results of the given functions in single optionals.
         */
        fun <R> create(
            function: Function<String, R>,
            function3: Function3<String, String, String, R>,
            callable: Callable<Single<Optional<R>>>
        ): SingleOptionalExtractorCallback<R> {
            return object : SingleOptionalExtractorCallback<R>() {
                /**
                 * The callable runs again on each empty() call, so each call may build a fresh
                 * single.
                 */
                override fun empty(): Single<Optional<R>> = callable.call()

                /**
                 * function.apply runs as soon as execute is called, before anyone subscribes,
                 * because its result is passed straight to ofNullableSingle.
                 */
                override fun execute(conversationId: String) =
                    Optional.ofNullableSingle(function.apply(conversationId))

                override fun execute(itemType: String, itemId: String, partnerId: String) =
                    Optional.ofNullableSingle(function3.apply(itemType, itemId, partnerId))
            }
        }

        /**
         * Here empty() is not overridden, so the empty branch keeps the base class's empty
         * optional.
         */
        fun <R> create(
            function: (String) -> Single<Optional<R>>,
            function3: (String, String, String) -> Single<Optional<R>>
        ): SingleOptionalExtractorCallback<R> {
            return object : SingleOptionalExtractorCallback<R>() {

                /**
                 * The lambda's single is returned as it is, without extra wrapping.
                 */
                override fun execute(conversationId: String) =
                    function.invoke(conversationId)

                override fun execute(itemType: String, itemId: String, partnerId: String) =
                    function3.invoke(itemType, itemId, partnerId)
            }
        }
    }

    override fun empty(): Single<Optional<T>> = Optional.emptySingle()

    override fun execute(conversationId: String): Single<Optional<T>> = Optional.emptySingle()

    override fun execute(itemType: String, itemId: String, partnerId: String): Single<Optional<T>> =
        Optional.emptySingle()
}
