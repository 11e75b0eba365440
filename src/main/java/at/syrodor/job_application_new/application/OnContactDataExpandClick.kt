/*
 * Singleton screen action with no fields, so every use refers to the same object.
 */
package at.syrodor.job_application_new.application


data object OnContactDataExpandClick : ScreenAction
