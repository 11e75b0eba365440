package unnamed

/** A user alert is being created (UserAlertCreateUseCaseModel's request runs). */
object UserAlertCreating : ErrorStateBase()
