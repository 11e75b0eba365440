/*
 * Payload-free screen action represented by one shared data object instance.
 */
package at.syrodor.job_application_new.application


data object OnPersonalMessageExpandClick : ScreenAction
