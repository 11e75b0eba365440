/*
 * Parameterless screen action; its data object form yields one instance with a readable toString.
 */
package at.syrodor.job_application_new.application


data object OnRetry : ScreenAction
