/*
 * Singleton screen action with no fields, distinguished from other actions only by its type.
 */
package at.syrodor.job_application_new.application


data object OnScreenShown : ScreenAction
