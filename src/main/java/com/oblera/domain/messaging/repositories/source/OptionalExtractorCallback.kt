/*
 * Implements ConversationRequestExtractor.Callback with synchronous Optional<T> results rather
 * than streams. Every base callback returns Optional.empty(). The single factory takes Kotlin
 * lambdas instead of Function and Function3 objects and forwards execute calls to them unchanged.
 * It offers no way to replace empty(), which therefore keeps returning Optional.empty().
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Optional

open class OptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Optional<T>> {
    override fun execute(conversationId: String): Optional<T> {
        return Optional.empty()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Optional<T> {
        return Optional.empty()
    }

    override fun empty(): Optional<T> {
        return Optional.empty()
    }

    companion object {
        fun <R> create(function: (String) -> Optional<R>,
                       function3: (String, String, String) -> Optional<R>): OptionalExtractorCallback<R> {
            return object : OptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Optional<R> {
                    return function.invoke(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Optional<R> {
                    return function3.invoke(itemType, itemId, partnerId)
                }
            }
        }
    }
}
