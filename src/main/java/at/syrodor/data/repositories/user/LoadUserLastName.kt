/*
 * Reads the user's last name from the credential store, wrapped in a success result; any failure
 * except cancellation becomes a failure result.
 */
package at.syrodor.data.repositories.user

import at.syrodor.stores.impl.UserCredentialStoreImpl
import java.util.concurrent.CancellationException
import unnamed.ConnectSuccess
import unnamed.CredentialStore
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.WhExceptionWrapper

internal suspend fun loadUserLastName(
    userIdSource: CredentialStore
) = try {
    // The cast throws if the store is another CredentialStore type, so that case ends up as a
    // failure result.
    ConnectSuccess((userIdSource as UserCredentialStoreImpl).getUserLastName())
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
