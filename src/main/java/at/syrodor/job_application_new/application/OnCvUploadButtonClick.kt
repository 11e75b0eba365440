/*
 * Parameterless screen action; one data object instance stands for every occurrence.
 */
package at.syrodor.job_application_new.application


data object OnCvUploadButtonClick : ScreenAction
