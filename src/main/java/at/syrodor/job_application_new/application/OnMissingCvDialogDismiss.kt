package at.syrodor.job_application_new.application

import unnamed.ScreenAction

/**
 * Stateless dismissal of the missing CV dialog.
 */
data object OnMissingCvDialogDismiss : ScreenAction
