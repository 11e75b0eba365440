/*
 * Payload-free screen action; the data object gives identity-based equality and a readable
 * toString.
 */
package at.syrodor.job_application_new.application


data object OnCvDeleted : ScreenAction
