package at.syrodor.data.repositories.report

import kotlinx.coroutines.CancellationException
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.WhExceptionWrapper

/**
 * Runs a local call of the report repository (the stored last report): its value as a
 * ConnectSuccess, an exception as a FailureResult2 with the exception's message. Cancellation is
 * rethrown.
 */
internal suspend fun <T> safeCall(block: suspend () -> T): ConnectResult2 =
    try {
        ConnectSuccess(block())
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.message.orEmpty(), title = "")))
    }
