package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine context element keyed as CoroutineExceptionHandler, so it receives uncaught exceptions
 * from coroutines launched with it.
 */
class ExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Tag is set before every log call, because the second call uses it.
        ou.a_2.a.j("MESSAGING_TAG")
        ou.a_2.a.d(exception)
    }
}
