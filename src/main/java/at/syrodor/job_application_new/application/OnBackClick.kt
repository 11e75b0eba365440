/*
 * Parameterless screen action kept as one shared data object instance with no payload.
 */
package at.syrodor.job_application_new.application


data object OnBackClick : ScreenAction
