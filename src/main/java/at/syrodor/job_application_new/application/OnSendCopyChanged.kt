/*
 * Screen action carrying one Boolean sendCopy flag; equal when the flags match.
 */
package at.syrodor.job_application_new.application


data class OnSendCopyChanged(val sendCopy: Boolean) : ScreenAction
