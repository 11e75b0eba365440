/*
 * Reads the current user's id from the credential store as an Int wrapped in a success result.
 */
package at.syrodor.data.repositories.user

import at.syrodor.stores.impl.UserCredentialStoreImpl
import java.util.concurrent.CancellationException
import unnamed.ConnectSuccess
import unnamed.CredentialStore
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.WhExceptionWrapper

internal suspend fun loadCurrentUserId(
    userIdSource: CredentialStore
) = try {
    // Throws if the store is not a UserCredentialStoreImpl or the id is null; either exception
    // becomes a failure result below.
    ConnectSuccess((userIdSource as UserCredentialStoreImpl).getCurrentUserId()!!.toInt())
} catch (e: Throwable) {
    // Cancellation must propagate; every other failure becomes a failure result
    if (e is CancellationException) {
        throw e
    }
    // The title is fixed, and a null exception message becomes an empty string.
    FailureResult2(
        WhExceptionWrapper(
            e,
            ErrorMessageModel(message = e.message ?: "", title = "Error")
        )
    )
}
