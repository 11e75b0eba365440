package at.syrodor.job_application_new.application

import unnamed.ScreenAction

/**
 * Stateless toggle request for the personal message section.
 */
data object OnPersonalMessageExpandClick : ScreenAction
