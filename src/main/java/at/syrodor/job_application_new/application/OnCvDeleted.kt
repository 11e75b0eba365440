package at.syrodor.job_application_new.application

import unnamed.ScreenAction

/**
 * There is a single CV slot, so deletion needs no identifier, unlike attachments.
 */
data object OnCvDeleted : ScreenAction
