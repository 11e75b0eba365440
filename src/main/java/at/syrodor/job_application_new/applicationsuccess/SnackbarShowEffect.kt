/*
 * Shows the effect's message as a snackbar, suspending until it leaves the screen.
 */
package at.syrodor.job_application_new.applicationsuccess

import androidx.compose.material3.SnackbarHostState
import unnamed.ShowSnackbar

internal suspend fun showSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    effect: ShowSnackbar,
) {
    snackbarHostState.showSnackbar(effect.message)
}
