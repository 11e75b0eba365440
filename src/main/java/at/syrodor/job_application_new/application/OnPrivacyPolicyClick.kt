/*
 * Screen action carrying a url String; the receiver decides how that link is opened.
 */
package at.syrodor.job_application_new.application


data class OnPrivacyPolicyClick(val url: String) : ScreenAction
