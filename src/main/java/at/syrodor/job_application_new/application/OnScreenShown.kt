package at.syrodor.job_application_new.application

import unnamed.ScreenAction

/**
 * Stateless signal that the screen became visible.
 */
data object OnScreenShown : ScreenAction
