/*
 * Stateless screen action; as a data object, a single instance exists and carries no data.
 */
package at.syrodor.job_application_new.application


data object OnMissingCvDialogDismiss : ScreenAction
