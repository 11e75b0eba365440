/*
 * Parameterless screen action; being a data object, it has a single instance and a readable
 * toString.
 */
package at.syrodor.job_application_new.application


data object OnAttachmentUploadButtonClick : ScreenAction
