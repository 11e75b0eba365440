/*
 * Maps messaging failures onto user-facing error strings for a presenter's UI. Any throwable is
 * logged, wrapped in a MessagingException when it is not one already, and passed to the subclass's
 * displayError, which can call getStringResource to pick a message.
 */
package com.oblera.domain.messaging.ui.errors

import androidx.annotation.StringRes
import com.oblera.domain.messaging.MessagingException
import com.fenlelia.messaging.core.attachment.data.MissingPermissionException
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.Presenter
import timber.log.Timber

abstract class ErrorResolver<in UI: Presenter.Ui> {

    abstract fun displayError(messagingException: MessagingException, ui: UI)

    /**
     * Logs every throwable first. A MessagingException is cast and passed on unchanged; any other
     * throwable is wrapped via MessagingException(throwable) before the abstract overload is
     * called.
     */
    fun displayError(throwable: Throwable, ui: UI) = throwable.also { Timber.tag("MESSAGING_TAG").e(it) }
            .takeIf { it is MessagingException }?.let { displayError(it as MessagingException, ui) }
            ?: displayError(MessagingException(throwable), ui)


    @StringRes
    fun getStringResource(messagingException: MessagingException): Int {
        with(messagingException) {
            // The checks run in order and the first match wins, so an exception whose cause chain
            // holds both a BlockUserException and a ServerException gets the blocking message. An
            // exception matching none of them gets the generic message.
            return when {
                isBlockingError(this) -> R.string.mc_error_blocking_user
                isUnblockingError(this) -> R.string.mc_error_unblocking_user
                isClassOf(this, MissingPermissionException::class.java) -> R.string.mc_missing_write_permissions
                isDeletingError(this) -> R.string.mc_error_removing_conversation
                isConnectivityError(this) -> R.string.mc_connectivity_error_message
                else -> R.string.mc_generic_error_message
            }
        }
    }
}
