/*
 * Coroutine exception handler that logs uncaught coroutine exceptions with Timber at debug level
 * and otherwise takes no action.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Sets a one-time tag that Timber applies to the next log call on this thread, which is
        // the debug line below.
        Timber.tag("MESSAGING_TAG")
        Timber.d(exception)
    }
}
