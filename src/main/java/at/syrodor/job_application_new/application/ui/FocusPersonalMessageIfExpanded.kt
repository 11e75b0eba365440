/*
 * Moves keyboard focus to the personal message field, but only while that section is expanded.
 */
package at.syrodor.job_application_new.application.ui

import androidx.compose.ui.focus.FocusRequester

internal fun focusPersonalMessageIfExpanded(isPersonalMessageExpanded: Boolean, focusRequester: FocusRequester) {
    // When collapsed, nothing happens and focus stays where it already was.
    if (isPersonalMessageExpanded) {
        focusRequester.requestFocus()
    }
}
