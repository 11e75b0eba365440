package at.syrodor.job_application_new.application


/** Retry uploading the CV. */
data object OnCvRetryUpload : ScreenAction
