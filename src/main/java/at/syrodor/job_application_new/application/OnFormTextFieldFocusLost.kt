package at.syrodor.job_application_new.application

import unnamed.ScreenAction

/**
 * Names the form field by its string id.
 */
data class OnFormTextFieldFocusLost(val fieldId: String) : ScreenAction
