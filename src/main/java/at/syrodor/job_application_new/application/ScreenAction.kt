package at.syrodor.job_application_new.application

/**
 * What the user does on the job application screen; each action the view model handles is one
 * of the On* types of this package.
 */
sealed interface ScreenAction
