package unnamed

/**
 * The user's answer to the user alert delete confirmation, sent to UserAlertDeleteUseCaseModel's
 * confirm channel: only ConfirmationSignal deletes; DeleteCancelledSignal ends the flow.
 */
sealed class UseCaseEvent

object ConfirmationSignal : UseCaseEvent()

object DeleteCancelledSignal : UseCaseEvent()
