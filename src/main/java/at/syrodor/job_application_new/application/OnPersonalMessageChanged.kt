package at.syrodor.job_application_new.application

import unnamed.ScreenAction

/**
 * Carries the full current message text, not a delta.
 */
data class OnPersonalMessageChanged(val message: String) : ScreenAction
